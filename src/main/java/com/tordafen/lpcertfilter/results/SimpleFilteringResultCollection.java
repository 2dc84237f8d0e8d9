/*
 * Per-certificate results keyed by integer index; insertion order sets the aggregation order.
 */
package com.tordafen.lpcertfilter.results;

import java.util.LinkedHashMap;

public class SimpleFilteringResultCollection extends LinkedHashMap<Integer, SimpleFilteringResult> {

  private static final long serialVersionUID = 1L;

}
