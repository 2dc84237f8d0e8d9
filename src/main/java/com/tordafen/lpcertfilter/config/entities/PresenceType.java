package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 	Available PresenceType type definition. Can be either PRESENT, ABSENT or PRESENT_OR_ABSENT
 * 
 * <p>Java class for PresenceType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * {@code
 * <simpleType name="PresenceType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="PRESENT"/>
 *     <enumeration value="ABSENT"/>
 *     <enumeration value="PRESENT_OR_ABSENT"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "PresenceType")
@XmlEnum
public enum PresenceType {

    PRESENT,
    ABSENT,
    PRESENT_OR_ABSENT;

    public String value() {
        return name();
    }

    public static PresenceType fromValue(String v) {
        return PresenceType.valueOf(v);
    }

}
