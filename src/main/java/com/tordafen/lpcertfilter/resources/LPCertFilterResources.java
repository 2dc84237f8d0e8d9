package com.tordafen.lpcertfilter.resources;

import com.tordafen.icons.Icons;
import com.tordafen.icons.ResourcesFactory;
import com.tordafen.uiutils.resources.ResourceType;

import java.net.URL;

import javax.swing.Icon;

/**
 * Classe permettant de récupérer des ressources : icônes, schémas XSD.
 *
 */
public final class LPCertFilterResources {

  /**
   * Only static helpers; the class is never instantiated.
   */
  private LPCertFilterResources() {
  }

  private static final Icons icons = new Icons();
  private static final ResourcesFactory factory = new ResourcesFactory(LPCertFilterResources.class);

  /**
   * Icône certificat KO en 16x16 pixel.
   *
   * @return l'icône
   */
  public static Icon getCertificateKO() {
    return icons.getCertificateKo1616();
  }

  /**
   * Icône certificat OK en 16x16 pixel.
   *
   * @return l'icône
   */
  public static Icon getCertificateOK() {
    return icons.getCertificateOk1616();
  }

  /**
   * The 16x16 error icon, returned as the KO check icon.
   */
  public static Icon getCheckKO() {
    return icons.getError1616();
  }

  /**
   * The 16x16 success icon, returned as the OK check icon.
   */
  public static Icon getCheckOK() {
    return icons.getSuccess1616();
  }

  /**
   * Icône filtrage KO en 16x16 pixel.
   *
   * @return l'icône
   */
  public static Icon getFilterKO() {
    return icons.getFilterKo1616();
  }

  /**
   * Icône filtrage OK en 16x16 pixel.
   *
   * @return l'icône
   */
  public static Icon getFilterOK() {
    return icons.getFilterOk1616();
  }

  /**
   * The 16x16 enabled icon stands for the green LED.
   */
  public static Icon getLedGreen() {
    return icons.getEnabled1616();
  }

  /**
   * The 16x16 disabled icon stands for the red LED.
   */
  public static Icon getLedRed() {
    return icons.getDisabled1616();
  }

  /**
   * Retourne l'URL de la XSD à utiliser pour l'écriture/lecture d'un fichier plugin.
   *
   * @return L'URL du schémas XSD
   */
  public static URL createCertFilterPluginXSDURL() {
    // Both XSDs are looked up under the xml resource type by exact file name. Renaming a file
    // breaks the lookup.
    return factory.createResourceURL(ResourceType.xml.toString(), "LPCertFilterPlugin.xsd");
  }

  /**
   * Retourne l'URL de la XSD à utiliser pour l'écriture/lecture d'un fichier de définition de
   * filtre de certificats.
   *
   * @return L'URL du schémas XSD
   */
  public static URL createCertFilterXSDURL() {
    return factory.createResourceURL(ResourceType.xml.toString(), "LPCertFilter.xsd");
  }

}
