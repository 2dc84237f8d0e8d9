package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * OID based presence type.
 * 
 * <p>Java class for OIDPresenceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="OIDPresenceType">
 *   <complexContent>
 *     <extension base="ItemPresenceType">
 *       <sequence>
 *         <element name="OID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OIDPresenceType", propOrder = {
    "oid"
})
@XmlSeeAlso({
    // XmlSeeAlso makes a context that knows this class also bind ExtensionType instances.
    ExtensionType.class
})
public class OIDPresenceType
    extends ItemPresenceType
{

    // OID is a required element, yet it is null when the document omits it and no validation is
    // done. Presence is inherited, so a missing attribute still reads as PRESENT_OR_ABSENT.
    @XmlElement(name = "OID", required = true)
    protected String oid;

    /**
     * Gets the value of the oid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOID() {
        return oid;
    }

    /**
     * Sets the value of the oid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOID(String value) {
        this.oid = value;
    }

}
