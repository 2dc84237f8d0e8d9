/*
 * Logs a SubFilterResult as a single info line of its description and acceptance. Any error it
 * holds is left to the LoggerThrowableExplorer stored by the base class, and the empty end hook
 * writes no separator.
 */
package com.tordafen.lpcertfilter.display.log;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.lpcertfilter.display.AbstractSubFilterExplorer;
import com.tordafen.lpcertfilter.results.SubFilterResult;

/**
 * Reveal a whole SubFilterResult using log facility.
 */
public class LoggerSubFilterResultExplorer extends AbstractSubFilterExplorer<LoggerThrowableExplorer>
{
    /**
     * Logger
     */
    private static final LPLogger logger = LPLogger.getLogger(LoggerSubFilterResultExplorer.class);

    /**
     * Default constructor
     *
     * @param explorer next exploration to trigger
     */
    public LoggerSubFilterResultExplorer(LoggerThrowableExplorer explorer)
    {
        // The base class keeps this as the explorer that renders the subfilter's throwable.
        super(explorer);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISubFilterExplorer#beginExploration(com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void beginExploration(SubFilterResult subFilterResult)
    {
        // A description "Key usage" with acceptance false logs "Key usage => false".
        logger.info(subFilterResult.getDescription() + " => "  + subFilterResult.isAccepted());
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISubFilterExplorer#endExploration(com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void endExploration(SubFilterResult subFilterResult)
    {        
    }
}
