/*
 * Models the body sent to set the three Long timeout values, serialized by Jackson under the keys
 * given in @JsonProperty. Only the snapshot-removal timeout is marked required in its schema
 * annotation, and the other two are optional there. Values are set through the fluent methods or
 * the setters. equals, hashCode and toString all cover the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NutanixSettingsRequest {
  /**
   * Only this timeout is flagged required in the schema annotation on its getter, but this class
   * performs no check, so it can still be left null.
   */
  @JsonProperty("nutanixSnapshotRemovalTimeout")
  private Long nutanixSnapshotRemovalTimeout = null;

  @JsonProperty("maxNutanixSnapshotCreatingTimeout")
  private Long maxNutanixSnapshotCreatingTimeout = null;

  @JsonProperty("nutanixDiskOperationTimeout")
  private Long nutanixDiskOperationTimeout = null;

  /**
   * Storing the value and returning this lets a request be built in one chain, for example new
   * NutanixSettingsRequest().nutanixSnapshotRemovalTimeout(30L).
   */
  public NutanixSettingsRequest nutanixSnapshotRemovalTimeout(Long nutanixSnapshotRemovalTimeout) {
    this.nutanixSnapshotRemovalTimeout = nutanixSnapshotRemovalTimeout;
    return this;
  }

  /**
   * Get nutanixSnapshotRemovalTimeout
   * @return nutanixSnapshotRemovalTimeout
  */
  @Schema(required = true, description = "")
  public Long getNutanixSnapshotRemovalTimeout() {
    return nutanixSnapshotRemovalTimeout;
  }

  public void setNutanixSnapshotRemovalTimeout(Long nutanixSnapshotRemovalTimeout) {
    this.nutanixSnapshotRemovalTimeout = nutanixSnapshotRemovalTimeout;
  }

  /**
   * Optional in the schema, so leaving this unset keeps it null.
   */
  public NutanixSettingsRequest maxNutanixSnapshotCreatingTimeout(Long maxNutanixSnapshotCreatingTimeout) {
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

  public NutanixSettingsRequest nutanixDiskOperationTimeout(Long nutanixDiskOperationTimeout) {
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
    // getClass comparison limits equality to exactly this type, so a settings or details object
    // never equals a request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NutanixSettingsRequest nutanixSettingsRequest = (NutanixSettingsRequest) o;
    // Compares field by field with null-safe Objects.equals, so two requests are equal only when
    // all three timeouts match, including both being null.
    return Objects.equals(this.nutanixSnapshotRemovalTimeout, nutanixSettingsRequest.nutanixSnapshotRemovalTimeout) &&
        Objects.equals(this.maxNutanixSnapshotCreatingTimeout, nutanixSettingsRequest.maxNutanixSnapshotCreatingTimeout) &&
        Objects.equals(this.nutanixDiskOperationTimeout, nutanixSettingsRequest.nutanixDiskOperationTimeout);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals in the same order, so equal requests produce the same
    // hash.
    return Objects.hash(nutanixSnapshotRemovalTimeout, maxNutanixSnapshotCreatingTimeout, nutanixDiskOperationTimeout);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class NutanixSettingsRequest {\n");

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
    // Prints null for an unset timeout instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every continuation line by four spaces so any multi-line value lines up under its
    // field.
    return o.toString().replace("\n", "\n    ");
  }

}
