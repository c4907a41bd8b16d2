/*
 * Carries the same eight nullable settings as GeneralSettings, under the same JSON keys and Java
 * types, as a separate class. Values go in through chainable fluent methods or void setters and
 * come out through getters carrying @Schema annotations. No method validates or copies its input.
 * equals, hashCode and toString all use the full set of eight fields in one fixed order. Because
 * equals compares getClass(), an instance is never equal to a GeneralSettings object holding the
 * same values.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * General Settings
 */
public class GeneralSettingsDetails {
  /**
   * The annotation fixes the JSON key, and this key matches the one used in GeneralSettings. Null
   * until assigned.
   */
  @JsonProperty("generalExportPath")
  private String generalExportPath = null;

  @JsonProperty("generalMountPath")
  private String generalMountPath = null;

  @JsonProperty("generalImportPath")
  private String generalImportPath = null;

  /**
   * Boxed Long, so a missing value stays null rather than defaulting to 0.
   */
  @JsonProperty("generalBackupTimeDiff")
  private Long generalBackupTimeDiff = null;

  /**
   * Integer rather than Long, so its range is narrower than the snapshot thresholds below it.
   */
  @JsonProperty("minFreeSpaceForExport")
  private Integer minFreeSpaceForExport = null;

  /**
   * Stored exactly as given. Nothing here relates it to the percentage field or checks either one.
   */
  @JsonProperty("generalMinFreeSpaceForSnapshotBytes")
  private Long generalMinFreeSpaceForSnapshotBytes = null;

  @JsonProperty("generalMinFreeSpaceForSnapshotPercentage")
  private Long generalMinFreeSpaceForSnapshotPercentage = null;

  /**
   * Integer offset. Null means unset and is distinct from 0.
   */
  @JsonProperty("generalDynamicallyAttachedDisksSlotOffset")
  private Integer generalDynamicallyAttachedDisksSlotOffset = null;
  /**
   * Assigns the value and returns this, so several settings can be set in one expression, e.g. new
   * GeneralSettingsDetails().generalMountPath("m").minFreeSpaceForExport(5).
   */
  public GeneralSettingsDetails generalExportPath(String generalExportPath) {
    this.generalExportPath = generalExportPath;
    return this;
  }

  /**
   * @return generalExportPath
  **/
  @Schema(description = "")
  public String getGeneralExportPath() {
    return generalExportPath;
  }

  /**
   * Same assignment as the fluent form without returning this, for code that expects a bean
   * setter.
   */
  public void setGeneralExportPath(String generalExportPath) {
    this.generalExportPath = generalExportPath;
  }

  public GeneralSettingsDetails generalMountPath(String generalMountPath) {
    this.generalMountPath = generalMountPath;
    return this;
  }

  /**
   * @return generalMountPath
  **/
  @Schema(description = "")
  public String getGeneralMountPath() {
    return generalMountPath;
  }

  public void setGeneralMountPath(String generalMountPath) {
    this.generalMountPath = generalMountPath;
  }

  public GeneralSettingsDetails generalImportPath(String generalImportPath) {
    this.generalImportPath = generalImportPath;
    return this;
  }

  /**
   * @return generalImportPath
  **/
  @Schema(description = "")
  public String getGeneralImportPath() {
    return generalImportPath;
  }

  public void setGeneralImportPath(String generalImportPath) {
    this.generalImportPath = generalImportPath;
  }

  /**
   * Accepts any Long or null without checks.
   */
  public GeneralSettingsDetails generalBackupTimeDiff(Long generalBackupTimeDiff) {
    this.generalBackupTimeDiff = generalBackupTimeDiff;
    return this;
  }

  /**
   * @return generalBackupTimeDiff
  **/
  @Schema(description = "")
  public Long getGeneralBackupTimeDiff() {
    return generalBackupTimeDiff;
  }

  public void setGeneralBackupTimeDiff(Long generalBackupTimeDiff) {
    this.generalBackupTimeDiff = generalBackupTimeDiff;
  }

  public GeneralSettingsDetails minFreeSpaceForExport(Integer minFreeSpaceForExport) {
    this.minFreeSpaceForExport = minFreeSpaceForExport;
    return this;
  }

  /**
   * @return minFreeSpaceForExport
  **/
  @Schema(description = "")
  public Integer getMinFreeSpaceForExport() {
    return minFreeSpaceForExport;
  }

  public void setMinFreeSpaceForExport(Integer minFreeSpaceForExport) {
    this.minFreeSpaceForExport = minFreeSpaceForExport;
  }

  public GeneralSettingsDetails generalMinFreeSpaceForSnapshotBytes(Long generalMinFreeSpaceForSnapshotBytes) {
    this.generalMinFreeSpaceForSnapshotBytes = generalMinFreeSpaceForSnapshotBytes;
    return this;
  }

  /**
   * @return generalMinFreeSpaceForSnapshotBytes
  **/
  @Schema(description = "")
  public Long getGeneralMinFreeSpaceForSnapshotBytes() {
    return generalMinFreeSpaceForSnapshotBytes;
  }

