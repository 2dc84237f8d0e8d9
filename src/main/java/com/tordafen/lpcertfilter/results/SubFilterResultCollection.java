/*
 * Sub-filter results keyed by name, in insertion order.
 */
package com.tordafen.lpcertfilter.results;

import java.util.LinkedHashMap;

public class SubFilterResultCollection extends LinkedHashMap<String, SubFilterResult> {

  private static final long serialVersionUID = 1L;

}
