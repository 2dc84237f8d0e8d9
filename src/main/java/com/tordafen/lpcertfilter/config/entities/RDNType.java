package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Certificate Relative distinguished name item type definition
 * 
 * <p>Java class for RDNType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="RDNType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *       <attribute name="OID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="Match" type="MatchType" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RDNType", propOrder = {
    "value"
})
public class RDNType {

    // Value is optional, and null means the element was absent. Per MatchType, it is compared as
    // plain text under EQUAL and treated as a regular expression under REGEX.
    @XmlElement(name = "Value")
    protected String value;
    // Required attribute naming the RDN's OID. It can be null when the document was not validated.
    @XmlAttribute(name = "OID", required = true)
    protected String oid;
    @XmlAttribute(name = "Match")
    protected MatchType match;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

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

    /**
     * Gets the value of the match property.
     * 
     * @return
     *     possible object is
     *     {@link MatchType }
     *     
     */
    public MatchType getMatch() {
        // A missing Match attribute reads as EQUAL, so this getter never returns null. Calling
        // setMatch(null) restores that default, and nothing is written for the attribute when
        // marshalling.
        if (match == null) {
            return MatchType.EQUAL;
        } else {
            return match;
        }
    }

    /**
     * Sets the value of the match property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatchType }
     *     
     */
    public void setMatch(MatchType value) {
        this.match = value;
    }

}
