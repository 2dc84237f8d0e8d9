package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertFiltersType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CertFiltersType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CertFilterConditions" type="CertFilterConditionsType"/&gt;
 *         &lt;element name="CustomTargets" type="CustomTargetsType" minOccurs="0"/&gt;
 *         &lt;element name="Expressions" type="ExpressionsType"/&gt;
 *         &lt;element name="MessagesBundles" type="MessagesBundlesType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlRootElement(name = "CertFilters", namespace = "http://www.lex-persona.com/schemas/LPCertFilter/v2.0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertFiltersType", propOrder = { "certFilterConditions", "customTargets", "expressions", "messagesBundles" })
public class CertFiltersType
{

    // Instances are the document root, bound to the CertFilters element in the namespace declared
    // above; a root in any other namespace is not mapped to this class. CertFilterConditions and
    // Expressions are declared required, but without a schema on the unmarshaller, a document
    // lacking either still loads and its getter returns null.
    @XmlElement(name = "CertFilterConditions", required = true)
    protected CertFilterConditionsType certFilterConditions;

    // Optional sections. They are null when the element is absent, and the getters supply no empty
    // default.
    @XmlElement(name = "CustomTargets")
    protected CustomTargetsType customTargets;

    @XmlElement(name = "Expressions", required = true)
    protected ExpressionsType expressions;

    @XmlElement(name = "MessagesBundles")
    protected MessagesBundlesType messagesBundles;

    // Stored exactly as read. getVersion substitutes a value only when the attribute is missing.
    @XmlAttribute(name = "Version", required = true)
    protected String version;

    /**
     * Gets the value of the certFilterConditions property.
     *
     * @return possible object is
     * {@link com.tordafen.lpcertfilter.config.entities.CertFilterConditionsType }
     */
    public CertFilterConditionsType getCertFilterConditions()
    {
        return certFilterConditions;
    }

    /**
     * Sets the value of the certFilterConditions property.
     *
     * @param value allowed object is
     *              {@link com.tordafen.lpcertfilter.config.entities.CertFilterConditionsType }
     */
    public void setCertFilterConditions(CertFilterConditionsType value)
    {
        this.certFilterConditions = value;
    }

    /**
     * Gets the value of the customTargets property.
     *
     * @return possible object is
     * {@link com.tordafen.lpcertfilter.config.entities.CustomTargetsType }
     */
    public CustomTargetsType getCustomTargets()
    {
        return customTargets;
    }

    /**
     * Sets the value of the customTargets property.
     *
     * @param value allowed object is
     *              {@link com.tordafen.lpcertfilter.config.entities.CustomTargetsType }
     */
    public void setCustomTargets(CustomTargetsType value)
    {
        this.customTargets = value;
    }

    /**
     * Gets the value of the expressions property.
     *
     * @return possible object is
     * {@link ExpressionsType }
     */
    public ExpressionsType getExpressions()
    {
        return expressions;
    }

    /**
     * Sets the value of the expressions property.
     *
     * @param value allowed object is
     *              {@link ExpressionsType }
     */
    public void setExpressions(ExpressionsType value)
    {
        this.expressions = value;
    }

    /**
     * Gets the value of the messagesBundles property.
     *
     * @return possible object is
     * {@link MessagesBundlesType }
     */
    public MessagesBundlesType getMessagesBundles()
    {
        return messagesBundles;
    }

    /**
     * Sets the value of the messagesBundles property.
     *
     * @param value allowed object is
     *              {@link MessagesBundlesType }
     */
    public void setMessagesBundles(MessagesBundlesType value)
    {
        this.messagesBundles = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion()
    {
        // Fallback for a missing Version attribute, even though the schema marks it required. It
        // agrees with the version segment of the root element's namespace. The field stays null,
        // so marshalling an object built in code without setVersion omits the attribute.
        if (version == null)
        {
            return("2.0");
        }
        else
        {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value)
    {
        this.version = value;
    }

}
