package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Available MatchType type definition. Can be either : EQUAL : Do a simple equality test REGEX : Evaluate regular expression
 * 
 * <p>Java class for MatchType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * {@code
 * <simpleType name="MatchType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="EQUAL"/>
 *     <enumeration value="REGEX"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "MatchType")
@XmlEnum
public enum MatchType {

    EQUAL,
    REGEX;

    public String value() {
        return name();
    }

    /**
     * valueOf matches the constant name exactly and case-sensitively. An unknown string throws
     * IllegalArgumentException and null throws NullPointerException; neither returns null.
     */
    public static MatchType fromValue(String v) {
    	return MatchType.valueOf(v);
    }

}
