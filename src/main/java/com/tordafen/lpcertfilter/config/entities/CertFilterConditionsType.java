package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for CertFilterConditionsType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CertFilterConditionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CertFilterCondition" type="CertFilterConditionType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertFilterConditionsType", propOrder = { "certFilterCondition" })
public class CertFilterConditionsType {

    // The schema requires at least one CertFilterCondition, but nothing here counts entries. The
    // field stays null until unmarshalling fills it or the getter creates it.
    @XmlElement(name = "CertFilterCondition")
    protected List < CertFilterConditionType > certFilterCondition;

    /**
     * Gets the value of the certFilterCondition property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the certFilterCondition property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCertFilterCondition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.tordafen.lpcertfilter.config.entities.CertFilterConditionType }
     */
    public List < CertFilterConditionType > getCertFilterCondition() {
        // Never returns null. The empty list is created once and stored, so additions through the
        // returned reference land in this object and are marshalled.
        if (certFilterCondition == null)
        {
            certFilterCondition = new ArrayList <>();
        }
        return this.certFilterCondition;
    }

}
