/*
 * Carries a settings payload as a Jackson-mapped bean: five Long timeouts and a Boolean flag that
 * start null, and a list of RhevDcToSdMappingRequest entries that starts as an empty ArrayList.
 * The getters for the five timeouts and the list carry required = true in their Schema annotation,
 * and the flag's getter does not. Nothing in this class checks those marks, so a null timeout is
 * stored as given. Each field can be written by a chaining method that returns this or by a void
 * setter, and the list can also grow one item at a time. equals, hashCode and toString read all
 * seven fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RhvSettingsRequest {
  /**
   * Starts null even though its getter's schema marks it required, so a new instance holds no
   * value here until one is set.
   */
  @JsonProperty("rhvSnapshotCloneTimeout")
  private Long rhvSnapshotCloneTimeout = null;

  @JsonProperty("rhvSnapshotCreationTimeout")
  private Long rhvSnapshotCreationTimeout = null;

  @JsonProperty("rhvVmExportTimeout")
  private Long rhvVmExportTimeout = null;

  @JsonProperty("rhvDiskUnlockTimeout")
  private Long rhvDiskUnlockTimeout = null;

  /**
   * This is the one field whose getter's schema does not mark it required, so leaving it null
   * matches that schema.
   */
  @JsonProperty("rhvMultiDatacenterExport")
  private Boolean rhvMultiDatacenterExport = null;

  @JsonProperty("rhvSnapshotRemovalTimeout")
  private Long rhvSnapshotRemovalTimeout = null;

  /**
   * Unlike the other fields, the list starts as an empty ArrayList, so getRhvDcToSdMappings on a
   * new instance returns an empty list, not null, and items can be added at once.
   */
  @JsonProperty("rhvDcToSdMappings")
  private List<RhevDcToSdMappingRequest> rhvDcToSdMappings = new ArrayList<>();

  public RhvSettingsRequest rhvSnapshotCloneTimeout(Long rhvSnapshotCloneTimeout) {
    this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
    return this;
  }

   /**
   * Get rhvSnapshotCloneTimeout
   * @return rhvSnapshotCloneTimeout
  **/
  @Schema(required = true, description = "")
  public Long getRhvSnapshotCloneTimeout() {
    return rhvSnapshotCloneTimeout;
  }

  public void setRhvSnapshotCloneTimeout(Long rhvSnapshotCloneTimeout) {
    this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
  }

  public RhvSettingsRequest rhvSnapshotCreationTimeout(Long rhvSnapshotCreationTimeout) {
    this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
    return this;
  }

   /**
   * Get rhvSnapshotCreationTimeout
   * @return rhvSnapshotCreationTimeout
  **/
  @Schema(required = true, description = "")
  public Long getRhvSnapshotCreationTimeout() {
    return rhvSnapshotCreationTimeout;
  }

  public void setRhvSnapshotCreationTimeout(Long rhvSnapshotCreationTimeout) {
    this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
  }

  public RhvSettingsRequest rhvVmExportTimeout(Long rhvVmExportTimeout) {
    this.rhvVmExportTimeout = rhvVmExportTimeout;
    return this;
  }

   /**
   * Get rhvVmExportTimeout
   * @return rhvVmExportTimeout
  **/
  @Schema(required = true, description = "")
  public Long getRhvVmExportTimeout() {
    return rhvVmExportTimeout;
  }

  public void setRhvVmExportTimeout(Long rhvVmExportTimeout) {
    this.rhvVmExportTimeout = rhvVmExportTimeout;
  }

  public RhvSettingsRequest rhvDiskUnlockTimeout(Long rhvDiskUnlockTimeout) {
    this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
    return this;
  }

   /**
   * Get rhvDiskUnlockTimeout
   * @return rhvDiskUnlockTimeout
  **/
  @Schema(required = true, description = "")
  public Long getRhvDiskUnlockTimeout() {
    return rhvDiskUnlockTimeout;
  }

  public void setRhvDiskUnlockTimeout(Long rhvDiskUnlockTimeout) {
    this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
  }

  /**
   * Stores the flag and returns this; null, true and false are all accepted.
   */
  public RhvSettingsRequest rhvMultiDatacenterExport(Boolean rhvMultiDatacenterExport) {
    this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
    return this;
  }

   /**
   * Get rhvMultiDatacenterExport
   * @return rhvMultiDatacenterExport
  **/
  @Schema(description = "")
  public Boolean isRhvMultiDatacenterExport() {
    return rhvMultiDatacenterExport;
  }

  public void setRhvMultiDatacenterExport(Boolean rhvMultiDatacenterExport) {
    this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
  }

  public RhvSettingsRequest rhvSnapshotRemovalTimeout(Long rhvSnapshotRemovalTimeout) {
    this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
    return this;
  }

   /**
   * Get rhvSnapshotRemovalTimeout
   * @return rhvSnapshotRemovalTimeout
  **/
  @Schema(required = true, description = "")
  public Long getRhvSnapshotRemovalTimeout() {
    return rhvSnapshotRemovalTimeout;
  }

  public void setRhvSnapshotRemovalTimeout(Long rhvSnapshotRemovalTimeout) {
    this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
  }

  /**
   * Replaces the initial list with the caller's reference without copying it; passing null leaves
   * the field null.
   */
  public RhvSettingsRequest rhvDcToSdMappings(List<RhevDcToSdMappingRequest> rhvDcToSdMappings) {
    this.rhvDcToSdMappings = rhvDcToSdMappings;
    return this;
  }

  public RhvSettingsRequest addRhvDcToSdMappingsItem(RhevDcToSdMappingRequest rhvDcToSdMappingsItem) {
    // Adds straight to the held list with no null check and relies on the field's initial
    // ArrayList. After the list is set to null, this call throws NullPointerException, and with an
    // unmodifiable list it throws UnsupportedOperationException.
    this.rhvDcToSdMappings.add(rhvDcToSdMappingsItem);
    return this;
  }

   /**
   * Get rhvDcToSdMappings
   * @return rhvDcToSdMappings
  **/
  @Schema(required = true, description = "")
  public List<RhevDcToSdMappingRequest> getRhvDcToSdMappings() {
    // Returns the list object itself, so callers can fill it directly instead of using the add
    // method.
    return rhvDcToSdMappings;
  }

  public void setRhvDcToSdMappings(List<RhevDcToSdMappingRequest> rhvDcToSdMappings) {
    this.rhvDcToSdMappings = rhvDcToSdMappings;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a RhvSettingsRequest never equals a RhvSettings or
    // RhvSettingsDetails that holds the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RhvSettingsRequest rhvSettingsRequest = (RhvSettingsRequest) o;
    // Because the list defaults to empty, two new instances compare equal, while an instance whose
    // list was set to null differs from a new one.
    return Objects.equals(this.rhvSnapshotCloneTimeout, rhvSettingsRequest.rhvSnapshotCloneTimeout) &&
        Objects.equals(this.rhvSnapshotCreationTimeout, rhvSettingsRequest.rhvSnapshotCreationTimeout) &&
        Objects.equals(this.rhvVmExportTimeout, rhvSettingsRequest.rhvVmExportTimeout) &&
        Objects.equals(this.rhvDiskUnlockTimeout, rhvSettingsRequest.rhvDiskUnlockTimeout) &&
        Objects.equals(this.rhvMultiDatacenterExport, rhvSettingsRequest.rhvMultiDatacenterExport) &&
        Objects.equals(this.rhvSnapshotRemovalTimeout, rhvSettingsRequest.rhvSnapshotRemovalTimeout) &&
        Objects.equals(this.rhvDcToSdMappings, rhvSettingsRequest.rhvDcToSdMappings);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals. For a new instance, six null fields and an empty
    // list whose hash is 1 give 31^7 + 1 wrapped to int, which is 1742810336, one more than the
    // all-null result.
    return Objects.hash(rhvSnapshotCloneTimeout, rhvSnapshotCreationTimeout, rhvVmExportTimeout, rhvDiskUnlockTimeout, rhvMultiDatacenterExport, rhvSnapshotRemovalTimeout, rhvDcToSdMappings);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RhvSettingsRequest {\n");
    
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
    // A null field prints as the text null instead of throwing from toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so multi-line text from list entries stays indented
    // under the rhvDcToSdMappings label; the first line gets no extra indent because its label
    // already comes before it.
    return o.toString().replace("\n", "\n    ");
  }
}
