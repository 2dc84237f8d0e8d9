/**
 * Puts every JAXB element of this package in one schema namespace, so XML elements must carry that
 * namespace, including nested ones.
 */
@XmlSchema(namespace = "http://www.lex-persona.com/schemas/LPCertFilter/v2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.tordafen.lpcertfilter.config.entities;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
