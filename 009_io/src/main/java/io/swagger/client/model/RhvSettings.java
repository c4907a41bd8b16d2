/*
 * Holds seven optional settings values as a Jackson-mapped bean: five Long timeouts, one Boolean
 * flag and a list of RhevDcToSdMapping entries. Every field starts null, so a new instance carries
 * no values until a chaining method or setter fills it. Each value has a chaining method that
 * returns this, a getter and a void setter, and all three touch the same field. The list also has
 * an add method that creates it on first use. equals, hashCode and toString all read the same
 * seven fields in the same order, so adding a field means updating all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RhvSettings {
  /**
   * The JSON key comes from the annotation and not from the Java name, so renaming the field
   * leaves the wire format unchanged, while editing the string changes it.
   */
  @JsonProperty("rhvDcToSdMappings")
  private List<RhevDcToSdMapping> rhvDcToSdMappings = null;

  @JsonProperty("rhvSnapshotCloneTimeout")
  private Long rhvSnapshotCloneTimeout = null;

  @JsonProperty("rhvSnapshotCreationTimeout")
  private Long rhvSnapshotCreationTimeout = null;

  @JsonProperty("rhvSnapshotRemovalTimeout")
  private Long rhvSnapshotRemovalTimeout = null;

  @JsonProperty("rhvVmExportTimeout")
  private Long rhvVmExportTimeout = null;

  @JsonProperty("rhvDiskUnlockTimeout")
  private Long rhvDiskUnlockTimeout = null;

  /**
   * A boxed Boolean can be true, false or null, and null here means the flag was never set, which
   * is not the same as false.
   */
  @JsonProperty("rhvMultiDatacenterExport")
  private Boolean rhvMultiDatacenterExport = null;

  /**
   * Stores the caller's list reference without copying it and returns this, so calls chain, e.g.
   * new RhvSettings().rhvVmExportTimeout(600L).rhvMultiDatacenterExport(true).
   */
  public RhvSettings rhvDcToSdMappings(List<RhevDcToSdMapping> rhvDcToSdMappings) {
    this.rhvDcToSdMappings = rhvDcToSdMappings;
    return this;
  }

  public RhvSettings addRhvDcToSdMappingsItem(RhevDcToSdMapping rhvDcToSdMappingsItem) {
    // The list starts null, so the first add creates an ArrayList; later adds append to it in
    // insertion order and accept duplicates and null items.
    if (this.rhvDcToSdMappings == null) {
      this.rhvDcToSdMappings = new ArrayList<>();
    }
    // If the list came in through the setter or chaining method, the item goes into that
    // caller-owned list, and an unmodifiable list makes this throw UnsupportedOperationException.
    this.rhvDcToSdMappings.add(rhvDcToSdMappingsItem);
    return this;
  }

   /**
   * Get rhvDcToSdMappings
   * @return rhvDcToSdMappings
  **/
  @Schema(description = "")
  public List<RhevDcToSdMapping> getRhvDcToSdMappings() {
    // Returns the stored reference itself, so changes made through it alter this object and its
    // equals and hashCode results.
    return rhvDcToSdMappings;
  }

  public void setRhvDcToSdMappings(List<RhevDcToSdMapping> rhvDcToSdMappings) {
    this.rhvDcToSdMappings = rhvDcToSdMappings;
  }

  public RhvSettings rhvSnapshotCloneTimeout(Long rhvSnapshotCloneTimeout) {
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

  public RhvSettings rhvSnapshotCreationTimeout(Long rhvSnapshotCreationTimeout) {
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

  public RhvSettings rhvSnapshotRemovalTimeout(Long rhvSnapshotRemovalTimeout) {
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

  public RhvSettings rhvVmExportTimeout(Long rhvVmExportTimeout) {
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

  public RhvSettings rhvDiskUnlockTimeout(Long rhvDiskUnlockTimeout) {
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

  public RhvSettings rhvMultiDatacenterExport(Boolean rhvMultiDatacenterExport) {
    this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
    return this;
  }

   /**
   * Get rhvMultiDatacenterExport
   * @return rhvMultiDatacenterExport
  **/
  @Schema(description = "")
  public Boolean isRhvMultiDatacenterExport() {
    // Returns the boxed value, so a caller that tests it directly in an if statement gets a
    // NullPointerException when the flag was never set.
    return rhvMultiDatacenterExport;
  }

  public void setRhvMultiDatacenterExport(Boolean rhvMultiDatacenterExport) {
    this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // a plain RhvSettings.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RhvSettings rhvSettings = (RhvSettings) o;
    // Objects.equals treats two nulls as equal, and for the list it defers to List.equals, which
    // is order-sensitive, so [a, b] and [b, a] differ.
    return Objects.equals(this.rhvDcToSdMappings, rhvSettings.rhvDcToSdMappings) &&
        Objects.equals(this.rhvSnapshotCloneTimeout, rhvSettings.rhvSnapshotCloneTimeout) &&
        Objects.equals(this.rhvSnapshotCreationTimeout, rhvSettings.rhvSnapshotCreationTimeout) &&
        Objects.equals(this.rhvSnapshotRemovalTimeout, rhvSettings.rhvSnapshotRemovalTimeout) &&
        Objects.equals(this.rhvVmExportTimeout, rhvSettings.rhvVmExportTimeout) &&
        Objects.equals(this.rhvDiskUnlockTimeout, rhvSettings.rhvDiskUnlockTimeout) &&
        Objects.equals(this.rhvMultiDatacenterExport, rhvSettings.rhvMultiDatacenterExport);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; with every
    // field null the result is 31^7 wrapped to int, which is 1742810335.
    return Objects.hash(rhvDcToSdMappings, rhvSnapshotCloneTimeout, rhvSnapshotCreationTimeout, rhvSnapshotRemovalTimeout, rhvVmExportTimeout, rhvDiskUnlockTimeout, rhvMultiDatacenterExport);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RhvSettings {\n");
    
    sb.append("    rhvDcToSdMappings: ").append(toIndentedString(rhvDcToSdMappings)).append("\n");
    sb.append("    rhvSnapshotCloneTimeout: ").append(toIndentedString(rhvSnapshotCloneTimeout)).append("\n");
    sb.append("    rhvSnapshotCreationTimeout: ").append(toIndentedString(rhvSnapshotCreationTimeout)).append("\n");
    sb.append("    rhvSnapshotRemovalTimeout: ").append(toIndentedString(rhvSnapshotRemovalTimeout)).append("\n");
    sb.append("    rhvVmExportTimeout: ").append(toIndentedString(rhvVmExportTimeout)).append("\n");
    sb.append("    rhvDiskUnlockTimeout: ").append(toIndentedString(rhvDiskUnlockTimeout)).append("\n");
    sb.append("    rhvMultiDatacenterExport: ").append(toIndentedString(rhvMultiDatacenterExport)).append("\n");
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
    // Indents every line after the first by four spaces so a nested multi-line value lines up
    // under its label, e.g. "x\ny" becomes "x\n    y"; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
