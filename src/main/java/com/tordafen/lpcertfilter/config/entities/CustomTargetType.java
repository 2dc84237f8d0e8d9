package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for CustomTargetType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CustomTargetType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="Id" use="required" type="NonEmptyStringType" /&gt;
 *       &lt;attribute name="StartIndex" type="{http://www.w3.org/2001/XMLSchema}integer" defaul
 *t="0" /&gt;
 *       &lt;attribute name="EndIndex" type="{http://www.w3.org/2001/XMLSchema}integer" default
 *="0" /&gt;
 *       &lt;attribute name="ReverseEndIndex" type="{http://www.w3.org/2001/XMLSchema}boolean" de
 *fault="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomTargetType")
public class CustomTargetType {

    /**
     * The Id is whitespace-collapsed on input, so " t1 " is stored as "t1". As an XmlID, it shares
     * one uniqueness space with the CertFilterCondition ids in the same document.
     */
    @XmlAttribute(name = "Id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    /**
     * The Integer and Boolean wrappers keep an absent attribute distinguishable from an explicit 0
     * or false, though the getters hide that difference.
     */
    @XmlAttribute(name = "StartIndex")
    protected Integer startIndex;
    @XmlAttribute(name = "EndIndex")
    protected Integer endIndex;
    @XmlAttribute(name = "ReverseEndIndex")
    protected Boolean reverseEndIndex;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the startIndex property.
     *
     */
    public int getStartIndex() {
        // An absent StartIndex reads as 0, the schema default. EndIndex behaves the same way
        // below.
        if (startIndex == null)
        {
            return 0;
        }
        else
        {
            return startIndex;
        }
    }

    /**
     * Sets the value of the startIndex property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setStartIndex(Integer value) {
        // Passing null restores the default 0 on read and drops the attribute on marshalling.
        this.startIndex = value;
    }

    /**
     * Gets the value of the endIndex property.
     *
     */
    public int getEndIndex() {
        if (endIndex == null)
        {
            return 0;
        }
        else
        {
            return endIndex;
        }
    }

    /**
     * Sets the value of the endIndex property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setEndIndex(Integer value) {
        this.endIndex = value;
    }

    /**
     * Gets the value of the reverseEndIndex property.
     *
     */
    public boolean isReverseEndIndex() {
        // An absent ReverseEndIndex reads as false. Only an explicit true enables it.
        if (reverseEndIndex == null)
        {
            return(false);
        }
        else
        {
            return reverseEndIndex;
        }
    }

    /**
     * Sets the value of the reverseEndIndex property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setReverseEndIndex(Boolean value) {
        this.reverseEndIndex = value;
    }

}
