/*
 * Maps one Expression element of a filters file onto a plain bean: the element's text becomes
 * value, and the Id and Description attributes become id and description. Because access is by
 * field, JAXB reads and writes the fields directly during unmarshalling and marshalling, and the
 * accessors below serve the rest of the program. Nothing here checks the expression's syntax or
 * whether the description key exists.
 */
package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A boolean expression over condition ids, such as <code>C1 and (C2 or not C3)</code>
 * <p>Java class for ExpressionType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * {@code
 * <complexType name="ExpressionType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <attribute name="Id" use="required" type="NonEmptyStringType" />
 *       <attribute name="Description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * }
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpressionType", propOrder = {
    "value"
})
public class ExpressionType {

    // The expression text, compiled by FilteringContext.
    @XmlValue
    protected String value;
    // Collapsed on input like the condition ids, and in the same uniqueness space as them.
    @XmlAttribute(name = "Id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // A message key, looked up in the messages bundles. Null when the attribute is absent.
    @XmlAttribute(name = "Description")
    protected String description;

    /**
     * Gets the value of the value property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getValue() {
        // Returns the text as it was read, with no trimming, so whitespace around the expression
        // in the XML is kept.
        return value;
    }

    /**
     * Sets the value of the value property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setValue(String value) {
        // With field access, marshalling reads this field, so the text set here is what a
        // written-out configuration will hold.
        this.value = value;
    }

    /**
     * Gets the value of the id property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getId() {
        // The collapsing adapter only acts when JAXB reads the XML; an id given to setId is stored
        // exactly as passed.
        return id;
    }

    /**
     * Sets the value of the id property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the description property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDescription() {
        // Returns the key itself, not the message; in the test configuration Description="e1.desc"
        // is resolved to the bundle text for the current language.
        return description;
    }

    /**
     * Sets the value of the description property.
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
