/*
 * Holds the eight settings, under the same JSON keys and types as the other settings classes, for
 * use as a request body. The getters for the export, mount and import paths and for the backup
 * time difference are annotated @Schema(required = true), which only marks them in the OpenAPI
 * description. Nothing in the class enforces them, so they can still be null. Fields are filled
 * through chainable fluent methods or void setters. equals, hashCode and toString cover all eight
 * fields in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The general setting request
 */
public class GeneralSettingsRequest {
  /**
   * The JSON key is taken from the annotation. The field stays null until assigned, even though
   * its getter is marked required.
   */
  @JsonProperty("generalExportPath")
  private String generalExportPath = null;

  @JsonProperty("generalMountPath")
  private String generalMountPath = null;

  @JsonProperty("generalImportPath")
  private String generalImportPath = null;

  /**
   * Boxed Long marked required on its getter. Null is still accepted, because neither the setter
   * nor the fluent method checks it.
   */
  @JsonProperty("generalBackupTimeDiff")
  private Long generalBackupTimeDiff = null;

  /**
   * Not marked required, and typed Integer, so it only holds values within int range.
   */
  @JsonProperty("minFreeSpaceForExport")
  private Integer minFreeSpaceForExport = null;

  @JsonProperty("generalMinFreeSpaceForSnapshotBytes")
  private Long generalMinFreeSpaceForSnapshotBytes = null;

  /**
   * Optional in the schema. Stored as a Long with no range check, so values outside 0 to 100 are
   * kept as given.
   */
  @JsonProperty("generalMinFreeSpaceForSnapshotPercentage")
  private Long generalMinFreeSpaceForSnapshotPercentage = null;

  /**
   * Optional Integer. Null means not supplied.
   */
  @JsonProperty("generalDynamicallyAttachedDisksSlotOffset")
  private Integer generalDynamicallyAttachedDisksSlotOffset = null;
  /**
   * Returns this after storing the value, so a request can be built in one chain, e.g. new
   * GeneralSettingsRequest().generalExportPath("e").generalMountPath("m").generalImportPath("i").generalBackupTimeDiff(60L).
   */
  public GeneralSettingsRequest generalExportPath(String generalExportPath) {
    this.generalExportPath = generalExportPath;
    return this;
  }

  /**
   * @return generalExportPath
  **/
  @Schema(required = true, description = "")
  public String getGeneralExportPath() {
    return generalExportPath;
  }

  /**
   * Void counterpart of the fluent method above. It stores the same reference without checks.
   */
  public void setGeneralExportPath(String generalExportPath) {
    this.generalExportPath = generalExportPath;
  }

  public GeneralSettingsRequest generalMountPath(String generalMountPath) {
    this.generalMountPath = generalMountPath;
    return this;
  }

  /**
   * @return generalMountPath
  **/
  @Schema(required = true, description = "")
  public String getGeneralMountPath() {
    return generalMountPath;
  }

  public void setGeneralMountPath(String generalMountPath) {
    this.generalMountPath = generalMountPath;
  }

  public GeneralSettingsRequest generalImportPath(String generalImportPath) {
    this.generalImportPath = generalImportPath;
    return this;
  }

  /**
   * @return generalImportPath
  **/
  @Schema(required = true, description = "")
  public String getGeneralImportPath() {
    return generalImportPath;
  }

  public void setGeneralImportPath(String generalImportPath) {
    this.generalImportPath = generalImportPath;
  }

  public GeneralSettingsRequest generalBackupTimeDiff(Long generalBackupTimeDiff) {
    this.generalBackupTimeDiff = generalBackupTimeDiff;
    return this;
  }

  /**
   * @return generalBackupTimeDiff
  **/
  @Schema(required = true, description = "")
  public Long getGeneralBackupTimeDiff() {
    return generalBackupTimeDiff;
  }

  public void setGeneralBackupTimeDiff(Long generalBackupTimeDiff) {
    this.generalBackupTimeDiff = generalBackupTimeDiff;
  }

  /**
   * Optional field. Leaving it unset keeps it null.
   */
  public GeneralSettingsRequest minFreeSpaceForExport(Integer minFreeSpaceForExport) {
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

  public GeneralSettingsRequest generalMinFreeSpaceForSnapshotBytes(Long generalMinFreeSpaceForSnapshotBytes) {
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

  public GeneralSettingsRequest generalMinFreeSpaceForSnapshotPercentage(Long generalMinFreeSpaceForSnapshotPercentage) {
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

  public GeneralSettingsRequest generalDynamicallyAttachedDisksSlotOffset(Integer generalDynamicallyAttachedDisksSlotOffset) {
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
   * Equal only for the same object, or for another GeneralSettingsRequest whose eight fields all
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class test means a GeneralSettings or GeneralSettingsDetails with identical values
    // still compares unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeneralSettingsRequest generalSettingsRequest = (GeneralSettingsRequest) o;
    // Each comparison uses Objects.equals, so null-to-null counts as a match. The chain stops at
    // the first field that differs.
    return Objects.equals(this.generalExportPath, generalSettingsRequest.generalExportPath) &&
        Objects.equals(this.generalMountPath, generalSettingsRequest.generalMountPath) &&
        Objects.equals(this.generalImportPath, generalSettingsRequest.generalImportPath) &&
        Objects.equals(this.generalBackupTimeDiff, generalSettingsRequest.generalBackupTimeDiff) &&
        Objects.equals(this.minFreeSpaceForExport, generalSettingsRequest.minFreeSpaceForExport) &&
        Objects.equals(this.generalMinFreeSpaceForSnapshotBytes, generalSettingsRequest.generalMinFreeSpaceForSnapshotBytes) &&
        Objects.equals(this.generalMinFreeSpaceForSnapshotPercentage, generalSettingsRequest.generalMinFreeSpaceForSnapshotPercentage) &&
        Objects.equals(this.generalDynamicallyAttachedDisksSlotOffset, generalSettingsRequest.generalDynamicallyAttachedDisksSlotOffset);
  }

  /**
   * Hashes exactly the fields equals compares, in the same order, which preserves the rule that
   * equal requests share a hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(generalExportPath, generalMountPath, generalImportPath, generalBackupTimeDiff, minFreeSpaceForExport, generalMinFreeSpaceForSnapshotBytes, generalMinFreeSpaceForSnapshotPercentage, generalDynamicallyAttachedDisksSlotOffset);
  }


  /**
   * Produces a multi-line dump with one indented line per field, framed by "class
   * GeneralSettingsRequest {" and "}". Fields that were not set print as "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneralSettingsRequest {\n");
    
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
    // An unset field becomes the text "null" here instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in the value's text. For example, "x\ny" prints as "x\n
    // y", keeping the lines after the first aligned under the field.
    return o.toString().replace("\n", "\n    ");
  }
}
