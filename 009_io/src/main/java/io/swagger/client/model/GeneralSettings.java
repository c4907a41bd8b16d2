/*
 * Holds eight nullable settings values that Jackson maps to and from JSON through the keys named
 * in each @JsonProperty annotation. Each field can be written in two ways: a fluent method that
 * returns this, so calls can be chained, or a void bean setter. It is read through a getter
 * carrying an OpenAPI @Schema annotation. No method checks its input, so any field may be left or
 * set to null. equals, hashCode and toString all read the same eight fields, which keeps equal
 * objects hashing alike and printing the same.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * General Settings
 */
public class GeneralSettings {
  /**
   * The JSON key comes from the annotation, not the Java name, so renaming a field leaves the wire
   * format unchanged. Fields start as null, so a value that was never set differs from an explicit
   * empty string or zero.
   */
  @JsonProperty("generalExportPath")
  private String generalExportPath = null;

  @JsonProperty("generalMountPath")
  private String generalMountPath = null;

  @JsonProperty("generalImportPath")
  private String generalImportPath = null;

  /**
   * Boxed Long rather than long, so an absent value stays null instead of becoming 0.
   */
  @JsonProperty("generalBackupTimeDiff")
  private Long generalBackupTimeDiff = null;

  /**
   * Typed Integer, unlike the Long fields around it, so it only holds values within int range.
   */
  @JsonProperty("minFreeSpaceForExport")
  private Integer minFreeSpaceForExport = null;

  @JsonProperty("generalMinFreeSpaceForSnapshotBytes")
  private Long generalMinFreeSpaceForSnapshotBytes = null;

  @JsonProperty("generalMinFreeSpaceForSnapshotPercentage")
  private Long generalMinFreeSpaceForSnapshotPercentage = null;

  /**
   * Also an Integer. Null here means unset, which is distinct from an offset of 0.
   */
  @JsonProperty("generalDynamicallyAttachedDisksSlotOffset")
  private Integer generalDynamicallyAttachedDisksSlotOffset = null;
  /**
   * Stores the argument as given, null included, and returns this so settings can be chained, e.g.
   * new GeneralSettings().generalExportPath("a").generalMountPath("b").
   */
  public GeneralSettings generalExportPath(String generalExportPath) {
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
   * Makes the same assignment as the fluent method but returns nothing, matching the bean setter
   * form.
   */
  public void setGeneralExportPath(String generalExportPath) {
    this.generalExportPath = generalExportPath;
  }

  public GeneralSettings generalMountPath(String generalMountPath) {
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

  public GeneralSettings generalImportPath(String generalImportPath) {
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
   * Nothing checks the sign or range of the value; whatever Long is passed, or null, is stored.
   */
  public GeneralSettings generalBackupTimeDiff(Long generalBackupTimeDiff) {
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

  public GeneralSettings minFreeSpaceForExport(Integer minFreeSpaceForExport) {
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

  public GeneralSettings generalMinFreeSpaceForSnapshotBytes(Long generalMinFreeSpaceForSnapshotBytes) {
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

  public GeneralSettings generalMinFreeSpaceForSnapshotPercentage(Long generalMinFreeSpaceForSnapshotPercentage) {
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

  public GeneralSettings generalDynamicallyAttachedDisksSlotOffset(Integer generalDynamicallyAttachedDisksSlotOffset) {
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
   * Two objects are equal only when they are the same class and all eight fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is compared instead of using instanceof, so an instance of any other class, such
    // as GeneralSettingsDetails, is never equal to this one even with identical values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeneralSettings generalSettings = (GeneralSettings) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.generalExportPath, generalSettings.generalExportPath) &&
        Objects.equals(this.generalMountPath, generalSettings.generalMountPath) &&
        Objects.equals(this.generalImportPath, generalSettings.generalImportPath) &&
        Objects.equals(this.generalBackupTimeDiff, generalSettings.generalBackupTimeDiff) &&
        Objects.equals(this.minFreeSpaceForExport, generalSettings.minFreeSpaceForExport) &&
        Objects.equals(this.generalMinFreeSpaceForSnapshotBytes, generalSettings.generalMinFreeSpaceForSnapshotBytes) &&
        Objects.equals(this.generalMinFreeSpaceForSnapshotPercentage, generalSettings.generalMinFreeSpaceForSnapshotPercentage) &&
        Objects.equals(this.generalDynamicallyAttachedDisksSlotOffset, generalSettings.generalDynamicallyAttachedDisksSlotOffset);
  }

  /**
   * Hashes the same eight fields that equals compares. If a field is added, it must be added here,
   * in equals and in toString together, or equal objects could hash differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(generalExportPath, generalMountPath, generalImportPath, generalBackupTimeDiff, minFreeSpaceForExport, generalMinFreeSpaceForSnapshotBytes, generalMinFreeSpaceForSnapshotPercentage, generalDynamicallyAttachedDisksSlotOffset);
  }


  /**
   * Builds one line per field inside braces. For example, with only generalExportPath set to "/x"
   * the output starts "class GeneralSettings {", followed by "    generalExportPath: /x", then
   * seven lines ending in "null", and finally "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneralSettings {\n");
    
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
    // Returns the text "null" for an unset field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so a value whose text spans lines
    // stays inside its field. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
