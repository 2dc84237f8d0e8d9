package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the com.tordafen.lpcertfilter.config.entities package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java representation
 * of XML content can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the CertFilters root element. It must stay in step with the namespace in
     * package-info, or documents will not match the declared root. A context created from this
     * package name finds the bound types through this registry, so a new bound type must be
     * reachable from here.
     */
    private final static QName _CertFilters_QNAME = new QName("http://www.lex-persona.com/schemas/LPCertFilter/v2.0", "CertFilters");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.tordafen.lpcertfilter.config.entities
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CertFiltersType }
     * 
     */
    public CertFiltersType createCertFiltersType() {
        // Each factory method returns a new instance with every field unset. Lazily created lists
        // stay null until their getter runs.
        return new CertFiltersType();
    }

    /**
     * Create an instance of {@link EmptyType }
     * 
     */
    public EmptyType createEmptyType() {
        return new EmptyType();
    }

    /**
     * Create an instance of {@link CertFilterConditionsType }
     * 
     */
    public CertFilterConditionsType createCertFilterConditionsType() {
        return new CertFilterConditionsType();
    }

    /**
     * Create an instance of {@link ExpressionsType }
     * 
     */
    public ExpressionsType createExpressionsType() {
        return new ExpressionsType();
    }

    /**
     * Create an instance of {@link RDNType }
     * 
     */
    public RDNType createRDNType() {
        return new RDNType();
    }

    /**
     * Create an instance of {@link KeyUsagesType }
     * 
     */
    public KeyUsagesType createKeyUsagesType() {
        return new KeyUsagesType();
    }

    /**
     * Create an instance of {@link AlgorithmsType }
     * 
     */
    public AlgorithmsType createAlgorithmsType() {
        return new AlgorithmsType();
    }

    /**
     * Create an instance of {@link CustomSubFilterType }
     * 
     */
    public CustomSubFilterType createCustomSubFilterType() {
        return new CustomSubFilterType();
    }

    /**
     * Create an instance of {@link CertFilterConditionType }
     * 
     */
    public CertFilterConditionType createCertFilterConditionType() {
        return new CertFilterConditionType();
    }

    /**
     * Create an instance of {@link CustomTargetsType }
     * 
     */
    public CustomTargetsType createCustomTargetsType() {
        return new CustomTargetsType();
    }

    /**
     * Create an instance of {@link MessageType }
     * 
     */
    public MessageType createMessageType() {
        return new MessageType();
    }

    /**
     * Create an instance of {@link OIDPresenceType }
     * 
     */
    public OIDPresenceType createOIDPresenceType() {
        // Returns the base type only. ExtensionType, its subclass, has its own factory method.
        return new OIDPresenceType();
    }

    /**
     * Create an instance of {@link ParameterType }
     * 
     */
    public ParameterType createParameterType() {
        return new ParameterType();
    }

    /**
     * Create an instance of {@link MessagesBundlesType }
     * 
     */
    public MessagesBundlesType createMessagesBundlesType() {
        return new MessagesBundlesType();
    }

    /**
     * Create an instance of {@link ItemPresenceType }
     * 
     */
    public ItemPresenceType createItemPresenceType() {
        // The new instance reports PRESENT_OR_ABSENT until setPresence is called.
        return new ItemPresenceType();
    }

    /**
     * Create an instance of {@link MessagesType }
     * 
     */
    public MessagesType createMessagesType() {
        return new MessagesType();
    }

    /**
     * Create an instance of {@link ExtensionsListType }
     * 
     */
    public ExtensionsListType createExtensionsListType() {
        return new ExtensionsListType();
    }

    /**
     * Create an instance of {@link RDNsType }
     * 
     */
    public RDNsType createRDNsType() {
        return new RDNsType();
    }

    /**
     * Create an instance of {@link ExtendedKeyUsagesListType }
     * 
     */
    public ExtendedKeyUsagesListType createExtendedKeyUsagesListType() {
        return new ExtendedKeyUsagesListType();
    }

    /**
     * Create an instance of {@link CustomTargetType }
     * 
     */
    public CustomTargetType createCustomTargetType() {
        return new CustomTargetType();
    }

    /**
     * Create an instance of {@link com.tordafen.lpcertfilter.config.entities.ExtensionType }
     * 
     */
    public com.tordafen.lpcertfilter.config.entities.ExtensionType createExtensionType() {
        // The full name refers to this package's ExtensionType.
        return new com.tordafen.lpcertfilter.config.entities.ExtensionType();
    }

    /**
     * Create an instance of {@link DigestType }
     * 
     */
    public DigestType createDigestType() {
        return new DigestType();
    }

    /**
     * Create an instance of {@link LimitDateType }
     * 
     */
    public LimitDateType createLimitDateType() {
        // Neither Now nor SpecifiedDate is set. The caller must set exactly one of them for the
        // result to fit the schema choice.
        return new LimitDateType();
    }

    /**
     * Create an instance of {@link PublicKeySizeType }
     * 
     */
    public PublicKeySizeType createPublicKeySizeType() {
        // The value starts at 0 and the comparator is null. Both are required by the schema, so
        // set both before marshalling.
        return new PublicKeySizeType();
    }

    /**
     * Create an instance of {@link OIDsListType }
     * 
     */
    public OIDsListType createOIDsListType() {
        return new OIDsListType();
    }

    /**
     * Create an instance of {@link ExpressionType }
     * 
     */
    public ExpressionType createExpressionType() {
        return new ExpressionType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CertFiltersType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.lex-persona.com/schemas/LPCertFilter/v2.0", name = "CertFilters")
    public JAXBElement<CertFiltersType> createCertFilters(CertFiltersType value) {
        // The JAXBElement supplies the CertFilters name and namespace for the wrapped value. A
        // null scope is taken as global scope, marking this as a top-level element.
        return new JAXBElement<CertFiltersType>(_CertFilters_QNAME, CertFiltersType.class, null, value);
    }

}
