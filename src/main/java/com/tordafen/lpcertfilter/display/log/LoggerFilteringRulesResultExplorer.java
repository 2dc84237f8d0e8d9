/*
 * Writes a FilteringRulesResult to the log by overriding the four hooks of its abstract explorer
 * base. The nested MultipleFilteringResult entries go to the LoggerMultipleFilteringResultExplorer
 * given to the constructor. Every hook only logs text at info level through one static logger and
 * keeps no state of its own. An instance can therefore be reused for any number of results, as
 * LoggerResultsDumper does with its single instance.
 */
package com.tordafen.lpcertfilter.display.log;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.lpcertfilter.display.AbstractFilteringRulesResultExplorer;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;

/**
 * Reveal a whole FilteringRules using log facility.
 */
public class LoggerFilteringRulesResultExplorer extends AbstractFilteringRulesResultExplorer<LoggerMultipleFilteringResultExplorer>
{
    /**
     * Logger
     */
    private static final LPLogger logger = LPLogger.getLogger(LoggerFilteringRulesResultExplorer.class);

    /**
     * Default constructor
     *
     * @param explorer next exploration to trigger
     */
    public LoggerFilteringRulesResultExplorer(LoggerMultipleFilteringResultExplorer explorer)
    {
        // The base class keeps this explorer as the next level down and uses it for the filter
        // entries of the result.
        super(explorer);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#beginExploration(com.tordafen.lpcertfilter.results.FilteringRulesResult)
     */
    @Override
    public void beginExploration(FilteringRulesResult filteringRulesResult)
    {
        // The description goes on its own line, and the combined expression with its verdict goes
        // on the next.
        logger.info(filteringRulesResult.getDescription());
        // Joins the expression and the acceptance with " => ", so an expression A AND B that was
        // accepted logs as "A AND B => true".
        logger.info(filteringRulesResult.getExpression() + " => "  + filteringRulesResult.isAccepted());
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#beforeExploration(java.lang.String, com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void beforeExploration(String key, MultipleFilteringResult multipleFilteringResult)
    {
        // The key names the filter entry being handed in; only the key is logged, not the
        // MultipleFilteringResult itself.
        logger.info("Filter: " + key);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#afterExploration(java.lang.String, com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void afterExploration(String key, MultipleFilteringResult multipleFilteringResult)
    {
        // Hash-mark separator; each explorer level uses a line of a different length, so the
        // nesting can be read from the log.
        logger.info("###########################");
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#endExploration(com.tordafen.lpcertfilter.results.FilteringRulesResult)
     */
    @Override
    public void endExploration(FilteringRulesResult filteringRulesResult)
    {
        // Longest separator of the chain, closing the output for one FilteringRulesResult.
        logger.info("######################################################");        
    }
}
