/**
 * Puts every JAXB-mapped class in this package into the plugin namespace, with local elements
 * qualified and written under the fp prefix.
 */
@XmlSchema(namespace = "http://www.certvendor.example/schemas/LPCertFilterPlugins/v1.0", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://www.certvendor.example/schemas/LPCertFilterPlugins/v1.0", prefix = "fp"))
package com.tordafen.lpcertfilter.plugins.entities;

import jakarta.xml.bind.annotation.XmlNs;
import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
