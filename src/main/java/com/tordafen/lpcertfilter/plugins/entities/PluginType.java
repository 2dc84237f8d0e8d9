package com.tordafen.lpcertfilter.plugins.entities;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PluginType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="PluginType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PluginClassName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="VendorName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="VendorWebSite" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="PluginVersion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginType", propOrder = {"pluginClassName", "name",
  "description", "vendorName", "vendorWebSite", "pluginVersion"})
@XmlRootElement(name = "Plugin", namespace = "http://www.certvendor.example/schemas/LPCertFilterPlugins/v1.0")
public class PluginType {

  // With FIELD access, JAXB reads and writes these fields directly and skips the getters and
  // setters, including the default in getVersion. The fields stay null until they are set or
  // unmarshalled.
  @XmlElement(name = "PluginClassName", required = true)
  protected String pluginClassName;
  @XmlElement(name = "Name", required = true)
  protected String name;
  @XmlElement(name = "Description", required = true)
  protected String description;
  @XmlElement(name = "VendorName", required = true)
  protected String vendorName;
  @XmlElement(name = "VendorWebSite", required = true)
  protected String vendorWebSite;
  @XmlElement(name = "PluginVersion", required = true)
  protected String pluginVersion;
  // Version is an XML attribute rather than an element, so it is not part of propOrder. When it is
  // null it is left out on marshalling.
  @XmlAttribute(name = "Version", required = true)
  protected String version;

  /**
   * Gets the value of the pluginClassName property.
   *
   * @return possible object is {@link String }
   */
  public String getPluginClassName() {
    return pluginClassName;
  }

  /**
   * Sets the value of the pluginClassName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setPluginClassName(String value) {
    this.pluginClassName = value;
  }

  /**
   * Gets the value of the name property.
   *
   * @return possible object is {@link String }
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   *
   * @param value allowed object is {@link String }
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the description property.
   *
   * @return possible object is {@link String }
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   *
   * @param value allowed object is {@link String }
   */
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the vendorName property.
   *
   * @return possible object is {@link String }
   */
  public String getVendorName() {
    return vendorName;
  }

  /**
   * Sets the value of the vendorName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setVendorName(String value) {
    this.vendorName = value;
  }

  /**
   * Gets the value of the vendorWebSite property.
   *
   * @return possible object is {@link String }
   */
  public String getVendorWebSite() {
    return vendorWebSite;
  }

  /**
   * Sets the value of the vendorWebSite property.
   *
   * @param value allowed object is {@link String }
   */
  public void setVendorWebSite(String value) {
    this.vendorWebSite = value;
  }

  /**
   * Gets the value of the pluginVersion property.
   *
   * @return possible object is {@link String }
   */
  public String getPluginVersion() {
    return pluginVersion;
  }

  /**
   * Sets the value of the pluginVersion property.
   *
   * @param value allowed object is {@link String }
   */
  public void setPluginVersion(String value) {
    this.pluginVersion = value;
  }

  /**
   * Gets the value of the version property, "1.0" when not set.
   *
   * @return the version
   */
  public String getVersion() {
    // A missing Version reads as "1.0", so callers of this getter never get null. The field itself
    // stays null and is not written back as "1.0".
    if (version == null) {
      return "1.0";
    } else {
      return version;
    }
  }

  /**
   * Sets the value of the version property.
   *
   * @param value allowed object is {@link String }
   */
  public void setVersion(String value) {
    this.version = value;
  }

}
