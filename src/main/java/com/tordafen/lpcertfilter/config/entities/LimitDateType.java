package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Not after validity date constraint
 * 
 * <p>Java class for LimitDateType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="LimitDateType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <choice>
 *         <element name="Now" type="EmptyType"/>
 *         <element name="SpecifiedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       </choice>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LimitDateType", propOrder = {
    "now",
    "specifiedDate"
})
public class LimitDateType {

    // The schema makes Now and SpecifiedDate a choice, so a valid document sets exactly one of
    // them. This class does not prevent both or neither being set, so readers should test each for
    // null.
    @XmlElement(name = "Now")
    protected EmptyType now;
    // Maps xs:dateTime. If the XML value has no time zone, the calendar's timezone field is left
    // undefined.
    @XmlElement(name = "SpecifiedDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar specifiedDate;

    /**
     * Gets the value of the now property.
     * 
     * @return
     *     possible object is
     *     {@link EmptyType }
     *     
     */
    public EmptyType getNow() {
        // Non-null only when the Now element appeared. Its presence is what selects this branch of
        // the choice.
        return now;
    }

    /**
     * Sets the value of the now property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmptyType }
     *     
     */
    public void setNow(EmptyType value) {
        this.now = value;
    }

    /**
     * Gets the value of the specifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getSpecifiedDate() {
        return specifiedDate;
    }

    /**
     * Sets the value of the specifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setSpecifiedDate(XMLGregorianCalendar value) {
        this.specifiedDate = value;
    }

}
