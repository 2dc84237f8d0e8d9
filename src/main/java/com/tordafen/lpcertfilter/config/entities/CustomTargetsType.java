package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for CustomTargetsType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CustomTargetsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CustomTarget" type="CustomTargetType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomTargetsType", propOrder = { "customTarget" })
public class CustomTargetsType {

    // Zero or more entries. An empty CustomTargets element yields an empty list here.
    @XmlElement(name = "CustomTarget")
    protected List < CustomTargetType > customTarget;

    /**
     * Gets the value of the customTarget property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customTarget property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomTarget().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.tordafen.lpcertfilter.config.entities.CustomTargetType }
     */
    public List < CustomTargetType > getCustomTarget() {
        // Lazily created and stored, so this never returns null and callers add targets through
        // the returned list.
        if (customTarget == null)
        {
            customTarget = new ArrayList <>();
        }
        return this.customTarget;
    }

}
