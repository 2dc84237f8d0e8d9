/*
 * Filter-level results keyed by string, iterated in insertion order.
 */
package com.tordafen.lpcertfilter.results;

import java.util.LinkedHashMap;

public class MultipleFilteringResultCollection extends LinkedHashMap<String, MultipleFilteringResult> {

  private static final long serialVersionUID = 1L;

}
