package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.HexBinaryAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DigestType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DigestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="DigestAlgName" use="required" type="{http://www.w3.org/2001/XMLSche
 *ma}string" /&gt;
 *       &lt;attribute name="DigestValue" use="required" type="{http://www.w3.org/2001/XMLSchema
 *}hexBinary" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigestType")
public class DigestType {

    @XmlAttribute(name = "DigestAlgName", required = true)
    protected String digestAlgName;
    /**
     * The hex text is decoded to raw bytes on input and re-encoded as hex on output. For example,
     * "0aff" becomes the two bytes 0x0a and 0xff and is written back as "0AFF", so the case of the
     * original text is not preserved.
     */
    @XmlAttribute(name = "DigestValue", required = true)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] digestValue;

    /**
     * Gets the value of the digestAlgName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDigestAlgName() {
        return digestAlgName;
    }

    /**
     * Sets the value of the digestAlgName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDigestAlgName(String value) {
        this.digestAlgName = value;
    }

    /**
     * Gets the value of the digestValue property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getDigestValue() {
        // Returns the stored array itself, not a copy, so writing into it changes this digest.
        return digestValue;
    }

    /**
     * Sets the value of the digestValue property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setDigestValue(byte[] value) {
        // Keeps the caller's array by reference.
        this.digestValue = value;
    }

}
