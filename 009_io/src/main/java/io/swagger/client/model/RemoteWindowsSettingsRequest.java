/*
 * Models a JSON object with two optional integer members, callbackPortMin and callbackPortMax,
 * which Jackson reads and writes through the annotated fields. Each bound is null until set and is
 * stored without validation, so a minimum above the maximum is kept as is. equals and hashCode
 * depend on both values, and toString prints them one per line inside braces.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteWindowsSettingsRequest
 */
public class RemoteWindowsSettingsRequest {
  @JsonProperty("callbackPortMin")
  private Integer callbackPortMin = null;

  /**
   * Uses the Integer wrapper rather than int, so an omitted bound stays distinguishable from 0.
   */
  @JsonProperty("callbackPortMax")
  private Integer callbackPortMax = null;

  public RemoteWindowsSettingsRequest callbackPortMin(Integer callbackPortMin) {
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

  public RemoteWindowsSettingsRequest callbackPortMax(Integer callbackPortMax) {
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
    RemoteWindowsSettingsRequest remoteWindowsSettingsRequest = (RemoteWindowsSettingsRequest) o;
    return Objects.equals(this.callbackPortMin, remoteWindowsSettingsRequest.callbackPortMin) &&
        Objects.equals(this.callbackPortMax, remoteWindowsSettingsRequest.callbackPortMax);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal requests always hash alike. With min 1024 and
    // max null the result is 31*(31+1024)+0 = 32705.
    return Objects.hash(callbackPortMin, callbackPortMax);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteWindowsSettingsRequest {\n");
    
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
    // Checks for a null port before calling toString on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
