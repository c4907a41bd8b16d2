/*
 * Carries the same six scalar settings as a Jackson-mapped bean, plus a list of
 * RhevDcToSdMappingDetails entries, and every field stays null until set. Values go in through
 * chaining methods that return this or through void setters. The list can also grow through an add
 * method that creates it lazily. Each path writes the same field, so the last write wins. The
 * fields are declared in a different order than in RhvSettings, and equals, hashCode and toString
 * follow this order. Instances of this class and RhvSettings are never equal to each other, even
 * with matching values, because equals requires the exact same class.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RhvSettingsDetails {
  /**
   * A boxed Long lets null stand for an absent value; unboxing it into a long without a check
   * throws NullPointerException.
   */
  @JsonProperty("rhvSnapshotCloneTimeout")
  private Long rhvSnapshotCloneTimeout = null;

  @JsonProperty("rhvSnapshotCreationTimeout")
  private Long rhvSnapshotCreationTimeout = null;

  @JsonProperty("rhvVmExportTimeout")
  private Long rhvVmExportTimeout = null;

  @JsonProperty("rhvDiskUnlockTimeout")
  private Long rhvDiskUnlockTimeout = null;

  @JsonProperty("rhvMultiDatacenterExport")
  private Boolean rhvMultiDatacenterExport = null;

  @JsonProperty("rhvSnapshotRemovalTimeout")
  private Long rhvSnapshotRemovalTimeout = null;

  /**
   * The list is left null instead of empty, so getRhvDcToSdMappings on a new instance returns
   * null, not an empty list.
   */
  @JsonProperty("rhvDcToSdMappings")
  private List<RhevDcToSdMappingDetails> rhvDcToSdMappings = null;

  /**
   * Assigns the field and returns the same instance, so several values can be set in one
   * expression.
   */
  public RhvSettingsDetails rhvSnapshotCloneTimeout(Long rhvSnapshotCloneTimeout) {
    this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
    return this;
  }

   /**
   * Get rhvSnapshotCloneTimeout
   * @return rhvSnapshotCloneTimeout
  **/
  @Schema(description = "")
  public Long getRhvSnapshotCloneTimeout() {
    return rhvSnapshotCloneTimeout;
  }

  public void setRhvSnapshotCloneTimeout(Long rhvSnapshotCloneTimeout) {
    this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
  }

  public RhvSettingsDetails rhvSnapshotCreationTimeout(Long rhvSnapshotCreationTimeout) {
    this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
    return this;
  }

   /**
   * Get rhvSnapshotCreationTimeout
   * @return rhvSnapshotCreationTimeout
  **/
  @Schema(description = "")
  public Long getRhvSnapshotCreationTimeout() {
    return rhvSnapshotCreationTimeout;
  }

  public void setRhvSnapshotCreationTimeout(Long rhvSnapshotCreationTimeout) {
    this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
  }

  public RhvSettingsDetails rhvVmExportTimeout(Long rhvVmExportTimeout) {
    this.rhvVmExportTimeout = rhvVmExportTimeout;
    return this;
  }

   /**
   * Get rhvVmExportTimeout
   * @return rhvVmExportTimeout
  **/
  @Schema(description = "")
  public Long getRhvVmExportTimeout() {
    return rhvVmExportTimeout;
  }

  public void setRhvVmExportTimeout(Long rhvVmExportTimeout) {
    this.rhvVmExportTimeout = rhvVmExportTimeout;
  }

  public RhvSettingsDetails rhvDiskUnlockTimeout(Long rhvDiskUnlockTimeout) {
    this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
    return this;
  }

   /**
   * Get rhvDiskUnlockTimeout
   * @return rhvDiskUnlockTimeout
  **/
  @Schema(description = "")
  public Long getRhvDiskUnlockTimeout() {
    return rhvDiskUnlockTimeout;
  }

  public void setRhvDiskUnlockTimeout(Long rhvDiskUnlockTimeout) {
    this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
  }

  public RhvSettingsDetails rhvMultiDatacenterExport(Boolean rhvMultiDatacenterExport) {
    this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
    return this;
  }

   /**
   * Get rhvMultiDatacenterExport
   * @return rhvMultiDatacenterExport
  **/
  @Schema(description = "")
  public Boolean isRhvMultiDatacenterExport() {
    // May return null as well as true or false; calling Boolean.TRUE.equals on the result treats
    // null as false.
    return rhvMultiDatacenterExport;
  }

  public void setRhvMultiDatacenterExport(Boolean rhvMultiDatacenterExport) {
    this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
  }

  public RhvSettingsDetails rhvSnapshotRemovalTimeout(Long rhvSnapshotRemovalTimeout) {
    this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
    return this;
  }

   /**
   * Get rhvSnapshotRemovalTimeout
   * @return rhvSnapshotRemovalTimeout
  **/
  @Schema(description = "")
  public Long getRhvSnapshotRemovalTimeout() {
    return rhvSnapshotRemovalTimeout;
  }

  public void setRhvSnapshotRemovalTimeout(Long rhvSnapshotRemovalTimeout) {
    this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
  }

  /**
   * Keeps the passed reference without copying it; passing null clears the list, and a later
   * addRhvDcToSdMappingsItem then starts a fresh ArrayList.
   */
  public RhvSettingsDetails rhvDcToSdMappings(List<RhevDcToSdMappingDetails> rhvDcToSdMappings) {
    this.rhvDcToSdMappings = rhvDcToSdMappings;
    return this;
  }

  public RhvSettingsDetails addRhvDcToSdMappingsItem(RhevDcToSdMappingDetails rhvDcToSdMappingsItem) {
    // A list is allocated only when none is held, so an existing list, including one supplied by
    // the caller, is always reused.
    if (this.rhvDcToSdMappings == null) {
      this.rhvDcToSdMappings = new ArrayList<>();
    }
    // Appends at the end with no duplicate or null check, so adding the same entry twice stores it
    // twice.
    this.rhvDcToSdMappings.add(rhvDcToSdMappingsItem);
    return this;
  }

   /**
   * Get rhvDcToSdMappings
   * @return rhvDcToSdMappings
  **/
  @Schema(description = "")
  public List<RhevDcToSdMappingDetails> getRhvDcToSdMappings() {
    // Hands out the live list, so adding to it from outside changes this object's equals, hashCode
    // and toString results.
    return rhvDcToSdMappings;
  }

  public void setRhvDcToSdMappings(List<RhevDcToSdMappingDetails> rhvDcToSdMappings) {
    this.rhvDcToSdMappings = rhvDcToSdMappings;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class returns false before the cast below, so the cast
    // cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RhvSettingsDetails rhvSettingsDetails = (RhvSettingsDetails) o;
    // Compares all seven fields with Objects.equals, which counts two nulls as equal; the list is
    // compared element by element in order.
    return Objects.equals(this.rhvSnapshotCloneTimeout, rhvSettingsDetails.rhvSnapshotCloneTimeout) &&
        Objects.equals(this.rhvSnapshotCreationTimeout, rhvSettingsDetails.rhvSnapshotCreationTimeout) &&
        Objects.equals(this.rhvVmExportTimeout, rhvSettingsDetails.rhvVmExportTimeout) &&
        Objects.equals(this.rhvDiskUnlockTimeout, rhvSettingsDetails.rhvDiskUnlockTimeout) &&
        Objects.equals(this.rhvMultiDatacenterExport, rhvSettingsDetails.rhvMultiDatacenterExport) &&
        Objects.equals(this.rhvSnapshotRemovalTimeout, rhvSettingsDetails.rhvSnapshotRemovalTimeout) &&
        Objects.equals(this.rhvDcToSdMappings, rhvSettingsDetails.rhvDcToSdMappings);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, in declaration order; reordering the arguments
    // changes the hash value but not equality.
    return Objects.hash(rhvSnapshotCloneTimeout, rhvSnapshotCreationTimeout, rhvVmExportTimeout, rhvDiskUnlockTimeout, rhvMultiDatacenterExport, rhvSnapshotRemovalTimeout, rhvDcToSdMappings);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class name, then one indented label per field, then a closing brace,
    // each on its own line.
    sb.append("class RhvSettingsDetails {\n");
    
    sb.append("    rhvSnapshotCloneTimeout: ").append(toIndentedString(rhvSnapshotCloneTimeout)).append("\n");
    sb.append("    rhvSnapshotCreationTimeout: ").append(toIndentedString(rhvSnapshotCreationTimeout)).append("\n");
    sb.append("    rhvVmExportTimeout: ").append(toIndentedString(rhvVmExportTimeout)).append("\n");
    sb.append("    rhvDiskUnlockTimeout: ").append(toIndentedString(rhvDiskUnlockTimeout)).append("\n");
    sb.append("    rhvMultiDatacenterExport: ").append(toIndentedString(rhvMultiDatacenterExport)).append("\n");
    sb.append("    rhvSnapshotRemovalTimeout: ").append(toIndentedString(rhvSnapshotRemovalTimeout)).append("\n");
    sb.append("    rhvDcToSdMappings: ").append(toIndentedString(rhvDcToSdMappings)).append("\n");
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
    // Replaces each newline in the value's text with a newline plus four spaces, so nested objects
    // such as list entries stay indented under their label; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
