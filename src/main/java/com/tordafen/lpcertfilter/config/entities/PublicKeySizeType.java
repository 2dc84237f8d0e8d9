package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * PublicKey size constraint definition.
 * 
 * <p>Java class for PublicKeySizeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="PublicKeySizeType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>int">
 *       <attribute name="Comparator" use="required" type="ComparatorType" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PublicKeySizeType", propOrder = {
    "value"
})
public class PublicKeySizeType {

    // The element's text content. Because it is a primitive int, an unset value reads as 0 rather
    // than null.
    @XmlValue
    protected int value;
    // Required attribute, but it is null when absent from an unvalidated document. Check it before
    // comparing against value.
    @XmlAttribute(name = "Comparator", required = true)
    protected ComparatorType comparator;

    /**
     * Gets the value of the value property.
     * 
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Gets the value of the comparator property.
     * 
     * @return
     *     possible object is
     *     {@link ComparatorType }
     *     
     */
    public ComparatorType getComparator() {
        return comparator;
    }

    /**
     * Sets the value of the comparator property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComparatorType }
     *     
     */
    public void setComparator(ComparatorType value) {
        this.comparator = value;
    }

}
