/*
 * Holds status figures for a file-system backup destination as a Jackson-mapped JSON object with
 * one @JsonProperty per field: four space totals, init info, an init-required flag and a dedup
 * volume name. Every field starts null and stays null until it is set, either through a fluent
 * method that returns this for chaining or through a void setter. equals, hashCode and toString
 * all go over the same seven fields, so a field added to one of them must be added to the other
 * two to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FileSystemBackupDestinationStatusRequest
 */
public class FileSystemBackupDestinationStatusRequest {
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  @JsonProperty("initRequired")
  private Boolean initRequired = null;

  @JsonProperty("dedupVolume")
  private String dedupVolume = null;

  /**
   * Assigns the field and returns this so calls chain: new
   * FileSystemBackupDestinationStatusRequest().totalAvailableSpace(500L).totalUsedSpace(120L) sets
   * both fields on one object. Each property below has this pair of a fluent method and a void
   * setter writing the same field.
   */
  public FileSystemBackupDestinationStatusRequest totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

   /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public FileSystemBackupDestinationStatusRequest totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

   /**
   * Get totalUsedSpace
   * @return totalUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public FileSystemBackupDestinationStatusRequest totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

   /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public FileSystemBackupDestinationStatusRequest totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

   /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  public FileSystemBackupDestinationStatusRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }

   /**
   * Get initInfo
   * @return initInfo
  **/
  @Schema(description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

  public FileSystemBackupDestinationStatusRequest initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // The getter is named isInitRequired but returns a boxed Boolean that is null until set, so
    // using it directly in a condition throws NullPointerException on unboxing, while
    // Boolean.TRUE.equals(...) does not.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public FileSystemBackupDestinationStatusRequest dedupVolume(String dedupVolume) {
    this.dedupVolume = dedupVolume;
    return this;
  }

   /**
   * Get dedupVolume
   * @return dedupVolume
  **/
  @Schema(description = "")
  public String getDedupVolume() {
    return dedupVolume;
  }

  public void setDedupVolume(String dedupVolume) {
    this.dedupVolume = dedupVolume;
  }


  /**
   * Equality needs the exact same runtime class (getClass, not instanceof), so a subclass instance
   * never equals this one; after that, all seven fields must match under Objects.equals, which
   * counts two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileSystemBackupDestinationStatusRequest fileSystemBackupDestinationStatusRequest = (FileSystemBackupDestinationStatusRequest) o;
    return Objects.equals(this.totalAvailableSpace, fileSystemBackupDestinationStatusRequest.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, fileSystemBackupDestinationStatusRequest.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, fileSystemBackupDestinationStatusRequest.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, fileSystemBackupDestinationStatusRequest.totalDedupAvailableSpace) &&
        Objects.equals(this.initInfo, fileSystemBackupDestinationStatusRequest.initInfo) &&
        Objects.equals(this.initRequired, fileSystemBackupDestinationStatusRequest.initRequired) &&
        Objects.equals(this.dedupVolume, fileSystemBackupDestinationStatusRequest.dedupVolume);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hashes; since
    // every field is mutable, changing one after the object is stored in a HashSet or used as a
    // HashMap key makes it unfindable there.
    return Objects.hash(totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, initInfo, initRequired, dedupVolume);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is a class header, then one "name: value" line per field indented four spaces,
    // then a closing brace.
    sb.append("class FileSystemBackupDestinationStatusRequest {\n");
    
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
    sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
    sb.append("    dedupVolume: ").append(toIndentedString(dedupVolume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested value's text gains four spaces, so a multi-line nested object
    // lines up under its field: initInfo printing as "class Inner {\n    a: 1\n}" appears with its
    // inner line at eight spaces and its closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

}
