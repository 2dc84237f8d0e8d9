package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Container for policies checking settings
 * 
 * <p>Java class for PoliciesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="PoliciesType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="RejectedPolicies" type="OIDsListType"/>
 *         <element name="RequiredPolicies" type="OIDsListType"/>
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
@XmlType(name = "PoliciesType", propOrder = {
    "rejectedPolicies",
    "requiredPolicies"
})
public class PoliciesType {

    // Both lists are required elements, so a valid document always has RejectedPolicies and
    // RequiredPolicies. Either may still hold no OID, since OIDsListType allows zero entries.
    @XmlElement(name = "RejectedPolicies", required = true)
    protected OIDsListType rejectedPolicies;
    @XmlElement(name = "RequiredPolicies", required = true)
    protected OIDsListType requiredPolicies;

    /**
     * Gets the value of the rejectedPolicies property.
     * 
     * @return
     *     possible object is
     *     {@link OIDsListType }
     *     
     */
    public OIDsListType getRejectedPolicies() {
        // Can return null when the element was missing from an unvalidated document. Unlike the
        // list getters, nothing is created lazily here.
        return rejectedPolicies;
    }

    /**
     * Sets the value of the rejectedPolicies property.
     * 
     * @param value
     *     allowed object is
     *     {@link OIDsListType }
     *     
     */
    public void setRejectedPolicies(OIDsListType value) {
        this.rejectedPolicies = value;
    }

    /**
     * Gets the value of the requiredPolicies property.
     * 
     * @return
     *     possible object is
     *     {@link OIDsListType }
     *     
     */
    public OIDsListType getRequiredPolicies() {
        // Same as getRejectedPolicies: can be null, so check before calling getOID.
        return requiredPolicies;
    }

    /**
     * Sets the value of the requiredPolicies property.
     * 
     * @param value
     *     allowed object is
     *     {@link OIDsListType }
     *     
     */
    public void setRequiredPolicies(OIDsListType value) {
        this.requiredPolicies = value;
    }

}
