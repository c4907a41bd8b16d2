package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RestoredFileDetails
 */
public class RestoredFileDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backupFile")
  private NameAndGuid backupFile = null;

  @JsonProperty("task")
  private NameAndGuid task = null;

  public RestoredFileDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public RestoredFileDetails backupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public NameAndGuid getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
  }

  public RestoredFileDetails task(NameAndGuid task) {
    this.task = task;
    return this;
  }

   /**
   * Get task
   * @return task
  **/
  @Schema(description = "")
  public NameAndGuid getTask() {
    return task;
  }

  public void setTask(NameAndGuid task) {
    this.task = task;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoredFileDetails restoredFileDetails = (RestoredFileDetails) o;
    return Objects.equals(this.guid, restoredFileDetails.guid) &&
        Objects.equals(this.backupFile, restoredFileDetails.backupFile) &&
        Objects.equals(this.task, restoredFileDetails.task);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, backupFile, task);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoredFileDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    task: ").append(toIndentedString(task)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
