package com.tordafen.lpcertfilter.config;

import com.tordafen.lpcertfilter.config.entities.AlgorithmsType;
import com.tordafen.lpcertfilter.config.entities.CertFilterConditionType;
import com.tordafen.lpcertfilter.config.entities.CustomSubFilterType;
import com.tordafen.lpcertfilter.config.entities.CustomTargetsType;
import com.tordafen.lpcertfilter.config.entities.DigestType;
import com.tordafen.lpcertfilter.config.entities.ExtendedKeyUsagesListType;
import com.tordafen.lpcertfilter.config.entities.ExtensionType;
import com.tordafen.lpcertfilter.config.entities.ExtensionsListType;
import com.tordafen.lpcertfilter.config.entities.KeyUsagesType;
import com.tordafen.lpcertfilter.config.entities.LimitDateType;
import com.tordafen.lpcertfilter.config.entities.MessagesBundlesType;
import com.tordafen.lpcertfilter.config.entities.OIDPresenceType;
import com.tordafen.lpcertfilter.config.entities.PoliciesType;
import com.tordafen.lpcertfilter.config.entities.PublicKeySizeType;
import com.tordafen.lpcertfilter.config.entities.RDNsType;
import com.tordafen.lpcertfilter.engine.CertificateFilter;
import com.tordafen.lpcertfilter.engine.IndicesGenerationParameters;
import com.tordafen.lpcertfilter.plugins.LPCertFilterPluginManager;
import com.tordafen.lpcertfilter.plugins.external.AbstractCertificateFilterModule;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;
import com.tordafen.lpcertfilter.subfilters.AbstractCustomSubFilter;
import com.tordafen.lpcertfilter.subfilters.BlackList;
import com.tordafen.lpcertfilter.subfilters.CertificatePolicyOIDSubFilter;
import com.tordafen.lpcertfilter.subfilters.DigestSubFilter;
import com.tordafen.lpcertfilter.subfilters.ExtendedKeyUsageSubFilter;
import com.tordafen.lpcertfilter.subfilters.ExtensionRequirement;
import com.tordafen.lpcertfilter.subfilters.ExtensionsSubFilter;
import com.tordafen.lpcertfilter.subfilters.IssuerDNSubFilter;
import com.tordafen.lpcertfilter.subfilters.IssuerRDNSubFilter;
import com.tordafen.lpcertfilter.subfilters.KeyUsage;
import com.tordafen.lpcertfilter.subfilters.KeyUsageSubFilter;
import com.tordafen.lpcertfilter.subfilters.NotAfterSubFilter;
import com.tordafen.lpcertfilter.subfilters.NotBeforeSubFilter;
import com.tordafen.lpcertfilter.subfilters.PublicKeyAlgorithmOIDSubFilter;
import com.tordafen.lpcertfilter.subfilters.PublicKeyAlgorithmSubFilter;
import com.tordafen.lpcertfilter.subfilters.PublicKeySizeSubFilter;
import com.tordafen.lpcertfilter.subfilters.SerialNumberSubFilter;
import com.tordafen.lpcertfilter.subfilters.SignatureAlgorithmOIDSubFilter;
import com.tordafen.lpcertfilter.subfilters.SubjectDNSubFilter;
import com.tordafen.lpcertfilter.subfilters.SubjectRDNSubFilter;
import com.tordafen.lpcertfilter.subfilters.WhiteList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to convert {@link CertFilterConditionType} to the
 * corresponding {@link CertificateFilter}.
 */
public final class CertificateFilterFactory
{
	/**
	 * Private constructor preventing instantiation.
	 */
	private CertificateFilterFactory()
	{}

