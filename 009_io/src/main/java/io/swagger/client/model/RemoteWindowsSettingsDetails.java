/*
 * Holds an optional minimum and maximum callback port as nullable Integers under JSON keys of the
 * same names, in the same shape as the settings and request port classes. The chaining methods
 * return this and the void setters return nothing, but both write the same field, so either form
 * can be used. Equality, hashing and the printed form each read both ports in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteWindowsSettingsDetails
 */
public class RemoteWindowsSettingsDetails {
  @JsonProperty("callbackPortMin")
  private Integer callbackPortMin = null;

  @JsonProperty("callbackPortMax")
  private Integer callbackPortMax = null;

  /**
   * Chaining form, for example new
   * RemoteWindowsSettingsDetails().callbackPortMin(49152).callbackPortMax(49200). Any Integer is
   * stored, including null or a negative number.
   */
  public RemoteWindowsSettingsDetails callbackPortMin(Integer callbackPortMin) {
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

  public RemoteWindowsSettingsDetails callbackPortMax(Integer callbackPortMax) {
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
    // Compares exact runtime classes, so this never equals a RemoteWindowsSettings or
    // RemoteWindowsSettingsRequest that holds the same ports.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteWindowsSettingsDetails remoteWindowsSettingsDetails = (RemoteWindowsSettingsDetails) o;
    return Objects.equals(this.callbackPortMin, remoteWindowsSettingsDetails.callbackPortMin) &&
        Objects.equals(this.callbackPortMax, remoteWindowsSettingsDetails.callbackPortMax);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callbackPortMin, callbackPortMax);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteWindowsSettingsDetails {\n");
    
    // Each port goes on its own line, indented four spaces, and an unset port prints as null.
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
