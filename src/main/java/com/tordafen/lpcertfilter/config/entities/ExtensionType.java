package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.HexBinaryAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ExtensionType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ExtensionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="OIDPresenceType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}hexBinary" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Criticity" type="CriticityType" default="CriticalOrNonCritical" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionType", propOrder = { "value" })
public class ExtensionType
        extends OIDPresenceType {

    // Inherited OIDPresenceType content is written before Value, because JAXB places a
    // superclass's properties ahead of a subclass's. The propOrder here lists only the field
    // declared in this class.
    @XmlElement(name = "Value", type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] value;

    @XmlAttribute(name = "Criticity")
    protected CriticityType criticity;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getValue() {
        // Returns the stored array, not a copy.
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setValue(byte[] value) {
        this.value = value;
    }

    /**
     * Gets the value of the criticity property.
     *
     * @return possible object is
     * {@link CriticityType }
     */
    public CriticityType getCriticity() {
        // An absent Criticity reads as CRITICAL_OR_NON_CRITICAL, matching the schema default. The
        // field itself stays null.
        if (criticity == null)
        {
            return CriticityType.CRITICAL_OR_NON_CRITICAL;
        }
        else
        {
            return criticity;
        }
    }

    /**
     * Sets the value of the criticity property.
     *
     * @param value allowed object is
     *              {@link CriticityType }
     */
    public void setCriticity(CriticityType value) {
        this.criticity = value;
    }

}
