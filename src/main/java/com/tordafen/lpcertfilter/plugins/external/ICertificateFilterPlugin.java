package com.tordafen.lpcertfilter.plugins.external;

import com.tordafen.plugin.IPluginContract;

/**
 * A plugin exposes this to hand over its sub-filter module.
 */
public interface ICertificateFilterPlugin extends IPluginContract {

  /**
   * Retourne le AbstractCertificateFilterModule fourni par le plugin.
   *
   * @return le module qui fournit les sous-filtres du plugin.
   */
  AbstractCertificateFilterModule getProcessModule();
}
