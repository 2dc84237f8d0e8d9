package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CriticityType.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CriticityType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Critical"/&gt;
 *     &lt;enumeration value="NonCritical"/&gt;
 *     &lt;enumeration value="CriticalOrNonCritical"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */

@XmlType(name = "CriticityType")
@XmlEnum
public enum CriticityType
{

    /**
     * The XML values are these camel-case strings, not the constant names. Each XmlEnumValue must
     * stay identical to its constructor argument.
     */
    @XmlEnumValue("Critical")
    CRITICAL("Critical"),
    @XmlEnumValue("NonCritical")
    NON_CRITICAL("NonCritical"),
    @XmlEnumValue("CriticalOrNonCritical")
    CRITICAL_OR_NON_CRITICAL("CriticalOrNonCritical");

    private final String value;

    CriticityType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Exact, case-sensitive match. A null or unknown string falls through the loop and throws
     * IllegalArgumentException with the input as its message.
     */
    public static CriticityType fromValue(String v)
    {
        for (CriticityType c : CriticityType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
