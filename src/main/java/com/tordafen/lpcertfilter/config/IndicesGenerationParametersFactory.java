package com.tordafen.lpcertfilter.config;

import com.tordafen.lpcertfilter.config.entities.CertFilterConditionType;
import com.tordafen.lpcertfilter.config.entities.CustomTargetType;
import com.tordafen.lpcertfilter.config.entities.CustomTargetsType;
import com.tordafen.lpcertfilter.config.entities.TargetType;
import com.tordafen.lpcertfilter.engine.IndicesGenerationParameters;
import com.tordafen.lpcertfilter.engine.IndicesGenerator;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to convert {@link TargetType} and
 * {@link CustomTargetType} to the corresponding
 * {@link IndicesGenerationParameters}.
 */
class IndicesGenerationParametersFactory
{
	/**
	 * Built-in target types map to shared IndicesGenerator constants, so every filter with the
	 * same built-in target gets the same instance.
	 */
	private static final Map<TargetType, IndicesGenerationParameters> TARGETS = new EnumMap<TargetType, IndicesGenerationParameters>(TargetType.class);
	
	static
	{
		TARGETS.put(TargetType.ROOT_CA, IndicesGenerator.ROOT_CA);
		TARGETS.put(TargetType.ALL_INTERMEDIATE_CA, IndicesGenerator.ALL_INTERMEDIATE_CA);
		TARGETS.put(TargetType.ALL_CA, IndicesGenerator.ALL_CA);
		TARGETS.put(TargetType.DIRECT_ISSUER, IndicesGenerator.DIRECT_ISSUER);
		TARGETS.put(TargetType.END_CERTIFICATE, IndicesGenerator.END_CERTIFICATE);
		TARGETS.put(TargetType.COMPLETE_CHAIN, IndicesGenerator.COMPLETE_CHAIN);
	}

	/**
	 * Private constructor preventing instantiation.
	 */
	private IndicesGenerationParametersFactory()
	{}
	
	/**
	 * Generates the {@link IndicesGenerationParameters} according to the
	 * {@link TargetType}, {@link CustomTargetType} and the user defined
	 * {@link CustomTargetType custom Targets}.
	 * 
	 * @param condition
	 *            the {@link CertFilterConditionType} corresponding to the
	 *            current condition
	 * @param customTargets
	 *            the user defined list of {@link CustomTargetType targets}
	 * @return the {@link IndicesGenerationParameters}
	 */
	static IndicesGenerationParameters createIndicesGenerationParameters(CertFilterConditionType condition, CustomTargetsType customTargets)
	{
		// EnumMap.get returns null for a null key, so a condition without applyOn goes on to the
		// custom target lookup.
		IndicesGenerationParameters parameters = TARGETS.get(condition.getApplyOn());
		
		// When applyOn has no mapping and customTargets is null, null is returned.
		if (parameters == null && customTargets != null)
		{
			List<CustomTargetType> targetsList = customTargets.getCustomTarget();
			CustomTargetType target = null;
			
			// The first custom target whose id equals the condition's customTarget is used. Target
			// ids must not be null.
			for (int i = 0; target == null && i < targetsList.size(); i++)
			{
				if (targetsList.get(i).getId().equals(condition.getCustomTarget()))
					target = targetsList.get(i);
			}
			if (target == null)
			{
				// As a fallback, we use the "end certificate" mode
				parameters = IndicesGenerator.END_CERTIFICATE;
			}
			else
			{
				// The indices and reverse flag are taken from the custom target as configured.
				parameters = new IndicesGenerationParameters(target.getStartIndex(), target.getEndIndex(), target.isReverseEndIndex());
			}
		}
		return parameters;
	}
}
