/*
 * Maps one Parameter element of a custom sub-filter: the Name attribute goes into the field key
 * and the element's text into value. JAXB fills both directly because access is by field.
 */
package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A named parameter handed to a custom sub-filter
 * <p>Java class for ParameterType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * {@code
 * <complexType name="ParameterType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <attribute name="Name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * }
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParameterType", propOrder = {
    "value"
})
public class ParameterType {

    // The parameter's value, put in the custom sub-filter's Properties under its name.
    @XmlValue
    protected String value;
    // Bound to the Name attribute, although the field and its accessors are called key.
    @XmlAttribute(name = "Name", required = true)
    protected String key;

    /**
     * Gets the value of the value property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getValue() {
        // Returns the text exactly as read, whitespace included.
        return value;
    }

    /**
     * Sets the value of the value property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the Name attribute.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getKey() {
        // Returns the Name attribute's value.
        return key;
    }

    /**
     * Sets the value of the Name attribute.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setKey(String value) {
        // Stores the name as given; the attribute name in the XML stays Name.
        this.key = value;
    }

}
