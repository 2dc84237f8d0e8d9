package com.tordafen.lpcertfilter.plugins.external;

import com.tordafen.lpcertfilter.plugins.entities.PluginType;
import com.tordafen.lpcertfilter.subfilters.AbstractCustomSubFilter;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Classe nécessaire à l'implémentation des plugins pour le filtrage des
 * certificats.
 *
 */
public abstract class AbstractCertificateFilterModule implements ICertificateFilterModule {

  /**
   * Null until setPluginType is called.
   */
  private PluginType pluginType;

// HashMap contenant les filtres personnalisés liés au plugin : sert de cache pour éviter de
// créer plusieurs fois le même filtre
  protected Map<String, AbstractCustomSubFilter> customSubFilters = new HashMap<>();
  /**
   * Left null here, so subclasses must fill it. getSubFiltersNames returns this same array, not a
   * copy.
   */
  protected String[] subFiltersNames;

  protected AbstractCertificateFilterModule() {
  }

  @Override
  public PluginType getPluginType() {
    return pluginType;
  }

  @Override
  public void setPluginType(PluginType pt) {
    this.pluginType = pt;
  }

  @Override
  public String[] getSubFiltersNames() {
    return subFiltersNames;
  }

  /**
   * Le module retourne le sous-filtre demandé (créé au premier appel puis
   * mis en cache) et l'alimente avec les propriétés fournies.
   */
  @Override
  public AbstractCustomSubFilter getCustomSubFilter(String name, Properties properties) {
    AbstractCustomSubFilter subFilter = null;

    // This uses containsKey rather than a null check on get. A null returned by
    // createCustomSubFilter is therefore cached too, and creation is not retried for that name.
    if (customSubFilters.containsKey(name)) {
      subFilter = customSubFilters.get(name);
    } else {
      subFilter = createCustomSubFilter(name);
      customSubFilters.put(name, subFilter);
    }

    // A null sub-filter is returned as is, with no properties set.
    if (subFilter != null) {
      // Properties are set on every call, so a cached filter keeps those of the latest caller.
      subFilter.setProperties(properties);
    }

    return subFilter;
  }

  /**
   * Called at most once per name, and it may return null.
   */
  protected abstract AbstractCustomSubFilter createCustomSubFilter(String name);
}
