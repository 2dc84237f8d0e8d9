/*
 * Logs a Throwable at error level through a static logger. There are three render hooks, one for a
 * CertificateNotCompliantException, one for a FilterConfigurationException and one for any other
 * throwable. All three log the same way, as message plus throwable, and the empty begin and end
 * hooks add nothing around them. It takes no constructor argument because no further explorer
 * follows it.
 */
package com.tordafen.lpcertfilter.display.log;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.lpcertfilter.display.AbstractThrowableExplorer;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

/**
 * Reveal a whole Throwable using log facility.
 */
public class LoggerThrowableExplorer extends AbstractThrowableExplorer
{
    /**
     * Logger
     */
    private static final LPLogger logger = LPLogger.getLogger(LoggerThrowableExplorer.class);

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#beginExploration(java.lang.Throwable)
     */
    @Override
    public void beginExploration(Throwable t)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#renderCertificateNotCompliantException(com.tordafen.lpcertfilter.results.CertificateNotCompliantException)
     */
    @Override
    public void renderCertificateNotCompliantException(CertificateNotCompliantException e)
    {
        // Passing e as well as its message lets the logger record the exception object, not only
        // its text.
        logger.error(e.getMessage(), e);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#renderFilterConfigurationException(com.tordafen.lpcertfilter.results.FilterConfigurationException)
     */
    @Override
    public void renderFilterConfigurationException(FilterConfigurationException e)
    {
        // Same form as the other two hooks, so a different treatment for configuration errors can
        // be added here alone.
        logger.error(e.getMessage(), e);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#renderOtherThrowable(java.lang.Throwable)
     */
    @Override
    public void renderOtherThrowable(Throwable t)
    {
        // Catch-all hook for any throwable that is of neither specific type.
        logger.error(t.getMessage(), t);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#endExploration(java.lang.Throwable)
     */
    @Override
    public void endExploration(Throwable t)
    {
    }
}
