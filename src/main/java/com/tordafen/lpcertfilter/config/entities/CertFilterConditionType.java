package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for CertFilterConditionType complex type.
 *
 * <pre>
 * &lt;complexType name="CertFilterConditionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Digest" type="DigestType" minOccurs="0"/&gt;
 *         &lt;element name="SubjectDN" type="{http://www.w3.org/2001/XMLSchema}string"
 * minOccurs="0"/&gt;
 *         &lt;element name="IssuerDN" type="{http://www.w3.org/2001/XMLSchema}string"
 * minOccurs="0"/&gt;
 *         &lt;element name="SubjectRDN" type="RDNsType" minOccurs="0"/&gt;
 *         &lt;element name="IssuerRDN" type="RDNsType" minOccurs="0"/&gt;
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"
 * minOccurs="0"/&gt;
 *         &lt;element name="NotBefore" type="LimitDateType" minOccurs="0"/&gt;
 *         &lt;element name="NotAfter" type="LimitDateType" minOccurs="0"/&gt;
 *         &lt;element name="PublicKeyAlgorithm" type="{http://www.w3.org/2001/XMLSchema}string"
 * minOccurs="0"/&gt;
 *         &lt;element name="PublicKeyAlgorithmOID" type="AlgorithmsType" minOccurs="0"/&gt;
 *         &lt;element name="PublicKeySize" type="PublicKeySizeType" minOccurs="0"/&gt;
 *         &lt;element name="KeyUsages" type="KeyUsagesType" minOccurs="0"/&gt;
 *         &lt;element name="ExtendedKeyUsages" type="ExtendedKeyUsagesListType" minOccurs="0"/&gt;
 *         &lt;element name="SignatureAlgorithms" type="AlgorithmsType" minOccurs="0"/&gt;
 *         &lt;element name="CertificatePolicies" type="PoliciesType" minOccurs="0"/&gt;
 *         &lt;element name="Extensions" type="ExtensionsListType" minOccurs="0"/&gt;
 *         &lt;element name="CustomSubFilter" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="Parameter" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;simpleContent&gt;
 *                         &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;string"&gt;
 *                           &lt;attribute name="Name" use="required" type="{http://www.w3
 * .org/2001/XMLSchema}string" /&gt;
 *                           &lt;attribute name="IsDigest" type="{http://www.w3.org/2001/XMLSchema
 * }boolean" /&gt;
 *                           &lt;attribute name="DigestAlgName" type="{http://www.w3.org/2001
 * /XMLSchema}string" /&gt;
 *                         &lt;/extension&gt;
 *                       &lt;/simpleContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="PluginClass" use="required" type="{http://www.w3.org/2001
 * /XMLSchema}string" /&gt;
 *                 &lt;attribute name="TestName" use="required" type="{http://www.w3.org/2001
 * /XMLSchema}string" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Id" use="required" type="NonEmptyStringType" /&gt;
 *       &lt;attribute name="Description" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="ApplyOn" type="TargetType" default="EndCertificate" /&gt;
 *       &lt;attribute name="CustomTarget" type="NonEmptyStringType" default="" /&gt;
 *       &lt;attribute name="ValidateAll" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertFilterConditionType", propOrder = { "digest", "subjectDN", "issuerDN",
        "subjectRDN", "issuerRDN", "serialNumber", "notBefore", "notAfter", "publicKeyAlgorithm",
        "publicKeyAlgorithmOID", "publicKeySize", "keyUsages", "extendedKeyUsages",
        "signatureAlgorithms", "certificatePolicies", "extensions", "customSubFilter" })
public class CertFilterConditionType
{

    // Every element is optional, so any of these fields can be null after unmarshalling. With
    // FIELD access, JAXB reads and writes the fields directly, so the defaults substituted by the
    // getters below never reach the XML.
    @XmlElement(name = "Digest")
    protected DigestType digest;

    @XmlElement(name = "SubjectDN")
    protected String subjectDN;

    @XmlElement(name = "IssuerDN")
    protected String issuerDN;