	/**
	 * Creates the {@link CertificateFilter} corresponding to the given
	 * {@link CertFilterConditionType}.
	 * 
	 * @param condition
	 *            the {@link CertFilterConditionType} specifying the filter
	 * @param customTargets
	 *            the user defined list of custom targets
	 * @param messagesBundles
	 *            the user defined list of messages bundles
	 * @return the created {@link CertificateFilter}
	 * @throws FilterConfigurationException
	 *             if an exception occurs during the filter creation
	 */
	public static CertificateFilter createCertificateFilter(
			CertFilterConditionType condition, CustomTargetsType customTargets,
			MessagesBundlesType messagesBundles) throws FilterConfigurationException
	{
		// The range comes from the built-in applyOn value, or else from the custom target the
		// condition names. It is null when applyOn has no mapping and no custom targets are given.
		IndicesGenerationParameters indicesGenerationParameters = IndicesGenerationParametersFactory.createIndicesGenerationParameters(condition, customTargets);
		CertificateFilter filter = new CertificateFilter(condition.getId(), indicesGenerationParameters);
		// The description is a message key, not text. A null or empty key gives "", and a key with
		// no message in the chosen bundle gives the key itself.
		filter.setDescription(FilterMessageUtils.retrieveDescription(condition.getDescription(), messagesBundles));
		
		filter.setValidateAll(condition.isValidateAll());
		
		// Add the SubFilters to the CertificateFilter:
		filter.putOnce(createDigestSubFilter(condition.getDigest()));
		filter.putOnce(createSubjectDNSubFilter(condition.getSubjectDN()));
		filter.putOnce(createIssuerDNSubFilter(condition.getIssuerDN()));
		filter.putOnce(createSubjectRDNSubFilter(condition.getSubjectRDN()));
		filter.putOnce(createIssuerRDNSubFilter(condition.getIssuerRDN()));
		filter.putOnce(createSerialNumberSubFilter(condition.getSerialNumber()));
		filter.putOnce(createNotBeforeSubFilter(condition.getNotBefore()));
		filter.putOnce(createNotAfterSubFilter(condition.getNotAfter()));
		filter.putOnce(createPublicKeyAlgorithmSubFilter(condition.getPublicKeyAlgorithm()));
		filter.putOnce(createPublicKeyAlgorithmOIDSubFilter(condition.getPublicKeyAlgorithmOID()));
		filter.putOnce(createPublicKeySizeSubFilter(condition.getPublicKeySize()));
		filter.putOnce(createKeyUsageSubFilter(condition.getKeyUsages()));
		filter.putOnce(createExtendedKeyUsageSubFilter(condition.getExtendedKeyUsages()));
		filter.putOnce(createSignatureAlgorithmOIDSubFilter(condition.getSignatureAlgorithms()));
		filter.putOnce(createCertificatePolicyOIDSubFilter(condition.getCertificatePolicies()));
		filter.putOnce(createExtensionsSubFilter(condition.getExtensions()));
		// Each factory above returns null when its element is absent, but this one always returns
		// a list, empty when nothing is configured. It is the only call in this method declared to
		// throw FilterConfigurationException.
		filter.putOnce(createCustomSubFilters(condition.getCustomSubFilter()));
		return filter;
	}
	
	/**
	 * Generates the {@link DigestSubFilter} corresponding to the given
	 * {@link DigestType}.
	 * 
	 * @param digest
	 *            the {@link DigestType} specifying the {@link DigestSubFilter}.
	 *            Can be null to mean that no digest test must be performed.
	 * @return the corresponding {@link DigestSubFilter} or null if the given
	 *         {@link DigestType} is null
	 */
	public static DigestSubFilter createDigestSubFilter(DigestType digest)
	{
		DigestSubFilter subFilter = null;
		if (digest != null)
			subFilter = new DigestSubFilter(digest.getDigestAlgName(), digest.getDigestValue());
		return subFilter;
	}
	
	/**
	 * Generates the {@link SubjectDNSubFilter} corresponding to the given
	 * Subject DN.
	 * 
	 * @param subjectDN
	 *            the Subject DN. Can be null to mean that no
	 *            Subject DN test must be performed.
	 * @return the corresponding {@link SubjectDNSubFilter} or null if the given
	 *         Subject DN is null
	 */
	public static SubjectDNSubFilter createSubjectDNSubFilter(String subjectDN)
	{
		SubjectDNSubFilter subFilter = null;
		if (subjectDN != null)
			subFilter = new SubjectDNSubFilter(subjectDN);
		return subFilter;
	}
	
