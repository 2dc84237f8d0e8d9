/*
 * Result of applying one filter to one certificate, which may be null. The certificate is accepted
 * only if every named sub-filter result is accepted, which means it carries no error. The filter
 * id and description start empty and are set afterwards.
 */
package com.tordafen.lpcertfilter.results;

import com.tordafen.compiler.bool.BooleanUtils;
import com.tordafen.compiler.bool.ConditionValue;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Set;

public class SimpleFilteringResult implements ConditionValue {

  private SubFilterResultCollection subFiltersResults;
  private X509Certificate certificate;
  private String filterId;
  private String description;

    public SimpleFilteringResult(SubFilterResultCollection subFiltersResults) {
         this(subFiltersResults, null);
    }

  public SimpleFilteringResult(SubFilterResultCollection subFiltersResults,
          X509Certificate certificate) {
    this.subFiltersResults = subFiltersResults;
    this.certificate = certificate;
    this.filterId = "";
    this.description = "";
  }

  public SubFilterResultCollection getSubFiltersErrors() {
    return this.subFiltersResults;
  }

  public X509Certificate getCertificate() {
    return certificate;
  }

  public String getFilterId() {
    return this.filterId;
  }

  public void setFilterId(String filterId) {
    this.filterId = filterId;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String format() {
    return computeValue().toString();
  }

  @Override
  public Boolean computeValue() {
    return computeAcceptedState(subFiltersResults);
  }

  /**
   * Each sub-filter outcome is read in the collection's insertion order into a boolean array and
   * passed to BooleanUtils. With sub-filter A accepted and B failed, data is {true, false} and the
   * result is false.
   */
  private boolean computeAcceptedState(SubFilterResultCollection results) {
    boolean[] data = new boolean[results.size()];
    int i = 0;

    Set<String> keys = results.keySet();

    for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
      String key = iterator.next();
      data[i] = results.get(key).isAccepted();

      i++;
    }
    return BooleanUtils.performAnd(data, true);
  }
}
