package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The value to set on a feature toggle.
 */
public class UpdateFeatureToggleRequest {

  @JsonProperty("currentValue")
  private String currentValue = null;

  public UpdateFeatureToggleRequest currentValue(String currentValue) {
    this.currentValue = currentValue;
    return this;
  }

  public String getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(String currentValue) {
    this.currentValue = currentValue;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateFeatureToggleRequest other = (UpdateFeatureToggleRequest) o;
    return Objects.equals(this.currentValue, other.currentValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(currentValue);
  }

  @Override
  public String toString() {
    return "class UpdateFeatureToggleRequest {"
        + " currentValue: " + currentValue
        + " }";
  }
}
