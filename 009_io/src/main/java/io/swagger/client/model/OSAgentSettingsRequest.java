/*
 * Carries the same three per-operating-system path strings, under the same JSON keys, as
 * OSAgentSettingsDetails, but as a separate class. Values are set by chaining methods or plain
 * setters, and both paths write the same field. Equality, hashing and text output cover all three
 * fields, and because equals checks the exact class, a request never equals a details object
 * holding identical paths.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OSAgentSettingsRequest   {
  
  /**
   * Null until set, and left null by Jackson when the JSON has no such key.
   */
  @JsonProperty("stagingPathForWindows")
  private String stagingPathForWindows = null;
  
  @JsonProperty("stagingPathForLinux")
  private String stagingPathForLinux = null;
  
  @JsonProperty("stagingPathForMac")
  private String stagingPathForMac = null;

  /**
   * Mutates and returns this same instance, so one expression can fill all three paths.
   */
  public OSAgentSettingsRequest stagingPathForWindows(String stagingPathForWindows) {
    this.stagingPathForWindows = stagingPathForWindows;
    return this;
  }

  
  @Schema(description = "")
  public String getStagingPathForWindows() {
    return stagingPathForWindows;
  }
  public void setStagingPathForWindows(String stagingPathForWindows) {
    this.stagingPathForWindows = stagingPathForWindows;
  }

  public OSAgentSettingsRequest stagingPathForLinux(String stagingPathForLinux) {
    this.stagingPathForLinux = stagingPathForLinux;
    return this;
  }

  
  @Schema(description = "")
  public String getStagingPathForLinux() {
    return stagingPathForLinux;
  }
  public void setStagingPathForLinux(String stagingPathForLinux) {
    this.stagingPathForLinux = stagingPathForLinux;
  }

  public OSAgentSettingsRequest stagingPathForMac(String stagingPathForMac) {
    this.stagingPathForMac = stagingPathForMac;
    return this;
  }

  
  @Schema(description = "")
  public String getStagingPathForMac() {
    return stagingPathForMac;
  }
  public void setStagingPathForMac(String stagingPathForMac) {
    this.stagingPathForMac = stagingPathForMac;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclasses, and OSAgentSettingsDetails with the same
    // values, compare unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSAgentSettingsRequest osAgentSettingsRequest = (OSAgentSettingsRequest) o;
    // Null-safe comparison: a field that is null on both sides counts as equal.
    return Objects.equals(stagingPathForWindows, osAgentSettingsRequest.stagingPathForWindows) &&
        Objects.equals(stagingPathForLinux, osAgentSettingsRequest.stagingPathForLinux) &&
        Objects.equals(stagingPathForMac, osAgentSettingsRequest.stagingPathForMac);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so the equals and hashCode contract holds for
    // null values too.
    return Objects.hash(stagingPathForWindows, stagingPathForLinux, stagingPathForMac);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSAgentSettingsRequest {\n");
    
    sb.append("    stagingPathForWindows: ").append(toIndentedString(stagingPathForWindows)).append("\n");
    sb.append("    stagingPathForLinux: ").append(toIndentedString(stagingPathForLinux)).append("\n");
    sb.append("    stagingPathForMac: ").append(toIndentedString(stagingPathForMac)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing value prints as null rather than raising an exception.
    if (o == null) {
      return "null";
    }
    // Pushes any later lines of a multi-line value four spaces right, e.g. "x\ny" becomes x, a
    // newline, four spaces, then y.
    return o.toString().replace("\n", "\n    ");
  }
}
