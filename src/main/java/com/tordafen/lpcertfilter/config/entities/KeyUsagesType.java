package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Certificate KeyUsage checking structure
 * 
 * <p>Java class for KeyUsagesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="KeyUsagesType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DigitalSignature" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="NonRepudiation" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="KeyEncipherment" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="DataEncipherment" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="KeyAgreement" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="KeyCertSign" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="CRLSign" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="EncipherOnly" type="ItemPresenceType" minOccurs="0"/>
 *         <element name="DecipherOnly" type="ItemPresenceType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyUsagesType", propOrder = {
    "digitalSignature",
    "nonRepudiation",
    "keyEncipherment",
    "dataEncipherment",
    "keyAgreement",
    "keyCertSign",
    "crlSign",
    "encipherOnly",
    "decipherOnly"
})
public class KeyUsagesType {

    // Each of the nine usage elements is optional, so any of these fields may be null after
    // unmarshalling. A null field means the element was absent. That differs from an element
    // present without a Presence attribute, whose getPresence reads PRESENT_OR_ABSENT.
    @XmlElement(name = "DigitalSignature")
    protected ItemPresenceType digitalSignature;
    // Same rule as the other usage fields: null when NonRepudiation was not given.
    @XmlElement(name = "NonRepudiation")
    protected ItemPresenceType nonRepudiation;
    @XmlElement(name = "KeyEncipherment")
    protected ItemPresenceType keyEncipherment;
    @XmlElement(name = "DataEncipherment")
    protected ItemPresenceType dataEncipherment;
    @XmlElement(name = "KeyAgreement")
    protected ItemPresenceType keyAgreement;
    @XmlElement(name = "KeyCertSign")
    protected ItemPresenceType keyCertSign;
    // The field is named crlSign while the accessors are getCRLSign and setCRLSign. With field
    // access, propOrder must list the field name, so renaming the field means updating propOrder
    // as well.
    @XmlElement(name = "CRLSign")
    protected ItemPresenceType crlSign;
    @XmlElement(name = "EncipherOnly")
    protected ItemPresenceType encipherOnly;
    @XmlElement(name = "DecipherOnly")
    protected ItemPresenceType decipherOnly;

    /**
     * Gets the value of the digitalSignature property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getDigitalSignature() {
        // Returns null when DigitalSignature is absent, so callers must test for null before
        // calling getPresence. No default object is substituted here.
        return digitalSignature;
    }

    /**
     * Sets the value of the digitalSignature property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setDigitalSignature(ItemPresenceType value) {
        // Setting null drops the DigitalSignature element on marshalling.
        this.digitalSignature = value;
    }

    /**
     * Gets the value of the nonRepudiation property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getNonRepudiation() {
        // Null when NonRepudiation is absent; check before use.
        return nonRepudiation;
    }

    /**
     * Sets the value of the nonRepudiation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setNonRepudiation(ItemPresenceType value) {
        this.nonRepudiation = value;
    }

    /**
     * Gets the value of the keyEncipherment property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getKeyEncipherment() {
        // Null when KeyEncipherment is absent; check before use.
        return keyEncipherment;
    }

    /**
     * Sets the value of the keyEncipherment property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setKeyEncipherment(ItemPresenceType value) {
        this.keyEncipherment = value;
    }

    /**
     * Gets the value of the dataEncipherment property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getDataEncipherment() {
        // Null when DataEncipherment is absent; check before use.
        return dataEncipherment;
    }

    /**
     * Sets the value of the dataEncipherment property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setDataEncipherment(ItemPresenceType value) {
        this.dataEncipherment = value;
    }

    /**
     * Gets the value of the keyAgreement property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getKeyAgreement() {
        // Null when KeyAgreement is absent; check before use.
        return keyAgreement;
    }

    /**
     * Sets the value of the keyAgreement property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setKeyAgreement(ItemPresenceType value) {
        this.keyAgreement = value;
    }

    /**
     * Gets the value of the keyCertSign property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getKeyCertSign() {
        // Null when KeyCertSign is absent; check before use.
        return keyCertSign;
    }

    /**
     * Sets the value of the keyCertSign property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setKeyCertSign(ItemPresenceType value) {
        this.keyCertSign = value;
    }

    /**
     * Gets the value of the crlSign property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getCRLSign() {
        // Null when CRLSign is absent; check before use.
        return crlSign;
    }

    /**
     * Sets the value of the crlSign property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setCRLSign(ItemPresenceType value) {
        this.crlSign = value;
    }

    /**
     * Gets the value of the encipherOnly property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getEncipherOnly() {
        // Null when EncipherOnly is absent; check before use.
        return encipherOnly;
    }

    /**
     * Sets the value of the encipherOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setEncipherOnly(ItemPresenceType value) {
        this.encipherOnly = value;
    }

    /**
     * Gets the value of the decipherOnly property.
     * 
     * @return
     *     possible object is
     *     {@link ItemPresenceType }
     *     
     */
    public ItemPresenceType getDecipherOnly() {
        // Null when DecipherOnly is absent; check before use.
        return decipherOnly;
    }

    /**
     * Sets the value of the decipherOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemPresenceType }
     *     
     */
    public void setDecipherOnly(ItemPresenceType value) {
        this.decipherOnly = value;
    }

}
