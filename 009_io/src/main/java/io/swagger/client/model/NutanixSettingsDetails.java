/*
 * Carries the same three nullable Long timeouts, under the same JSON keys, as the other settings
 * models shown here, but as a distinct type with its own equality. Values go in through the
 * chaining methods or the bean setters and come out through the getters or through Jackson
 * serialization. equals, hashCode and toString each cover all three fields, and toString uses the
 * indentation helper at the end of the class.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NutanixSettingsDetails {
  /**
   * Null until set; neither this field nor its two siblings has a default number.
   */
  @JsonProperty("nutanixSnapshotRemovalTimeout")
  private Long nutanixSnapshotRemovalTimeout = null;

  @JsonProperty("maxNutanixSnapshotCreatingTimeout")
  private Long maxNutanixSnapshotCreatingTimeout = null;

  @JsonProperty("nutanixDiskOperationTimeout")
  private Long nutanixDiskOperationTimeout = null;

  /**
   * Returns this after storing the value, so several timeouts can be set in one expression while
   * building a details object.
   */
  public NutanixSettingsDetails nutanixSnapshotRemovalTimeout(Long nutanixSnapshotRemovalTimeout) {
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

  /**
   * Same effect as the chaining method above, without a return value, for bean-style callers.
   */
  public void setNutanixSnapshotRemovalTimeout(Long nutanixSnapshotRemovalTimeout) {
    this.nutanixSnapshotRemovalTimeout = nutanixSnapshotRemovalTimeout;
  }

  public NutanixSettingsDetails maxNutanixSnapshotCreatingTimeout(Long maxNutanixSnapshotCreatingTimeout) {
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

  public NutanixSettingsDetails nutanixDiskOperationTimeout(Long nutanixDiskOperationTimeout) {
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
    // getClass equality means a NutanixSettingsDetails never equals a NutanixSettings, even though
    // both hold identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NutanixSettingsDetails nutanixSettingsDetails = (NutanixSettingsDetails) o;
    // All three fields must match for the objects to be equal, with null matching null, so a value
    // of 10L on one side and null on the other makes them unequal.
    return Objects.equals(this.nutanixSnapshotRemovalTimeout, nutanixSettingsDetails.nutanixSnapshotRemovalTimeout) &&
        Objects.equals(this.maxNutanixSnapshotCreatingTimeout, nutanixSettingsDetails.maxNutanixSnapshotCreatingTimeout) &&
        Objects.equals(this.nutanixDiskOperationTimeout, nutanixSettingsDetails.nutanixDiskOperationTimeout);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so objects with unset timeouts still hash without error
    // and stay consistent with equals.
    return Objects.hash(nutanixSnapshotRemovalTimeout, maxNutanixSnapshotCreatingTimeout, nutanixDiskOperationTimeout);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class NutanixSettingsDetails {\n");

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
    // Gives the text null for unset timeouts, so toString always shows all three field lines.
    if (o == null) {
      return "null";
    }
    // Replacing each newline with a newline plus four spaces keeps nested multi-line output
    // aligned inside the braces.
    return o.toString().replace("\n", "\n    ");
  }

}
