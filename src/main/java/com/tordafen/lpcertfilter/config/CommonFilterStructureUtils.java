/*
 * Converts configuration entity values into the engine's filter structures for
 * CertificateFilterFactory: enum fields become engine enums with fixed fallbacks, OID lists become
 * black or white lists, and plugin parameters become Properties. All methods are static and keep
 * no state.
 */
package com.tordafen.lpcertfilter.config;

import com.tordafen.commons.utils.ConversionUtils;
import com.tordafen.lpcertfilter.config.entities.ComparatorType;
import com.tordafen.lpcertfilter.config.entities.CriticityType;
import com.tordafen.lpcertfilter.config.entities.ItemPresenceType;
import com.tordafen.lpcertfilter.config.entities.OIDsListType;
import com.tordafen.lpcertfilter.config.entities.ParameterType;
import com.tordafen.lpcertfilter.config.entities.PresenceType;
import com.tordafen.lpcertfilter.subfilters.BlackList;
import com.tordafen.lpcertfilter.subfilters.ComparisonOperation;
import com.tordafen.lpcertfilter.subfilters.Criticity;
import com.tordafen.lpcertfilter.subfilters.Presence;
import com.tordafen.lpcertfilter.subfilters.WhiteList;

import java.util.List;
import java.util.Properties;

class CommonFilterStructureUtils
{
	/**
	 * Private constructor
	 */
	private CommonFilterStructureUtils()
	{}


	static ComparisonOperation retrieveComparisonOperation(ComparatorType comparator)
	{
		return ConversionUtils.convertEnum(ComparisonOperation.class, comparator, ComparisonOperation.EQUAL);
	}
	
	static Presence retrievePresence(ItemPresenceType itemPresence)
	{
		// If no configuration given on the presence of the given item -> Presence mode at its weakest value
		if (itemPresence == null)
			return Presence.PRESENT_OR_ABSENT;
		else
			return retrievePresence(itemPresence.getPresence());
	}
	
	static BlackList<String> createBlackList(OIDsListType oidsList)
	{
		BlackList<String> list = new BlackList<String>();
		// A null OID list yields an empty BlackList rather than null, so each OID sub-filter built
		// by CertificateFilterFactory receives a non-null rejected list.
		if (oidsList != null)
			list.add(oidsList.getOID());
		return list;
	}
	
	static WhiteList<String> createWhiteList(OIDsListType oidsList)
	{
		WhiteList<String> list = new WhiteList<String>();
		// As with the black list, a null OID list gives an empty WhiteList, never null.
		if (oidsList != null)
			list.add(oidsList.getOID());
		return list;
	}
	
	static Presence retrievePresence(PresenceType presence)
	{
		return ConversionUtils.convertEnum(Presence.class, presence, Presence.PRESENT_OR_ABSENT);
	}
	
	static Criticity retrieveCriticity(CriticityType criticity)
	{
		return ConversionUtils.convertEnum(Criticity.class, criticity, Criticity.CRITICAL_OR_NON_CRITICAL);
	}


	static Properties createProperties(List<ParameterType> parameters)
	{
		Properties properties = new Properties();
		// The parameters list must not be null. Properties rejects a null key or value with a
		// NullPointerException, and a repeated key keeps the last value, so a=1 then a=2 leaves
		// a=2.
		for (int i = 0; i < parameters.size(); i++)
		{
			ParameterType parameter = parameters.get(i);
			properties.put(parameter.getKey(), parameter.getValue());
		}
		return properties;
	}
}
