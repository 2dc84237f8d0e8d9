/*
 * Maps one Message element of a messages bundle: the Key attribute names the message and the
 * element's text is the message itself. JAXB fills both fields directly because access is by
 * field.
 */
package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A message of a bundle, found by its key
 * <p>Java class for MessageType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * {@code
 * <complexType name="MessageType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <attribute name="Key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * }
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageType", propOrder = {
    "value"
})
public class MessageType {

    // The message text. An empty text makes FilterMessageUtils fall back to the key.
    @XmlValue
    protected String value;
    // Unlike an expression's Id, the key has no collapsing adapter, so whitespace around it in the
    // XML stays part of the key and must match the Description that refers to it.
    @XmlAttribute(name = "Key", required = true)
    protected String key;

    /**
     * Gets the value of the value property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getValue() {
        // Returns the raw text of the element, with its whitespace kept.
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
     * Gets the value of the key property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getKey() {
        // Keys such as the Description values of conditions and expressions are compared against
        // this value.
        return key;
    }

    /**
     * Sets the value of the key property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setKey(String value) {
        this.key = value;
    }

}