	/**
	 * Generates the {@link IssuerDNSubFilter} corresponding to the given Issuer
	 * DN.
	 * 
	 * @param issuerDN
	 *            the Issuer DN. Can be null to mean that no
	 * 			  Issuer DN test must be performed.
	 * @return the corresponding {@link IssuerDNSubFilter} or null if the given
	 *         Issuer DN is null
	 */
	public static IssuerDNSubFilter createIssuerDNSubFilter(String issuerDN)
	{
		IssuerDNSubFilter subFilter = null;
		if (issuerDN != null)
			subFilter = new IssuerDNSubFilter(issuerDN);
		return subFilter;
	}
	
	/**
	 * Generates the {@link SubjectRDNSubFilter} regarding the given
	 * {@link RDNsType}.
	 * 
	 * @param rdns
	 *            the user defined RDNs. Can be null to mean that no Subject RDN
	 *            test must be performed.
	 * @return the corresponding {@link SubjectRDNSubFilter} or null if the
	 *         given {@link RDNsType} is null
	 */
	public static SubjectRDNSubFilter createSubjectRDNSubFilter(RDNsType rdns)
	{
		SubjectRDNSubFilter subFilter = null;
		if (rdns != null)
			subFilter = new SubjectRDNSubFilter(rdns);
		return subFilter;
	}
	
	/**
	 * Generates the {@link IssuerRDNSubFilter} regarding the given
	 * {@link RDNsType}.
	 * 
	 * @param rdns
	 *            the user defined RDNs. Can be null to mean that no Issuer RDN
	 *            test must be performed.
	 * @return the corresponding {@link IssuerRDNSubFilter} or null if the given
	 *         {@link RDNsType} is null
	 */
	public static IssuerRDNSubFilter createIssuerRDNSubFilter(RDNsType rdns)
	{
		IssuerRDNSubFilter subFilter = null;
		if (rdns != null)
			subFilter = new IssuerRDNSubFilter(rdns);
		return subFilter;
	}
	
	/**
	 * Generates the {@link SerialNumberSubFilter} corresponding to the given
	 * serial number.
	 * 
	 * @param serialNumber
	 *            the serial number. Can be null to mean that
	 *            no serial number test must be performed.
	 * @return the corresponding {@link SerialNumberSubFilter} or null if the
	 *         given serial number is null
	 */
	public static SerialNumberSubFilter createSerialNumberSubFilter(String serialNumber)
	{
		SerialNumberSubFilter subFilter = null;
		if (serialNumber != null)
			subFilter = new SerialNumberSubFilter(serialNumber);
		return subFilter;
	}
	