    // SubjectRDN and IssuerRDN sit beside the plain-string SubjectDN and IssuerDN. A condition may
    // set either form, both, or neither.
    @XmlElement(name = "SubjectRDN")
    protected RDNsType subjectRDN;

    @XmlElement(name = "IssuerRDN")
    protected RDNsType issuerRDN;

    // Kept as text. Nothing in this class parses it as a number, so its format is left to whatever
    // reads it.
    @XmlElement(name = "SerialNumber")
    protected String serialNumber;

    // NotBefore and NotAfter are independent and optional, so a condition may give one bound
    // without the other.
    @XmlElement(name = "NotBefore")
    protected LimitDateType notBefore;

    @XmlElement(name = "NotAfter")
    protected LimitDateType notAfter;

    // PublicKeyAlgorithm is a plain string, while PublicKeyAlgorithmOID holds rejected and
    // required OID lists. Both can be set in the same condition.
    @XmlElement(name = "PublicKeyAlgorithm")
    protected String publicKeyAlgorithm;

    @XmlElement(name = "PublicKeyAlgorithmOID")
    protected AlgorithmsType publicKeyAlgorithmOID;

    @XmlElement(name = "PublicKeySize")
    protected PublicKeySizeType publicKeySize;

    @XmlElement(name = "KeyUsages")
    protected KeyUsagesType keyUsages;

    @XmlElement(name = "ExtendedKeyUsages")
    protected ExtendedKeyUsagesListType extendedKeyUsages;

    // Uses the same AlgorithmsType as publicKeyAlgorithmOID, so it carries its own rejected and
    // required OID lists.
    @XmlElement(name = "SignatureAlgorithms")
    protected AlgorithmsType signatureAlgorithms;

    @XmlElement(name = "CertificatePolicies")
    protected PoliciesType certificatePolicies;

    @XmlElement(name = "Extensions")
    protected ExtensionsListType extensions;

    // Repeating element with no upper bound. It stays null until getCustomSubFilter is first
    // called. Entries are marshalled in list order, after Extensions, because propOrder lists this
    // field last.
    @XmlElement(name = "CustomSubFilter")
    protected List < CustomSubFilterType > customSubFilter;

