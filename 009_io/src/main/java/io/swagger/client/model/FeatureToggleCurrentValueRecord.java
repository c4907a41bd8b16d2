package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FeatureToggleCurrentValueRecord
 */
public class FeatureToggleCurrentValueRecord {
  @JsonProperty("currentValue")
  private String currentValue = null;

  public FeatureToggleCurrentValueRecord currentValue(String currentValue) {
    this.currentValue = currentValue;
    return this;
  }

   /**
   * Get currentValue
   * @return currentValue
  **/
  @Schema(description = "")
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
    FeatureToggleCurrentValueRecord featureToggleCurrentValueRecord = (FeatureToggleCurrentValueRecord) o;
    return Objects.equals(this.currentValue, featureToggleCurrentValueRecord.currentValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(currentValue);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeatureToggleCurrentValueRecord {\n");
    
    sb.append("    currentValue: ").append(toIndentedString(currentValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