	/**
	 * Generates the {@link NotBeforeSubFilter} corresponding to the given
	 * {@link LimitDateType}.
	 * 
	 * @param limit
	 *            the {@link LimitDateType} specifying the Not Before date. Can
	 *            be null to mean that no Not Before test must be performed.
	 * @return the corresponding {@link NotBeforeSubFilter} or null if the
	 *         given {@link LimitDateType} is null
	 */
	public static NotBeforeSubFilter createNotBeforeSubFilter(LimitDateType limit)
	{
		NotBeforeSubFilter subFilter = null;
		if (limit != null)
		{
			// Only whether the now element exists matters, not its content. When it is absent the
			// specified date must be set, or toGregorianCalendar is called on null.
			if (limit.getNow() == null)
				subFilter = NotBeforeSubFilter.getFixedInstance(limit.getSpecifiedDate().toGregorianCalendar().getTime());
			else
				subFilter = NotBeforeSubFilter.getNowUpdateInstance();
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link NotAfterSubFilter} corresponding to the given
	 * {@link LimitDateType}.
	 * 
	 * @param limit
	 *            the {@link LimitDateType} specifying the Not After date. Can
	 *            be null to mean that no Not After test must be performed.
	 * @return the corresponding {@link NotAfterSubFilter} or null if the given
	 *         {@link LimitDateType} is null
	 */
	public static NotAfterSubFilter createNotAfterSubFilter(LimitDateType limit)
	{
		NotAfterSubFilter subFilter = null;
		if (limit != null)
		{
			// Same rule as for Not Before: a present now element wins over the specified date,
			// which must be set when now is absent.
			if (limit.getNow() == null)
				subFilter = NotAfterSubFilter.getFixedInstance(limit.getSpecifiedDate().toGregorianCalendar().getTime());
			else
				subFilter = NotAfterSubFilter.getNowUpdateInstance();
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link PublicKeyAlgorithmSubFilter} corresponding to the
	 * given Public Key algorithm.
	 * 
	 * @param publicKeyAlgorithm
	 *            the Public Key algorithm. Can be null to
	 *            mean that no
	 *            Public Key algorithm test must be performed.
	 * @return the corresponding {@link PublicKeyAlgorithmSubFilter} or null if
	 *         the given Public Key algorithm is null
	 */
	public static PublicKeyAlgorithmSubFilter createPublicKeyAlgorithmSubFilter(String publicKeyAlgorithm)
	{
		PublicKeyAlgorithmSubFilter subFilter = null;
		if (publicKeyAlgorithm != null)
			subFilter = new PublicKeyAlgorithmSubFilter(publicKeyAlgorithm);
		return subFilter;
	}
	
	/**
	 * Generates the {@link PublicKeyAlgorithmOIDSubFilter} corresponding to the
	 * given {@link AlgorithmsType}.
	 * 
	 * @param algorithms
	 *            the {@link AlgorithmsType} specifying the
	 *            {@link PublicKeyAlgorithmOIDSubFilter}. Can be null to mean
	 *            that no Public Key algorithm OID test must be performed.
	 * @return the corresponding {@link PublicKeyAlgorithmOIDSubFilter} or null
	 *         if the given {@link AlgorithmsType} is null
	 */
	public static PublicKeyAlgorithmOIDSubFilter createPublicKeyAlgorithmOIDSubFilter(AlgorithmsType algorithms)
	{
		PublicKeyAlgorithmOIDSubFilter subFilter = null;
		if (algorithms != null)
		{
			// Both lists are always built, and are empty when the configuration omits rejected or
			// required algorithms, so the subfilter never receives a null list.
			BlackList<String> rejectedOIDs = CommonFilterStructureUtils.createBlackList(algorithms.getRejectedAlgorithms());
			WhiteList<String> requiredOIDs = CommonFilterStructureUtils.createWhiteList(algorithms.getRequiredAlgorithms());
			subFilter = new PublicKeyAlgorithmOIDSubFilter(rejectedOIDs, requiredOIDs);
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link PublicKeySizeSubFilter} regarding the given
	 * {@link PublicKeySizeType}.
	 * 
	 * @param publicKeySize
	 *            the user defined Public Key size criteria. Can be null to
	 *            mean that no Public Key size test must be performed.
	 * @return the corresponding {@link PublicKeySizeSubFilter} or null if the
	 *         given {@link PublicKeySizeType} is null
	 */
	public static PublicKeySizeSubFilter createPublicKeySizeSubFilter(PublicKeySizeType publicKeySize)
	{
		PublicKeySizeSubFilter subFilter = null;
		if (publicKeySize != null)
			subFilter = new PublicKeySizeSubFilter(publicKeySize.getValue(), CommonFilterStructureUtils.retrieveComparisonOperation(publicKeySize.getComparator()));
		return subFilter;
	}
	
	/**
	 * Generates the {@link KeyUsageSubFilter} corresponding to the given
	 * {@link KeyUsagesType}.
	 * 
	 * @param keyUsages
	 *            the {@link KeyUsagesType} specifying the
	 *            {@link KeyUsageSubFilter}. Can be null to mean that no Key
	 *            Usage test must be performed.
	 * @return the corresponding {@link KeyUsageSubFilter} or null if the given
	 *         {@link KeyUsagesType} is null
	 */
	public static KeyUsageSubFilter createKeyUsageSubFilter(KeyUsagesType keyUsages)
	{
		KeyUsageSubFilter subFilter = null;
		if (keyUsages != null)
		{
			// All nine key usages are always registered. A usage the configuration leaves out gets
			// PRESENT_OR_ABSENT, the weakest presence mode.
			subFilter = new KeyUsageSubFilter();
			subFilter.putKeyUsagePresence(KeyUsage.DIGITAL_SIGNATURE, CommonFilterStructureUtils.retrievePresence(keyUsages.getDigitalSignature()));
			subFilter.putKeyUsagePresence(KeyUsage.NON_REPUDIATION, CommonFilterStructureUtils.retrievePresence(keyUsages.getNonRepudiation()));
			subFilter.putKeyUsagePresence(KeyUsage.KEY_ENCIPHERMENT, CommonFilterStructureUtils.retrievePresence(keyUsages.getKeyEncipherment()));
			subFilter.putKeyUsagePresence(KeyUsage.DATA_ENCIPHERMENT, CommonFilterStructureUtils.retrievePresence(keyUsages.getDataEncipherment()));
			subFilter.putKeyUsagePresence(KeyUsage.KEY_AGREEMENT, CommonFilterStructureUtils.retrievePresence(keyUsages.getKeyAgreement()));
			subFilter.putKeyUsagePresence(KeyUsage.KEY_CERT_SIGN, CommonFilterStructureUtils.retrievePresence(keyUsages.getKeyCertSign()));
			subFilter.putKeyUsagePresence(KeyUsage.CRL_SIGN, CommonFilterStructureUtils.retrievePresence(keyUsages.getCRLSign()));
			subFilter.putKeyUsagePresence(KeyUsage.ENCIPHER_ONLY, CommonFilterStructureUtils.retrievePresence(keyUsages.getEncipherOnly()));
			subFilter.putKeyUsagePresence(KeyUsage.DECIPHER_ONLY, CommonFilterStructureUtils.retrievePresence(keyUsages.getDecipherOnly()));
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link ExtendedKeyUsageSubFilter} corresponding to the
	 * given {@link ExtendedKeyUsagesListType}.
	 * 
	 * @param extendedKeyUsagesListType
	 *            the {@link ExtendedKeyUsagesListType} specifying the
	 *            {@link ExtendedKeyUsageSubFilter}. Can be null to mean that
	 *            no Extended Key Usage must be checked.
	 * @return the corresponding {@link ExtendedKeyUsageSubFilter} or null if
	 *         the given {@link ExtendedKeyUsagesListType} is null
	 */
	public static ExtendedKeyUsageSubFilter createExtendedKeyUsageSubFilter(ExtendedKeyUsagesListType extendedKeyUsagesListType)
	{
		ExtendedKeyUsageSubFilter subFilter = null;
		if (extendedKeyUsagesListType != null)
		{
			subFilter = new ExtendedKeyUsageSubFilter();
			// A missing global presence element becomes PRESENT_OR_ABSENT, as for key usages.
			subFilter.setGlobalPresence(CommonFilterStructureUtils.retrievePresence(extendedKeyUsagesListType.getExtendedKeyUsagesPresence()));
			List<OIDPresenceType> oidsPresenceList = extendedKeyUsagesListType.getExtendedKeyUsage();
			// Entries are registered in list order. An empty list leaves only the global presence
			// set.
			for (int i = 0; i < oidsPresenceList.size(); i++)
			{
				OIDPresenceType oidPresenceType = oidsPresenceList.get(i);
				// Each presence is keyed by the OID string as written in the configuration.
				subFilter.putExtendedKeyUsagePresence(oidPresenceType.getOID(), CommonFilterStructureUtils.retrievePresence(oidPresenceType.getPresence()));
			}
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link SignatureAlgorithmOIDSubFilter} corresponding to the
	 * given {@link AlgorithmsType}.
	 * 
	 * @param algorithms
	 *            the {@link AlgorithmsType} specifying the
	 *            {@link SignatureAlgorithmOIDSubFilter}. Can be null to mean
	 *            that no Signature Algorithm OID test must be performed.
	 * @return the corresponding {@link SignatureAlgorithmOIDSubFilter} or null
	 *         if the given {@link AlgorithmsType} is null
	 */
	public static SignatureAlgorithmOIDSubFilter createSignatureAlgorithmOIDSubFilter(AlgorithmsType algorithms)
	{
		SignatureAlgorithmOIDSubFilter subFilter = null;
		if (algorithms != null)
		{
			BlackList<String> rejectedOIDs = CommonFilterStructureUtils.createBlackList(algorithms.getRejectedAlgorithms());
			WhiteList<String> requiredOIDs = CommonFilterStructureUtils.createWhiteList(algorithms.getRequiredAlgorithms());
			// Built the same way as the public key algorithm OID lists: never null, and empty when
			// omitted.
			subFilter = new SignatureAlgorithmOIDSubFilter(rejectedOIDs, requiredOIDs);
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link CertificatePolicyOIDSubFilter} corresponding to the
	 * given {@link PoliciesType}.
	 * 
	 * @param policies
	 *            the {@link PoliciesType} specifying the
	 *            {@link CertificatePolicyOIDSubFilter}. Can be null to mean
	 *            that no Certificate Policy OID test must be performed.
	 * @return the corresponding {@link CertificatePolicyOIDSubFilter} or null
	 *         if the given {@link PoliciesType} is null
	 */
	public static CertificatePolicyOIDSubFilter createCertificatePolicyOIDSubFilter(PoliciesType policies)
	{
		CertificatePolicyOIDSubFilter subFilter = null;
		if (policies != null)
		{
			BlackList<String> rejectedOIDs = CommonFilterStructureUtils.createBlackList(policies.getRejectedPolicies());
			WhiteList<String> requiredOIDs = CommonFilterStructureUtils.createWhiteList(policies.getRequiredPolicies());
			// Required and rejected policies follow the same rule: never null, and empty when
			// omitted.
			subFilter = new CertificatePolicyOIDSubFilter(rejectedOIDs, requiredOIDs);
		}
		return subFilter;
	}
	
	/**
	 * Generates the {@link ExtensionsSubFilter} corresponding to the given
	 * {@link ExtensionsListType}.
	 * 
	 * @param extensionsListType
	 *            the {@link ExtensionsListType} specifying the
	 *            {@link ExtensionsSubFilter}. Can be null to mean that no
	 *            Extensions test must be performed.
	 * @return the corresponding {@link ExtensionsSubFilter} or null if the
	 *         given {@link ExtensionsListType} is null
	 */
	public static ExtensionsSubFilter createExtensionsSubFilter(ExtensionsListType extensionsListType)
	{
		ExtensionsSubFilter subFilter = null;
		if (extensionsListType != null)
		{
			subFilter = new ExtensionsSubFilter();
			// Critical and non-critical extensions each get their own global presence, and both
			// fall back to PRESENT_OR_ABSENT when not configured.
			subFilter.setGlobalCriticalExtensionsPresence(CommonFilterStructureUtils.retrievePresence(extensionsListType.getCriticalExtensionsPresence()));
			subFilter.setGlobalNonCriticalExtensionsPresence(CommonFilterStructureUtils.retrievePresence(extensionsListType.getNonCriticalExtensionsPresence()));
			List<ExtensionType> extensions = extensionsListType.getExtension();
			for (int i = 0; i < extensions.size(); i++)
			{
				ExtensionType extension = extensions.get(i);
				// Each extension entry gets a fresh requirement, keyed by its OID.
				subFilter.putExtensionRequirement(extension.getOID(), createExtensionRequirement(extension));
			}
		}
		return subFilter;
	}
	/**
	 * Generates the {@link ExtensionRequirement} corresponding to the given {@link ExtensionType}.
	 * @param ext the {@link ExtensionType}
	 * @return the extension Requirement for the {@link ExtensionsSubFilter}
	 */
	public static ExtensionRequirement createExtensionRequirement(ExtensionType ext)
	{
		// Presence falls back to PRESENT_OR_ABSENT and criticity to CRITICAL_OR_NON_CRITICAL when
		// the configuration omits them.
		ExtensionRequirement extensionRequirement = new ExtensionRequirement();
		extensionRequirement.setPresence(CommonFilterStructureUtils.retrievePresence(ext.getPresence()));
		extensionRequirement.setCriticity(CommonFilterStructureUtils.retrieveCriticity(ext.getCriticity()));
		// The expected value is passed through without conversion.
		extensionRequirement.setValue(ext.getValue());
		return extensionRequirement;
	}
	
	/**
	 * Generates the list of {@link AbstractCustomSubFilter} corresponding to
	 * the given {@link CustomSubFilterType}.
	 * 
	 * @param customSubFilters
	 *            the {@link CustomSubFilterType} specifying the list of
	 *            {@link AbstractCustomSubFilter}. Can be null to mean that no
	 *            Custom checking must be performed.
	 * @return the corresponding list of {@link AbstractCustomSubFilter}
	 * @throws FilterConfigurationException
	 *             if an exception occurs while instantiating one of the custom
	 *             <tt>SubFilter</tt>
	 */
	public static List<AbstractCustomSubFilter> createCustomSubFilters(List<CustomSubFilterType> customSubFilters) throws FilterConfigurationException
	{
		// Never null: a condition without custom subfilters yields an empty list.
		List<AbstractCustomSubFilter> abstractCustomSubFilters = new ArrayList<AbstractCustomSubFilter>();

		if (customSubFilters != null)
		{
			for (int i = 0; i < customSubFilters.size(); i++)
				abstractCustomSubFilters.add(retrieveCustomSubFilter(customSubFilters.get(i)));
		}
		return abstractCustomSubFilters;
	}
	
	/**
	 * Looks up the plugin module named by the given {@link CustomSubFilterType}
	 * and asks it for the custom <tt>SubFilter</tt> of the given test name.
	 * 
	 * @param customSubFilterType
	 *            the {@link CustomSubFilterType} specifying the custom
	 *            <tt>SubFilter</tt>
	 * @return the corresponding {@link AbstractCustomSubFilter}
	 * @throws FilterConfigurationException
	 *             if the plugin or the <tt>SubFilter</tt> cannot be found, or
	 *             any other exception occurs
	 */
	public static AbstractCustomSubFilter retrieveCustomSubFilter(CustomSubFilterType customSubFilterType) throws FilterConfigurationException
	{
		try
		{
			// The module is looked up by the plugin class name taken from the configuration.
			LPCertFilterPluginManager pluginManager = LPCertFilterPluginManager.getPluginManager();
			AbstractCertificateFilterModule module = pluginManager.getModule(customSubFilterType.getPluginClass());
			// A missing module and a missing test both become FilterConfigurationException, with a
			// message naming what was not found.
			if (module == null)
				throw new FilterConfigurationException("No CertFilter plugin of class: " + customSubFilterType.getPluginClass());
			// Parameters reach the module as Properties. A null key or value fails inside
			// createProperties and is wrapped below.
			AbstractCustomSubFilter filter = module.getCustomSubFilter(customSubFilterType.getTestName(), CommonFilterStructureUtils.createProperties(customSubFilterType.getParameter()));
			if (filter == null)
				throw new FilterConfigurationException("No SubFilter called: " + customSubFilterType.getTestName() + " in class: " + customSubFilterType.getPluginClass());
			return filter;
		}
		catch (Exception e)
		{
			// Every exception is rewrapped here with the same message and the original as cause,
			// including the FilterConfigurationException thrown just above. An exception without a
			// message gives a null message.
			throw new FilterConfigurationException(e.getMessage(), e);
		}
	}
}
