package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AlgorithmsType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="AlgorithmsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RejectedAlgorithms" type="OIDsListType"/&gt;
 *         &lt;element name="RequiredAlgorithms" type="OIDsListType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlgorithmsType", propOrder = { "rejectedAlgorithms", "requiredAlgorithms" })
public class AlgorithmsType {

    // Both elements are declared required, but the unmarshaller only enforces that when a schema
    // is set on it. Without one, a document that omits either element still loads, and the
    // matching getter returns null.
    @XmlElement(name = "RejectedAlgorithms", required = true)
    protected OIDsListType rejectedAlgorithms;

    // Each field name must match its entry in propOrder above. Renaming a field without updating
    // propOrder makes the JAXB context fail to build.
    @XmlElement(name = "RequiredAlgorithms", required = true)
    protected OIDsListType requiredAlgorithms;

    /**
     * Gets the value of the rejectedAlgorithms property.
     *
     * @return possible object is
     * {@link com.tordafen.lpcertfilter.config.entities.OIDsListType }
     */
    public OIDsListType getRejectedAlgorithms() {
        return rejectedAlgorithms;
    }

    /**
     * Sets the value of the rejectedAlgorithms property.
     *
     * @param value allowed object is
     *              {@link com.tordafen.lpcertfilter.config.entities.OIDsListType }
     */
    public void setRejectedAlgorithms(OIDsListType value) {
        this.rejectedAlgorithms = value;
    }

    /**
     * Gets the value of the requiredAlgorithms property.
     *
     * @return possible object is
     * {@link com.tordafen.lpcertfilter.config.entities.OIDsListType }
     */
    public OIDsListType getRequiredAlgorithms() {
        return requiredAlgorithms;
    }

    /**
     * Sets the value of the requiredAlgorithms property.
     *
     * @param value allowed object is
     *              {@link com.tordafen.lpcertfilter.config.entities.OIDsListType }
     */
    public void setRequiredAlgorithms(OIDsListType value) {
        this.requiredAlgorithms = value;
    }

}
