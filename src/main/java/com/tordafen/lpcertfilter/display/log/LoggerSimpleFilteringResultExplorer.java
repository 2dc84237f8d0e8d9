/*
 * Logs one SimpleFilteringResult: its description, its filter id with the computed value, and the
 * subject name of its certificate. It then logs a numbered, keyed line for each SubFilterResult
 * and hands that result to the LoggerSubFilterResultExplorer stored by the base class. Output goes
 * through a static logger, with no state kept between calls.
 */
package com.tordafen.lpcertfilter.display.log;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.lpcertfilter.display.AbstractSimpleFilteringResultExplorer;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

/**
 * Reveal a whole SimpleFilteringResult using log facility.
 */
public class LoggerSimpleFilteringResultExplorer extends AbstractSimpleFilteringResultExplorer<LoggerSubFilterResultExplorer>
{
    /**
     * Logger
     */
    private static final LPLogger logger = LPLogger.getLogger(LoggerSimpleFilteringResultExplorer.class);

    /**
     * Default constructor.
     *
     * @param explorer next exploration to trigger
     */
    public LoggerSimpleFilteringResultExplorer(LoggerSubFilterResultExplorer explorer)
    {
        // The base class keeps this as the explorer for each SubFilterResult.
        super(explorer);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#beginExploration(com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void beginExploration(SimpleFilteringResult simpleFilteringResult)
    {
        logger.info(simpleFilteringResult.getDescription());
        // Spaces around the arrow, so id F1 with value true logs as "F1 => true".
        logger.info(simpleFilteringResult.getFilterId() + " => "  + simpleFilteringResult.computeValue());
        // The result must carry a certificate, since the chain calls through it directly; the name
        // is the principal's standard string form, e.g. "CN=server,O=Org".
        logger.info(simpleFilteringResult.getCertificate().getSubjectX500Principal().getName());
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#beforeExploration(int, java.lang.String, com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void beforeExploration(int index, String key, SubFilterResult subFilterResult)
    {
        // The colon sits before the key with no space after it: index 2 with key keyUsage logs
        // "SubFilter Result 2 :keyUsage".
        logger.info("SubFilter Result " + index + " :" + key);        
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#afterExploration(int, java.lang.String, com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void afterExploration(int index, String key, SubFilterResult subFilterResult)
    {
        // Short separator closing one subfilter section.
        logger.info("#######");        
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#endExploration(com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void endExploration(SimpleFilteringResult simpleFilteringResult)
    {
        // Shortest separator of the chain, closing this certificate's result.
        logger.info("#####");
    }
}
