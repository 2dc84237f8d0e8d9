/*
 * Reduces the per-certificate outcomes of one filter to a single boolean through computeValue,
 * which format turns into "true" or "false". A recorded global error forces rejection and an empty
 * collection means acceptance. Otherwise each SimpleFilteringResult is evaluated in insertion
 * order, and the values are combined with AND or OR according to validateAll.
 */
package com.tordafen.lpcertfilter.results;

import com.tordafen.compiler.bool.BooleanUtils;
import com.tordafen.compiler.bool.ConditionValue;

import java.util.Iterator;
import java.util.Set;

public class MultipleFilteringResult implements ConditionValue {

  /**
   * Defaults to requiring every certificate result to pass; set to false, the filter accepts when
   * at least one passes.
   */
  private boolean validateAll = true; //true: ET logique, false: OU logique

  private Throwable globalFilterError;
  private String filterId;
  private String filterDescription;
  private SimpleFilteringResultCollection certificateFilteringResults;

  public MultipleFilteringResult() {
    this(new SimpleFilteringResultCollection());
  }

  public MultipleFilteringResult(SimpleFilteringResultCollection certificateFilteringResults) {
    this.certificateFilteringResults = certificateFilteringResults;
    this.filterId = "";
    this.filterDescription = "";
  }

  public boolean isValidateAll() {
    return validateAll;
  }

  public void setValidateAll(boolean validateAll) {
    this.validateAll = validateAll;
  }

  public Throwable getGlobalFilterError() {
    return globalFilterError;
  }

  public void setGlobalFilterError(Throwable globalFilterError) {
    this.globalFilterError = globalFilterError;
  }

  public String getFilterId() {
    return this.filterId;
  }

  public void setFilterId(String filterId) {
    this.filterId = filterId;
  }

  public String getFilterDescription() {
    return this.filterDescription;
  }

  public void setFilterDescription(String filterDescription) {
    this.filterDescription = filterDescription;
  }

  public SimpleFilteringResultCollection getCertificateFilteringResults() {
    return this.certificateFilteringResults;
  }

  public String format() {
    return computeValue().toString();
  }

  @Override
  public Boolean computeValue() {
    boolean state;

    // A global error overrides all per-certificate results, even accepted ones.
    if (globalFilterError != null) {
      state = false;
    } else {
      // With no certificates filtered there is nothing to reject, and this branch keeps
      // computeAcceptedState from building an empty array.
      if (certificateFilteringResults.size() == 0) {
        state = true;
      } else {
        state = computeAcceptedState();
      }
    }

    return state;
  }

  private boolean computeAcceptedState() {
    boolean state = false;

    boolean[] results = new boolean[certificateFilteringResults.size()];
    int i = 0;

    Set<Integer> keys = certificateFilteringResults.keySet();
    Iterator<Integer> iterator = keys.iterator();

    while (iterator.hasNext()) {
      Integer index = iterator.next();
      // The keys serve only for lookup; position i follows the map's insertion order, not the
      // integer key.
      results[i] = certificateFilteringResults.get(index).computeValue().booleanValue();

      i++;
    }

    // Example: results true and false give false when validateAll is true, and true when it is
    // false.
    if (validateAll) {
      state = BooleanUtils.performAnd(results);
    } else {
      state = BooleanUtils.performOr(results);
    }

    return state;
  }
}
