package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ExtendedKeyUsagesListType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ExtendedKeyUsagesListType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ExtendedKeyUsage" type="OIDPresenceType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="ExtendedKeyUsagesPresence" type="PresenceType" default="PresentOrAbsent" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedKeyUsagesListType", propOrder = { "extendedKeyUsage" })
public class ExtendedKeyUsagesListType {

    // The entry list and the presence attribute are independent, so either can be given without
    // the other.
    @XmlElement(name = "ExtendedKeyUsage")
    protected List < OIDPresenceType > extendedKeyUsage;

    // Kept null when absent, so marshalling writes back only what the input had.
    @XmlAttribute(name = "ExtendedKeyUsagesPresence")
    protected PresenceType extendedKeyUsagesPresence;

    /**
     * Gets the value of the extendedKeyUsage property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extendedKeyUsage property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtendedKeyUsage().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.tordafen.lpcertfilter.config.entities.OIDPresenceType }
     */
    public List < OIDPresenceType > getExtendedKeyUsage() {
        // Never returns null. The list created here is stored, so later additions are kept and
        // marshalled.
        if (extendedKeyUsage == null)
        {
            extendedKeyUsage = new ArrayList <>();
        }
        return this.extendedKeyUsage;
    }

    /**
     * Gets the value of the extendedKeyUsagesPresence property.
     *
     * @return possible object is
     * {@link PresenceType }
     */
    public PresenceType getExtendedKeyUsagesPresence() {
        // An absent attribute reads as PRESENT_OR_ABSENT, the schema default. The field stays
        // null, so marshalling omits the attribute.
        if (extendedKeyUsagesPresence == null)
        {
            return PresenceType.PRESENT_OR_ABSENT;
        }
        else
        {
            return extendedKeyUsagesPresence;
        }
    }

    /**
     * Sets the value of the extendedKeyUsagesPresence property.
     *
     * @param value allowed object is
     *              {@link PresenceType }
     */
    public void setExtendedKeyUsagesPresence(PresenceType value) {
        // Passing null makes reads return PRESENT_OR_ABSENT again.
        this.extendedKeyUsagesPresence = value;
    }

}
