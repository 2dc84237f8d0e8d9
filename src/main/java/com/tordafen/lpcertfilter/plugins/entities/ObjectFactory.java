package com.tordafen.lpcertfilter.plugins.entities;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * 'com.tordafen.lpcertfilter.plugins.entities'.
 *
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _Plugin_QNAME = new QName("http://www.certvendor.example/schemas/LPCertFilterPlugins/v1.0",
          "Plugin");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * 'com.tordafen.lpcertfilter.plugins.entities'
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link PluginType }
   *
   */
  public PluginType createPluginType() {
    return new PluginType();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PluginType }{@code >}
   *
   */
  @XmlElementDecl(namespace = "http://www.certvendor.example/schemas/LPCertFilterPlugins/v1.0", name = "Plugin")
  public JAXBElement<PluginType> createPlugin(PluginType value) {
    // A null scope makes JAXBElement use its global scope, so Plugin is a top-level element and
    // not one local to another type.
    return new JAXBElement<>(_Plugin_QNAME, PluginType.class, null, value);
  }
}
