/*
 * Holds the state of a task as a JSON object with four nullable fields, two of them lists, bound
 * by Jackson through the @JsonProperty names; a TaskDTO carries one as its state. Each list can be
 * assigned whole or grown item by item, and the add methods create an ArrayList on first use.
 * equals, hashCode and toString cover all four fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskStateDTO {
  @JsonProperty("type")
  private TaskStateType type = null;

  @JsonProperty("summary")
  private TaskStateSummaryDTO summary = null;

  /**
   * Null until a list is assigned or an item is added; an empty list and null are different values
   * and compare unequal.
   */
  @JsonProperty("totalBackupSize")
  private List<BackupSizeDTO> totalBackupSize = null;

  @JsonProperty("errorCodes")
  private List<TaskStateErrorCodeDTO> errorCodes = null;

  public TaskStateDTO type(TaskStateType type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TaskStateType getType() {
    return type;
  }

  public void setType(TaskStateType type) {
    this.type = type;
  }

  public TaskStateDTO summary(TaskStateSummaryDTO summary) {
    this.summary = summary;
    return this;
  }

   /**
   * Get summary
   * @return summary
  **/
  @Schema(description = "")
  public TaskStateSummaryDTO getSummary() {
    return summary;
  }

  public void setSummary(TaskStateSummaryDTO summary) {
    this.summary = summary;
  }

  /**
   * Stores the given list reference as is, so a later add method call appends to the caller's
   * list, and throws if that list is unmodifiable.
   */
  public TaskStateDTO totalBackupSize(List<BackupSizeDTO> totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
    return this;
  }

  public TaskStateDTO addTotalBackupSizeItem(BackupSizeDTO totalBackupSizeItem) {
    // Created on first use: on a fresh object the first addTotalBackupSizeItem call makes a new
    // ArrayList, and two calls leave two items in call order.
    if (this.totalBackupSize == null) {
      this.totalBackupSize = new ArrayList<BackupSizeDTO>();
    }
    this.totalBackupSize.add(totalBackupSizeItem);
    return this;
  }

   /**
   * Get totalBackupSize
   * @return totalBackupSize
  **/
  @Schema(description = "")
  public List<BackupSizeDTO> getTotalBackupSize() {
    return totalBackupSize;
  }

  public void setTotalBackupSize(List<BackupSizeDTO> totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
  }

  public TaskStateDTO errorCodes(List<TaskStateErrorCodeDTO> errorCodes) {
    this.errorCodes = errorCodes;
    return this;
  }

  public TaskStateDTO addErrorCodesItem(TaskStateErrorCodeDTO errorCodesItem) {
    // Same first-use creation as totalBackupSize; items, including nulls and repeats, are appended
    // without checks.
    if (this.errorCodes == null) {
      this.errorCodes = new ArrayList<TaskStateErrorCodeDTO>();
    }
    this.errorCodes.add(errorCodesItem);
    return this;
  }

   /**
   * Get errorCodes
   * @return errorCodes
  **/
  @Schema(description = "")
  public List<TaskStateErrorCodeDTO> getErrorCodes() {
    return errorCodes;
  }

  public void setErrorCodes(List<TaskStateErrorCodeDTO> errorCodes) {
    this.errorCodes = errorCodes;
  }


  /**
   * Needs the exact same runtime class and all four fields equal; the lists are compared element
   * by element in order, using each element's own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStateDTO taskStateDTO = (TaskStateDTO) o;
    return Objects.equals(this.type, taskStateDTO.type) &&
        Objects.equals(this.summary, taskStateDTO.summary) &&
        Objects.equals(this.totalBackupSize, taskStateDTO.totalBackupSize) &&
        Objects.equals(this.errorCodes, taskStateDTO.errorCodes);
  }

  /**
   * Consistent with equals over the same four fields; growing either list after the object is
   * stored in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(type, summary, totalBackupSize, errorCodes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskStateDTO {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    summary: ").append(toIndentedString(summary)).append("\n");
    sb.append("    totalBackupSize: ").append(toIndentedString(totalBackupSize)).append("\n");
    sb.append("    errorCodes: ").append(toIndentedString(errorCodes)).append("\n");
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
    // Adds four spaces after each newline so a nested value's lines sit under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
