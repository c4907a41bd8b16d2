package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The new value of a feature toggle.
 */
public class UpdateFeatureToggleRequest {

  @JsonProperty("currentValue")
  private String currentValue = null;

  public String getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(String currentValue) {
    this.currentValue = currentValue;
  }
}
