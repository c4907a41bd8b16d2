/*
 * Holds three nullable Long timeout values as a plain data model that Jackson maps to and from
 * JSON under the keys named in each @JsonProperty. Callers can chain the fluent methods, each of
 * which returns the same instance, or use the bean getters and setters; both paths write the same
 * fields. equals, hashCode and toString each read exactly these three fields, so changing the
 * field set means changing all three methods together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NutanixSettings {
  /**
   * Starts as null, as do the two fields below, so a newly built object reports null for every
   * timeout until one is set.
   */
  @JsonProperty("nutanixSnapshotRemovalTimeout")
  private Long nutanixSnapshotRemovalTimeout = null;

  @JsonProperty("maxNutanixSnapshotCreatingTimeout")
  private Long maxNutanixSnapshotCreatingTimeout = null;

  @JsonProperty("nutanixDiskOperationTimeout")
  private Long nutanixDiskOperationTimeout = null;

  /**
   * Fluent form of the setter: it stores the value and returns this, so new
   * NutanixSettings().nutanixSnapshotRemovalTimeout(30L).nutanixDiskOperationTimeout(60L) sets two
   * fields and leaves the third null.
   */
  public NutanixSettings nutanixSnapshotRemovalTimeout(Long nutanixSnapshotRemovalTimeout) {
    this.nutanixSnapshotRemovalTimeout = nutanixSnapshotRemovalTimeout;
    return this;
  }

  /**
   * Get nutanixSnapshotRemovalTimeout
   * @return nutanixSnapshotRemovalTimeout
  */
  @Schema(description = "")
  public Long getNutanixSnapshotRemovalTimeout() {
    return nutanixSnapshotRemovalTimeout;
  }

  public void setNutanixSnapshotRemovalTimeout(Long nutanixSnapshotRemovalTimeout) {
    this.nutanixSnapshotRemovalTimeout = nutanixSnapshotRemovalTimeout;
  }

  public NutanixSettings maxNutanixSnapshotCreatingTimeout(Long maxNutanixSnapshotCreatingTimeout) {
    this.maxNutanixSnapshotCreatingTimeout = maxNutanixSnapshotCreatingTimeout;
    return this;
  }

  /**
   * Get maxNutanixSnapshotCreatingTimeout
   * @return maxNutanixSnapshotCreatingTimeout
  */
  @Schema(description = "")
  public Long getMaxNutanixSnapshotCreatingTimeout() {
    return maxNutanixSnapshotCreatingTimeout;
  }

  public void setMaxNutanixSnapshotCreatingTimeout(Long maxNutanixSnapshotCreatingTimeout) {
    this.maxNutanixSnapshotCreatingTimeout = maxNutanixSnapshotCreatingTimeout;
  }

  public NutanixSettings nutanixDiskOperationTimeout(Long nutanixDiskOperationTimeout) {
    this.nutanixDiskOperationTimeout = nutanixDiskOperationTimeout;
    return this;
  }

  /**
   * Get nutanixDiskOperationTimeout
   * @return nutanixDiskOperationTimeout
  */
  @Schema(description = "")
  public Long getNutanixDiskOperationTimeout() {
    return nutanixDiskOperationTimeout;
  }

  public void setNutanixDiskOperationTimeout(Long nutanixDiskOperationTimeout) {
    this.nutanixDiskOperationTimeout = nutanixDiskOperationTimeout;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared rather than using instanceof, a subclass instance never equals
    // a NutanixSettings, even when it holds the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NutanixSettings nutanixSettings = (NutanixSettings) o;
    // Objects.equals treats two nulls as equal, so two objects with every timeout unset compare
    // equal.
    return Objects.equals(this.nutanixSnapshotRemovalTimeout, nutanixSettings.nutanixSnapshotRemovalTimeout) &&
        Objects.equals(this.maxNutanixSnapshotCreatingTimeout, nutanixSettings.maxNutanixSnapshotCreatingTimeout) &&
        Objects.equals(this.nutanixDiskOperationTimeout, nutanixSettings.nutanixDiskOperationTimeout);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects give equal hash codes,
    // as hash-based collections require.
    return Objects.hash(nutanixSnapshotRemovalTimeout, maxNutanixSnapshotCreatingTimeout, nutanixDiskOperationTimeout);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class NutanixSettings {\n");

    sb.append("    nutanixSnapshotRemovalTimeout: ").append(toIndentedString(nutanixSnapshotRemovalTimeout)).append("\n");
    sb.append("    maxNutanixSnapshotCreatingTimeout: ").append(toIndentedString(maxNutanixSnapshotCreatingTimeout)).append("\n");
    sb.append("    nutanixDiskOperationTimeout: ").append(toIndentedString(nutanixDiskOperationTimeout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the text null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every line after the first is indented four spaces so that a multi-line value nests under
    // its field name; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
