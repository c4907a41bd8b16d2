/*
 * Holds three nullable strings, one per operating system, which Jackson reads and writes under the
 * JSON keys named in each @JsonProperty. Each value can be set through a chaining method that
 * returns this object or through a plain setter. Both write the same field, so the two styles can
 * be mixed in any order. equals, hashCode and toString all cover all three fields, so equal
 * objects always have equal hash codes.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OSAgentSettingsDetails   {
  
  /**
   * Each field starts as null, and Jackson leaves it null when its key is absent from the JSON
   * being read.
   */
  @JsonProperty("stagingPathForWindows")
  private String stagingPathForWindows = null;
  
  @JsonProperty("stagingPathForLinux")
  private String stagingPathForLinux = null;
  
  @JsonProperty("stagingPathForMac")
  private String stagingPathForMac = null;

  /**
   * Returns this object rather than a copy, so calls chain, e.g. new
   * OSAgentSettingsDetails().stagingPathForWindows(a).stagingPathForLinux(b) sets both fields on
   * one instance.
   */
  public OSAgentSettingsDetails stagingPathForWindows(String stagingPathForWindows) {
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

  public OSAgentSettingsDetails stagingPathForLinux(String stagingPathForLinux) {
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

  public OSAgentSettingsDetails stagingPathForMac(String stagingPathForMac) {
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
    // Comparing getClass rather than using instanceof means an instance of any subclass never
    // equals an instance of this class, even when all three paths match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSAgentSettingsDetails osAgentSettingsDetails = (OSAgentSettingsDetails) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects with nothing set
    // compare equal.
    return Objects.equals(stagingPathForWindows, osAgentSettingsDetails.stagingPathForWindows) &&
        Objects.equals(stagingPathForLinux, osAgentSettingsDetails.stagingPathForLinux) &&
        Objects.equals(stagingPathForMac, osAgentSettingsDetails.stagingPathForMac);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects in the same hash
    // bucket.
    return Objects.hash(stagingPathForWindows, stagingPathForLinux, stagingPathForMac);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSAgentSettingsDetails {\n");
    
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
    // Returns the text null for an unset field instead of calling toString on null and throwing.
    if (o == null) {
      return "null";
    }
    // For example, the value "a\nb" prints as a, then a new line that starts with four spaces and
    // then b.
    return o.toString().replace("\n", "\n    ");
  }
}
