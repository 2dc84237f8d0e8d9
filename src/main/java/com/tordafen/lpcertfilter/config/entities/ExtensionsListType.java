package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ExtensionsListType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ExtensionsListType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Extension" type="ExtensionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="CriticalExtensionsPresence" type="PresenceType" default="PresentOrAbsent" /&gt;
 *       &lt;attribute name="NonCriticalExtensionsPresence" type="PresenceType" default="PresentOrAbsent" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionsListType", propOrder = { "extension" })
public class ExtensionsListType {

    // Zero or more Extension entries. The two presence attributes are held apart from this list
    // and from each other.
    @XmlElement(name = "Extension")
    protected List < ExtensionType > extension;

    // Critical and non-critical extensions have separate settings. Both read as PresentOrAbsent
    // when their attribute is missing.
    @XmlAttribute(name = "CriticalExtensionsPresence")
    protected PresenceType criticalExtensionsPresence;

    @XmlAttribute(name = "NonCriticalExtensionsPresence")
    protected PresenceType nonCriticalExtensionsPresence;

    /**
     * Gets the value of the extension property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extension property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtension().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.tordafen.lpcertfilter.config.entities.ExtensionType }
     */
    public List < ExtensionType > getExtension() {
        // Created once and stored, so the getter never returns null and the returned list is the
        // one that gets marshalled.
        if (extension == null)
        {
            extension = new ArrayList <>();
        }
        return this.extension;
    }

    /**
     * Gets the value of the criticalExtensionsPresence property.
     *
     * @return possible object is
     * {@link PresenceType }
     */
    public PresenceType getCriticalExtensionsPresence() {
        // The default applies on read only. The field stays null, so marshalling leaves the
        // attribute out.
        if (criticalExtensionsPresence == null)
        {
            return PresenceType.PRESENT_OR_ABSENT;
        }
        else
        {
            return criticalExtensionsPresence;
        }
    }

    /**
     * Sets the value of the criticalExtensionsPresence property.
     *
     * @param value allowed object is
     *              {@link PresenceType }
     */
    public void setCriticalExtensionsPresence(PresenceType value) {
        // Passing null restores the PRESENT_OR_ABSENT reading.
        this.criticalExtensionsPresence = value;
    }

    /**
     * Gets the value of the nonCriticalExtensionsPresence property.
     *
     * @return possible object is
     * {@link PresenceType }
     */
    public PresenceType getNonCriticalExtensionsPresence() {
        // Same default as the critical case. Changing one default does not affect the other.
        if (nonCriticalExtensionsPresence == null)
        {
            return PresenceType.PRESENT_OR_ABSENT;
        }
        else
        {
            return nonCriticalExtensionsPresence;
        }
    }

    /**
     * Sets the value of the nonCriticalExtensionsPresence property.
     *
     * @param value allowed object is
     *              {@link PresenceType }
     */
    public void setNonCriticalExtensionsPresence(PresenceType value) {
        this.nonCriticalExtensionsPresence = value;
    }

}
