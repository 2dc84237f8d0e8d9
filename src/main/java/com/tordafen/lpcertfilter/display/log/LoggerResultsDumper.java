package com.tordafen.lpcertfilter.display.log;

import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

/**
 * Static access to the results of the filtering process. 
 * Display filtering results in log files resorting to an internal explorer.
 */
public final class LoggerResultsDumper
{
    /**
     * Certificate throwable explorer
     */
    private LoggerThrowableExplorer throwableExplorer = new LoggerThrowableExplorer();
    
    /**
     * SubFilterResult explorer
     */
    private LoggerSubFilterResultExplorer subFilterResultExplorer = new LoggerSubFilterResultExplorer(throwableExplorer);
    
    /**
     * Certificate explorer
     */
    private LoggerSimpleFilteringResultExplorer simpleFilteringResultExplorer = new LoggerSimpleFilteringResultExplorer(subFilterResultExplorer);

    /**
     * Multiple certificates explorer
     */
    private LoggerMultipleFilteringResultExplorer multipleFilteringResultExplorer = new LoggerMultipleFilteringResultExplorer(simpleFilteringResultExplorer);
    
    /**
     * Filter explorer
     */
    private LoggerFilteringRulesResultExplorer filteringRulesResultExplorer = new LoggerFilteringRulesResultExplorer(multipleFilteringResultExplorer);

    /**
     * Singleton instance
     */
    private static LoggerResultsDumper instance = new LoggerResultsDumper();
    
    /**
     * Not instantiable
     */
    private LoggerResultsDumper()
    {
    }

    /**
     * Display in log all fields from the given FilteringRulesResult instance.
     * @param result The filtering result to dump in log files
     */
    public static void display(FilteringRulesResult result)
    {
        // All display methods share the one instance built at class load. Its explorers are
        // chained in field order, each built from the one declared just before it, so reordering
        // those fields would pass null. This call starts at the top level.
        instance.filteringRulesResultExplorer.explore(result);
    }
    
    /**
     * Display in log all fields from the given MultipleFilteringResult instance.
     * @param result The filtering result to dump in log files
     */
    public static void display(MultipleFilteringResult result)
    {
        // Enters the chain one level down, so no rules-level header or separator is logged.
        instance.multipleFilteringResultExplorer.explore(result);
    }

    /**
     * Display in log all fields from the given SimpleFilteringResult instance.
     * @param result The filtering result to dump in log files
     */
    public static void display(SimpleFilteringResult result)
    {
        instance.simpleFilteringResultExplorer.explore(result);
    }
    
    /**
     * Display in log all fields from the given SubFilterResult instance.
     * @param result The subfilter result to dump in log files
     */
    public static void display(SubFilterResult result)
    {
        instance.subFilterResultExplorer.explore(result);
    }

    /**
     * Display in log all fields from the given Throwable instance.
     * @param error The throwable to dump in log files
     */
    public static void display(Throwable error)
    {
        // Overloads are chosen by the argument's compile-time type.
        instance.throwableExplorer.explore(error);
    }
}
