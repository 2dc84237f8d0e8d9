/*
 * Maps expression ids to compiled FilteringRules, adding nothing beyond ConcurrentHashMap.
 */
package com.tordafen.lpcertfilter.engine;

import java.util.concurrent.ConcurrentHashMap;

public class FilteringRulesCache extends ConcurrentHashMap<String, FilteringRules> {
	private static final long serialVersionUID = 1L;
}
