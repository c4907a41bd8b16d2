/*
 * Carries five request parameters for creating a planned VM: three path strings and two Boolean
 * flags, serialized to JSON under keys identical to the field names. Fields are filled through
 * chaining methods or setters, and getters return the stored value, null when never set. equals,
 * hashCode and toString each cover all five fields in the same order.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CreatePlannedVmParams {
  @SerializedName("systemDefinitionFilePath")
  private String systemDefinitionFilePath = null;

  @SerializedName("snapshotFolder")
  private String snapshotFolder = null;

  /**
   * Boxed Boolean has three states: true, false, or null when the caller never set it.
   */
  @SerializedName("generateNewId")
  private Boolean generateNewId = null;

  @SerializedName("newVhdxPath")
  private String newVhdxPath = null;

  @SerializedName("removeOldVm")
  private Boolean removeOldVm = null;

  /**
   * Returns this so several parameters can be set in one chained expression.
   */
  public CreatePlannedVmParams systemDefinitionFilePath(String systemDefinitionFilePath) {
    this.systemDefinitionFilePath = systemDefinitionFilePath;
    return this;
  }

  /**
   * Get systemDefinitionFilePath
   * @return systemDefinitionFilePath
   **/
  @Schema(description = "")
  public String getSystemDefinitionFilePath() {
    return systemDefinitionFilePath;
  }

  public void setSystemDefinitionFilePath(String systemDefinitionFilePath) {
    this.systemDefinitionFilePath = systemDefinitionFilePath;
  }

  public CreatePlannedVmParams snapshotFolder(String snapshotFolder) {
    this.snapshotFolder = snapshotFolder;
    return this;
  }

  /**
   * Get snapshotFolder
   * @return snapshotFolder
   **/
  @Schema(description = "")
  public String getSnapshotFolder() {
    return snapshotFolder;
  }

  public void setSnapshotFolder(String snapshotFolder) {
    this.snapshotFolder = snapshotFolder;
  }

  public CreatePlannedVmParams generateNewId(Boolean generateNewId) {
    this.generateNewId = generateNewId;
    return this;
  }

  /**
   * Get generateNewId
   * @return generateNewId
   **/
  @Schema(description = "")
  public Boolean isGenerateNewId() {
    // Returns Boolean rather than boolean, so a test like if (params.isGenerateNewId()) throws
    // NullPointerException when the flag was never set; compare with Boolean.TRUE.equals instead.
    return generateNewId;
  }

  public void setGenerateNewId(Boolean generateNewId) {
    this.generateNewId = generateNewId;
  }

  public CreatePlannedVmParams newVhdxPath(String newVhdxPath) {
    this.newVhdxPath = newVhdxPath;
    return this;
  }

  /**
   * Get newVhdxPath
   * @return newVhdxPath
   **/
  @Schema(description = "")
  public String getNewVhdxPath() {
    return newVhdxPath;
  }

  public void setNewVhdxPath(String newVhdxPath) {
    this.newVhdxPath = newVhdxPath;
  }

  public CreatePlannedVmParams removeOldVm(Boolean removeOldVm) {
    this.removeOldVm = removeOldVm;
    return this;
  }

  /**
   * Get removeOldVm
   * @return removeOldVm
   **/
  @Schema(description = "")
  public Boolean isRemoveOldVm() {
    // Same null caveat as isGenerateNewId: an unset flag comes back as null, not false.
    return removeOldVm;
  }

  public void setRemoveOldVm(Boolean removeOldVm) {
    this.removeOldVm = removeOldVm;
  }


  /**
   * Because of the getClass check, a subclass instance never equals this class. A null flag and a
   * false flag count as different values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreatePlannedVmParams createPlannedVmParams = (CreatePlannedVmParams) o;
    return Objects.equals(this.systemDefinitionFilePath, createPlannedVmParams.systemDefinitionFilePath) &&
        Objects.equals(this.snapshotFolder, createPlannedVmParams.snapshotFolder) &&
        Objects.equals(this.generateNewId, createPlannedVmParams.generateNewId) &&
        Objects.equals(this.newVhdxPath, createPlannedVmParams.newVhdxPath) &&
        Objects.equals(this.removeOldVm, createPlannedVmParams.removeOldVm);
  }

  /**
   * Covers the same fields as equals; mutating a field after storing the object in a hash-based
   * collection makes it unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(systemDefinitionFilePath, snapshotFolder, generateNewId, newVhdxPath, removeOldVm);
  }


  /**
   * Emits one labelled line per field between "class CreatePlannedVmParams {" and "}", printing
   * unset fields as null.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CreatePlannedVmParams {\n");

    sb.append("    systemDefinitionFilePath: ").append(toIndentedString(systemDefinitionFilePath)).append("\n");
    sb.append("    snapshotFolder: ").append(toIndentedString(snapshotFolder)).append("\n");
    sb.append("    generateNewId: ").append(toIndentedString(generateNewId)).append("\n");
    sb.append("    newVhdxPath: ").append(toIndentedString(newVhdxPath)).append("\n");
    sb.append("    removeOldVm: ").append(toIndentedString(removeOldVm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces deeper, so a multi-line value stays visually
    // nested under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
