package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for CustomSubFilterType complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CustomSubFilterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Parameter" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;simpleContent&gt;
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;string"&gt;
 *                 &lt;attribute name="Name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="IsDigest" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *                 &lt;attribute name="DigestAlgName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *               &lt;/extension&gt;
 *             &lt;/simpleContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="PluginClass" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="TestName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomSubFilterType", propOrder = { "parameter" })
public class CustomSubFilterType {

    // Parameter entries are optional and unbounded. The list keeps document order, and marshalling
    // writes the entries back in that order.
    @XmlElement(name = "Parameter")
    protected List < ParameterType > parameter;

    // PluginClass and TestName are declared required but are not checked here, so their getters
    // return null when the attribute is absent and no schema is set. The plugin class name is held
    // only as text; nothing in this class loads or checks it.
    @XmlAttribute(name = "PluginClass", required = true)
    protected String pluginClass;

    @XmlAttribute(name = "TestName", required = true)
    protected String testName;

    /**
     * Gets the value of the parameter property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameter property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameter().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.tordafen.lpcertfilter.config.entities.ParameterType }
     */
    public List < ParameterType > getParameter() {
        // Created on first access and kept, so the getter never returns null. Additions through
        // the returned list become part of this sub-filter and are marshalled.
        if (parameter == null)
        {
            parameter = new ArrayList <>();
        }
        return this.parameter;
    }

    /**
     * Gets the value of the pluginClass property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPluginClass() {
        return pluginClass;
    }

    /**
     * Sets the value of the pluginClass property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPluginClass(String value) {
        this.pluginClass = value;
    }

    /**
     * Gets the value of the testName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTestName() {
        return testName;
    }

    /**
     * Sets the value of the testName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTestName(String value) {
        this.testName = value;
    }

}