  public void setGeneralMinFreeSpaceForSnapshotBytes(Long generalMinFreeSpaceForSnapshotBytes) {
    this.generalMinFreeSpaceForSnapshotBytes = generalMinFreeSpaceForSnapshotBytes;
  }

  public GeneralSettingsDetails generalMinFreeSpaceForSnapshotPercentage(Long generalMinFreeSpaceForSnapshotPercentage) {
    this.generalMinFreeSpaceForSnapshotPercentage = generalMinFreeSpaceForSnapshotPercentage;
    return this;
  }

  /**
   * @return generalMinFreeSpaceForSnapshotPercentage
  **/
  @Schema(description = "")
  public Long getGeneralMinFreeSpaceForSnapshotPercentage() {
    return generalMinFreeSpaceForSnapshotPercentage;
  }

  public void setGeneralMinFreeSpaceForSnapshotPercentage(Long generalMinFreeSpaceForSnapshotPercentage) {
    this.generalMinFreeSpaceForSnapshotPercentage = generalMinFreeSpaceForSnapshotPercentage;
  }

  public GeneralSettingsDetails generalDynamicallyAttachedDisksSlotOffset(Integer generalDynamicallyAttachedDisksSlotOffset) {
    this.generalDynamicallyAttachedDisksSlotOffset = generalDynamicallyAttachedDisksSlotOffset;
    return this;
  }

  /**
   * @return generalDynamicallyAttachedDisksSlotOffset
  **/
  @Schema(description = "")
  public Integer getGeneralDynamicallyAttachedDisksSlotOffset() {
    return generalDynamicallyAttachedDisksSlotOffset;
  }

  public void setGeneralDynamicallyAttachedDisksSlotOffset(Integer generalDynamicallyAttachedDisksSlotOffset) {
    this.generalDynamicallyAttachedDisksSlotOffset = generalDynamicallyAttachedDisksSlotOffset;
  }


  /**
   * Compares all eight fields after the identity and class checks.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or a different runtime class gives false before any field is read, so the
    // cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeneralSettingsDetails generalSettingsDetails = (GeneralSettingsDetails) o;
    // Objects.equals handles null on either side. Two null fields match, but a null field and a
    // set field do not.
    return Objects.equals(this.generalExportPath, generalSettingsDetails.generalExportPath) &&
        Objects.equals(this.generalMountPath, generalSettingsDetails.generalMountPath) &&
        Objects.equals(this.generalImportPath, generalSettingsDetails.generalImportPath) &&
        Objects.equals(this.generalBackupTimeDiff, generalSettingsDetails.generalBackupTimeDiff) &&
        Objects.equals(this.minFreeSpaceForExport, generalSettingsDetails.minFreeSpaceForExport) &&
        Objects.equals(this.generalMinFreeSpaceForSnapshotBytes, generalSettingsDetails.generalMinFreeSpaceForSnapshotBytes) &&
        Objects.equals(this.generalMinFreeSpaceForSnapshotPercentage, generalSettingsDetails.generalMinFreeSpaceForSnapshotPercentage) &&
        Objects.equals(this.generalDynamicallyAttachedDisksSlotOffset, generalSettingsDetails.generalDynamicallyAttachedDisksSlotOffset);
  }

  /**
   * Uses the same eight fields as equals, so equal instances get equal hashes. Adding a field
   * means updating equals, hashCode and toString together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(generalExportPath, generalMountPath, generalImportPath, generalBackupTimeDiff, minFreeSpaceForExport, generalMinFreeSpaceForSnapshotBytes, generalMinFreeSpaceForSnapshotPercentage, generalDynamicallyAttachedDisksSlotOffset);
  }


  /**
   * Prints the class name, then each field on its own line indented four spaces, then a closing
   * brace. An unset field shows as "null", e.g. "    generalImportPath: null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneralSettingsDetails {\n");
    
    sb.append("    generalExportPath: ").append(toIndentedString(generalExportPath)).append("\n");
    sb.append("    generalMountPath: ").append(toIndentedString(generalMountPath)).append("\n");
    sb.append("    generalImportPath: ").append(toIndentedString(generalImportPath)).append("\n");
    sb.append("    generalBackupTimeDiff: ").append(toIndentedString(generalBackupTimeDiff)).append("\n");
    sb.append("    minFreeSpaceForExport: ").append(toIndentedString(minFreeSpaceForExport)).append("\n");
    sb.append("    generalMinFreeSpaceForSnapshotBytes: ").append(toIndentedString(generalMinFreeSpaceForSnapshotBytes)).append("\n");
    sb.append("    generalMinFreeSpaceForSnapshotPercentage: ").append(toIndentedString(generalMinFreeSpaceForSnapshotPercentage)).append("\n");
    sb.append("    generalDynamicallyAttachedDisksSlotOffset: ").append(toIndentedString(generalDynamicallyAttachedDisksSlotOffset)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field yields the literal text "null" instead of throwing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text gets four spaces after it, so the lines after the first
    // stay indented inside the enclosing output.
    return o.toString().replace("\n", "\n    ");
  }
}
