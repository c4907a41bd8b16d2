/*
 * Carries an optional lower and upper callback port as nullable Integers, bound to JSON keys of
 * the same names. Values written through either setter are kept as given, with no range or
 * ordering check between the two bounds. equals and hashCode use both ports, so two objects with
 * the same pair, or with both ports unset, behave as the same key in a hash map.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteWindowsSettings
 */
public class RemoteWindowsSettings {
  /**
   * Null until set; null here means the key was absent or never set, not port zero.
   */
  @JsonProperty("callbackPortMin")
  private Integer callbackPortMin = null;

  @JsonProperty("callbackPortMax")
  private Integer callbackPortMax = null;

  public RemoteWindowsSettings callbackPortMin(Integer callbackPortMin) {
    this.callbackPortMin = callbackPortMin;
    return this;
  }

  /**
   * Get callbackPortMin
   * @return callbackPortMin
  **/
  @Schema(description = "")
  public Integer getCallbackPortMin() {
    return callbackPortMin;
  }

  public void setCallbackPortMin(Integer callbackPortMin) {
    this.callbackPortMin = callbackPortMin;
  }

  public RemoteWindowsSettings callbackPortMax(Integer callbackPortMax) {
    this.callbackPortMax = callbackPortMax;
    return this;
  }

  /**
   * Get callbackPortMax
   * @return callbackPortMax
  **/
  @Schema(description = "")
  public Integer getCallbackPortMax() {
    return callbackPortMax;
  }

  public void setCallbackPortMax(Integer callbackPortMax) {
    this.callbackPortMax = callbackPortMax;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteWindowsSettings remoteWindowsSettings = (RemoteWindowsSettings) o;
    return Objects.equals(this.callbackPortMin, remoteWindowsSettings.callbackPortMin) &&
        Objects.equals(this.callbackPortMax, remoteWindowsSettings.callbackPortMax);
  }

  @Override
  public int hashCode() {
    // For non-null values Objects.hash gives 31*(31+min)+max. Min 5000 and max 5100 give
    // 31*5031+5100 = 161061, and both null give 961.
    return Objects.hash(callbackPortMin, callbackPortMax);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteWindowsSettings {\n");
    
    sb.append("    callbackPortMin: ").append(toIndentedString(callbackPortMin)).append("\n");
    sb.append("    callbackPortMax: ").append(toIndentedString(callbackPortMax)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the word null for a missing port, so the printed line reads "callbackPortMin: null"
    // and no NullPointerException is thrown.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
