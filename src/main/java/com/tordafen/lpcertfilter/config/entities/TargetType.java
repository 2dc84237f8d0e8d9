package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Defines the different type of targets onto which chain rules may apply
 * 
 * <p>Java class for TargetType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * {@code
 * <simpleType name="TargetType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="RootCA"/>
 *     <enumeration value="AllIntermediateCA"/>
 *     <enumeration value="AllCA"/>
 *     <enumeration value="DirectIssuer"/>
 *     <enumeration value="EndCertificate"/>
 *     <enumeration value="CompleteChain"/>
 *     <enumeration value="Custom"/>
 *   </restriction>
 * </simpleType>
 * }
 * </pre>
 * 
 */
@XmlType(name = "TargetType")
@XmlEnum
public enum TargetType {


    /**
     * Specifiy that the test must be applied to the top level CA
     * 
     */
    @XmlEnumValue("RootCA")
    ROOT_CA("RootCA"),

    /**
     * Specify that the test must be applied to every intermediate CA
     * 
     */
    @XmlEnumValue("AllIntermediateCA")
    ALL_INTERMEDIATE_CA("AllIntermediateCA"),

    /**
     * Specify that the test must be applied to every CA found in a chain.
     * 
     */
    @XmlEnumValue("AllCA")
    ALL_CA("AllCA"),

    /**
     * Specify that the test must be applied to every
     * 		CA that issues, but not recursively
     * 
     */
    @XmlEnumValue("DirectIssuer")
    DIRECT_ISSUER("DirectIssuer"),

    /**
     * Specify that the test must be applied to the end
     * 		certificate
     * 
     */
    @XmlEnumValue("EndCertificate")
    END_CERTIFICATE("EndCertificate"),

    /**
     * Specify that the test must be applied to the whole
     * 		chain
     * 
     */
    @XmlEnumValue("CompleteChain")
    COMPLETE_CHAIN("CompleteChain"),

    /**
     * Custom use case
     * 
     */
    @XmlEnumValue("Custom")
    CUSTOM("Custom");
    /**
     * Holds the XML spelling, which differs from name(): ROOT_CA is written as "RootCA". Use value
     * and fromValue, not name and valueOf, for XML text.
     */
    private final String value;

    TargetType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML spelling: "AllCA" gives ALL_CA, while "ALL_CA" throws
     * IllegalArgumentException. A null argument matches nothing and also ends in
     * IllegalArgumentException.
     */
    public static TargetType fromValue(String v) {
        for (TargetType c: TargetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