    // Collapsing happens on input: leading and trailing whitespace is dropped and inner runs
    // become one space, so "  c1  " is stored as "c1". As an XmlID, the value must be unique among
    // all IDs in the document, and CustomTarget ids share the same space.
    @XmlAttribute(name = "Id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    // Description, CustomTarget and ValidateAll stay null when their attribute is absent. Their
    // getters substitute the schema defaults without storing them, so marshalling such an object
    // still omits the attribute.
    @XmlAttribute(name = "Description")
    protected String description;

    @XmlAttribute(name = "ApplyOn")
    protected TargetType applyOn;

    // The schema default is an empty string, which is what getCustomTarget returns when this is
    // unset.
    @XmlAttribute(name = "CustomTarget")
    protected String customTarget;

    // Held as a Boolean wrapper so that an absent attribute can be told apart from an explicit
    // false.
    @XmlAttribute(name = "ValidateAll")
    protected Boolean validateAll;

    /**
     * Gets the value of the digest property.
     *
     * @return possible object is
     * {@link com.tordafen.lpcertfilter.config.entities.DigestType }
     */
    public DigestType getDigest()
    {
        return digest;
    }

    /**
     * Sets the value of the digest property.
     *
     * @param value allowed object is
     *              {@link com.tordafen.lpcertfilter.config.entities.DigestType }
     */
    public void setDigest(DigestType value)
    {
        this.digest = value;
    }

    /**
     * Gets the value of the subjectDN property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSubjectDN()
    {
        return subjectDN;
    }

    /**
     * Sets the value of the subjectDN property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubjectDN(String value)
    {
        this.subjectDN = value;
    }

    /**
     * Gets the value of the issuerDN property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIssuerDN()
    {
        return issuerDN;
    }

    /**
     * Sets the value of the issuerDN property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIssuerDN(String value)
    {
        this.issuerDN = value;
    }

    /**
     * Gets the value of the subjectRDN property.
     *
     * @return possible object is
     * {@link RDNsType }
     */
    public RDNsType getSubjectRDN()
    {
        return subjectRDN;
    }

    /**
     * Sets the value of the subjectRDN property.
     *
     * @param value allowed object is
     *              {@link RDNsType }
     */
    public void setSubjectRDN(RDNsType value)
    {
        this.subjectRDN = value;
    }

    /**
     * Gets the value of the issuerRDN property.
     *
     * @return possible object is
     * {@link RDNsType }
     */
    public RDNsType getIssuerRDN()
    {
        return issuerRDN;
    }

    /**
     * Sets the value of the issuerRDN property.
     *
     * @param value allowed object is
     *              {@link RDNsType }
     */
    public void setIssuerRDN(RDNsType value)
    {
        this.issuerRDN = value;
    }

    /**
     * Gets the value of the serialNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSerialNumber(String value)
    {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the notBefore property.
     *
     * @return possible object is
     * {@link LimitDateType }
     */
    public LimitDateType getNotBefore()
    {
        return notBefore;
    }

    /**
     * Sets the value of the notBefore property.
     *
     * @param value allowed object is
     *              {@link LimitDateType }
     */
    public void setNotBefore(LimitDateType value)
    {
        this.notBefore = value;
    }

    /**
     * Gets the value of the notAfter property.
     *
     * @return possible object is
     * {@link LimitDateType }
     */
    public LimitDateType getNotAfter()
    {
        return notAfter;
    }

    /**
     * Sets the value of the notAfter property.
     *
     * @param value allowed object is
     *              {@link LimitDateType }
     */
    public void setNotAfter(LimitDateType value)
    {
        this.notAfter = value;
    }

    /**
     * Gets the value of the publicKeyAlgorithm property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPublicKeyAlgorithm()
    {
        return publicKeyAlgorithm;
    }

    /**
     * Sets the value of the publicKeyAlgorithm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPublicKeyAlgorithm(String value)
    {
        this.publicKeyAlgorithm = value;
    }

    /**
     * Gets the value of the publicKeyAlgorithmOID property.
     *
     * @return possible object is
     * {@link AlgorithmsType }
     */
    public AlgorithmsType getPublicKeyAlgorithmOID()
    {
        return publicKeyAlgorithmOID;
    }

    /**
     * Sets the value of the publicKeyAlgorithmOID property.
     *
     * @param value allowed object is
     *              {@link AlgorithmsType }
     */
    public void setPublicKeyAlgorithmOID(AlgorithmsType value)
    {
        this.publicKeyAlgorithmOID = value;
    }

    /**
     * Gets the value of the publicKeySize property.
     *
     * @return possible object is
     * {@link PublicKeySizeType }
     */
    public PublicKeySizeType getPublicKeySize()
    {
        return publicKeySize;
    }

    /**
     * Sets the value of the publicKeySize property.
     *
     * @param value allowed object is
     *              {@link PublicKeySizeType }
     */
    public void setPublicKeySize(PublicKeySizeType value)
    {
        this.publicKeySize = value;
    }

    /**
     * Gets the value of the keyUsages property.
     *
     * @return possible object is
     * {@link KeyUsagesType }
     */
    public KeyUsagesType getKeyUsages()
    {
        return keyUsages;
    }

    /**
     * Sets the value of the keyUsages property.
     *
     * @param value allowed object is
     *              {@link KeyUsagesType }
     */
    public void setKeyUsages(KeyUsagesType value)
    {
        this.keyUsages = value;
    }

    /**
     * Gets the value of the extendedKeyUsages property.
     *
     * @return possible object is
     * {@link ExtendedKeyUsagesListType }
     */
    public ExtendedKeyUsagesListType getExtendedKeyUsages()
    {
        return extendedKeyUsages;
    }

    /**
     * Sets the value of the extendedKeyUsages property.
     *
     * @param value allowed object is
     *              {@link ExtendedKeyUsagesListType }
     */
    public void setExtendedKeyUsages(ExtendedKeyUsagesListType value)
    {
        this.extendedKeyUsages = value;
    }

    /**
     * Gets the value of the signatureAlgorithms property.
     *
     * @return possible object is
     * {@link AlgorithmsType }
     */
    public AlgorithmsType getSignatureAlgorithms()
    {
        return signatureAlgorithms;
    }

    /**
     * Sets the value of the signatureAlgorithms property.
     *
     * @param value allowed object is
     *              {@link AlgorithmsType }
     */
    public void setSignatureAlgorithms(AlgorithmsType value)
    {
        this.signatureAlgorithms = value;
    }

    /**
     * Gets the value of the certificatePolicies property.
     *
     * @return possible object is
     * {@link PoliciesType }
     */
    public PoliciesType getCertificatePolicies()
    {
        return certificatePolicies;
    }

    /**
     * Sets the value of the certificatePolicies property.
     *
     * @param value allowed object is
     *              {@link PoliciesType }
     */
    public void setCertificatePolicies(PoliciesType value)
    {
        this.certificatePolicies = value;
    }

    /**
     * Gets the value of the extensions property.
     *
     * @return possible object is
     * {@link ExtensionsListType }
     */
    public ExtensionsListType getExtensions()
    {
        return extensions;
    }

    /**
     * Sets the value of the extensions property.
     *
     * @param value allowed object is
     *              {@link ExtensionsListType }
     */
    public void setExtensions(ExtensionsListType value)
    {
        this.extensions = value;
    }

    /**
     * Gets the value of the customSubFilter property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customSubFilter property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomSubFilter().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomSubFilterType }
     */
    public List < CustomSubFilterType > getCustomSubFilter()
    {
        // The list is created lazily and stored, so this getter never returns null and callers add
        // entries through the returned reference. Calling it on an object that had no
        // CustomSubFilter leaves an empty list, which marshals to no elements.
        if (customSubFilter == null)
        {
            customSubFilter = new ArrayList <>();
        }
        return this.customSubFilter;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value)
    {
        // No collapsing or uniqueness check happens here. The adapter only collapses during
        // unmarshalling, so a value set in code is stored and marshalled exactly as given.
        this.id = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription()
    {
        // An absent Description reads as an empty string so callers need no null check. The field
        // itself stays null.
        if (description == null)
        {
            return("");
        }
        else
        {
            return description;
        }
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the applyOn property.
     *
     * @return possible object is
     * {@link TargetType }
     */
    public TargetType getApplyOn()
    {
        if (applyOn == null)
        {
            // Matches the schema default EndCertificate. Because of this, setApplyOn(null)
            // restores the default on read rather than leaving no target.
            return TargetType.END_CERTIFICATE;
        }
        else
        {
            return applyOn;
        }
    }

    /**
     * Sets the value of the applyOn property.
     *
     * @param value allowed object is
     *              {@link TargetType }
     */
    public void setApplyOn(TargetType value)
    {
        this.applyOn = value;
    }

    /**
     * Gets the value of the customTarget property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomTarget()
    {
        if (customTarget == null)
        {
            // An unset value reads as an empty string, the schema default. Through this getter, a
            // caller cannot tell an explicit empty CustomTarget from an absent one.
            return("");
        }
        else
        {
            return customTarget;
        }
    }

    /**
     * Sets the value of the customTarget property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomTarget(String value)
    {
        this.customTarget = value;
    }

    /**
     * Gets the value of the validateAll property.
     *
     */
    public boolean isValidateAll()
    {
        if (validateAll == null)
        {
            // An absent ValidateAll counts as true, per the schema default. Only an explicit false
            // turns it off.
            return(true);
        }
        else
        {
            // Unboxing cannot throw here, since the null case returned above.
            return validateAll;
        }
    }

    /**
     * Sets the value of the validateAll property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setValidateAll(Boolean value)
    {
        this.validateAll = value;
    }

}
