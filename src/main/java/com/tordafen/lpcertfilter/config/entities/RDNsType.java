package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for Certificate Relative distinguished names filtering settings items
 * 
 * <p>Java class for RDNsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="RDNsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="RDN" type="RDNType" maxOccurs="unbounded"/>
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
@XmlType(name = "RDNsType", propOrder = {
    "rdn"
})
public class RDNsType {

    // The schema requires at least one RDN, since maxOccurs is unbounded and minOccurs defaults to
    // 1. This list may still be null or empty, and an empty list marshals to a document the schema
    // rejects.
    @XmlElement(name = "RDN", required = true)
    protected List<RDNType> rdn;

    /**
     * Gets the value of the rdn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rdn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRDN().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RDNType }
     * 
     * 
     */
    public List<RDNType> getRDN() {
        // Created on first access so callers can add RDN entries directly. The returned list is
        // the live field.
        if (rdn == null) {
            rdn = new ArrayList<RDNType>();
        }
        return this.rdn;
    }

}
