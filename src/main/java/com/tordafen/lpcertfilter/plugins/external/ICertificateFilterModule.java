package com.tordafen.lpcertfilter.plugins.external;

import com.tordafen.lpcertfilter.plugins.entities.PluginType;
import com.tordafen.lpcertfilter.subfilters.AbstractCustomSubFilter;

import java.util.Properties;

/**
 * Package-private, so only classes in this package can implement it. Plugins reach it through
 * AbstractCertificateFilterModule.
 */
interface ICertificateFilterModule {

  /**
   * Retourne les infos sur le plugin.
   */
  PluginType getPluginType();

  /**
   * Définit les infos sur le plugin.
   *
   * @param pt infos sur le plugin
   */
  void setPluginType(PluginType pt);

  /**
   * Retourne les noms des sous-filtres fournis par le module.
   *
   * @return les noms des sous-filtres
   */
  String[] getSubFiltersNames();

  /**
   * Retourne le sous-filtre demandé et l'alimente avec les propriétés
   * fournies.
   *
   * @param name nom du sous-filtre à récupérer
   * @param properties propriétés à mettre sur le filtre puis à utiliser
   * @return le filtre personnalisé
   */
  AbstractCustomSubFilter getCustomSubFilter(String name, Properties properties);
}
