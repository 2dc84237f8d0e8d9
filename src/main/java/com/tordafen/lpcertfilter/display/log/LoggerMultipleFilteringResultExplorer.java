/*
 * Logs one MultipleFilteringResult: a header with description, filter id, computed value and
 * validateAll flag, plus any global filter error. It also logs a labelled section for each
 * SimpleFilteringResult, which the base class hands on to the LoggerSimpleFilteringResultExplorer
 * given to the constructor. All output goes through a static logger, and nothing is kept between
 * calls.
 */
package com.tordafen.lpcertfilter.display.log;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.lpcertfilter.display.AbstractMultipleFilteringResultExplorer;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;

/**
 * Reveal a whole MultipleFilteringResult using log facility.
 */
public class LoggerMultipleFilteringResultExplorer extends AbstractMultipleFilteringResultExplorer<LoggerSimpleFilteringResultExplorer>
{
    /**
     * Logger
     */
    private static final LPLogger logger = LPLogger.getLogger(LoggerMultipleFilteringResultExplorer.class);

    /**
     * Default constructor
     *
     * @param explorer next exploration to trigger
     */
    public LoggerMultipleFilteringResultExplorer(LoggerSimpleFilteringResultExplorer explorer)
    {
        // Stored by the base class as the explorer that receives each SimpleFilteringResult.
        super(explorer);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#beginExploration(com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void beginExploration(MultipleFilteringResult multipleFilteringResult)
    {
        logger.info(multipleFilteringResult.getFilterDescription());
        // The arrow has no trailing space here, unlike the other levels, so filter id F1 with
        // value true logs as "F1 =>true".
        logger.info(multipleFilteringResult.getFilterId() + " =>" + multipleFilteringResult.computeValue());
        // Logs the flag exactly as the result reports it.
        logger.info("validateAll: " + multipleFilteringResult.isValidateAll());
        
        // A global filter error belongs to the whole filter rather than to one certificate, so it
        // is logged in this header.
        Throwable t = multipleFilteringResult.getGlobalFilterError();
        if  (t != null){
            // Logged at error level with the throwable passed along; when there is no error
            // nothing extra is written.
            logger.error(t.getMessage(), t);
        }
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#beforeExploration(java.lang.Integer, com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void beforeExploration(Integer index, SimpleFilteringResult simpleFilteringResult)
    {
        // The index is logged as given by the caller, e.g. index 0 logs "Certificate: 0".
        logger.info("Certificate: " + index);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#afterExploration(java.lang.Integer, com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void afterExploration(Integer index, SimpleFilteringResult simpleFilteringResult)
    {
        // Short separator closing one certificate section.
        logger.info("#############");
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#endExploration(com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void endExploration(MultipleFilteringResult multipleFilteringResult)
    {
        // Separator closing this MultipleFilteringResult.
        logger.info("##########################");
    }
}
