package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Base type describing the presence condition of an item.
 * 
 * <p>Java class for ItemPresenceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="ItemPresenceType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="Presence" type="PresenceType" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemPresenceType")
@XmlSeeAlso({
    // XmlSeeAlso makes a JAXB context built from this class also bind OIDPresenceType, so subtype
    // instances are read and written with their own fields.
    OIDPresenceType.class
})
public class ItemPresenceType {

    // A missing Presence attribute leaves this field null. Read it through getPresence so the
    // default applies.
    @XmlAttribute(name = "Presence")
    protected PresenceType presence;

    /**
     * Gets the value of the presence property.
     * 
     * @return
     *     possible object is
     *     {@link PresenceType }
     *     
     */
    public PresenceType getPresence() {
        // Null means the attribute was absent and is reported as PRESENT_OR_ABSENT, so this getter
        // never returns null. Calling setPresence(null) brings the default back.
        if (presence == null) {
            return PresenceType.PRESENT_OR_ABSENT;
        } else {
            return presence;
        }
    }

    /**
     * Sets the value of the presence property.
     * 
     * @param value
     *     allowed object is
     *     {@link PresenceType }
     *     
     */
    public void setPresence(PresenceType value) {
        this.presence = value;
    }

}
