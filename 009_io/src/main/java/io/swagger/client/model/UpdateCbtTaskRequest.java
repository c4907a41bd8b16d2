/*
 * Bundles a task guid with a map from disk UUID to change-tracking id to send as a request body.
 * The map can be supplied whole through diskUuidToCbtId or the setter, or built one entry at a
 * time with putDiskUuidToCbtIdItem, which creates it on first use. equals, hashCode and toString
 * cover both fields, comparing the map by its entries.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * CBT diskUuid to cbtId mapping.
 */
public class UpdateCbtTaskRequest {
  @JsonProperty("taskGuid")
  private String taskGuid = null;

  /**
   * Stays null until a map is supplied or the first entry is put; the getter returns this stored
   * map itself.
   */
  @JsonProperty("diskUuidToCbtId")
  private Map<String, String> diskUuidToCbtId = null;

  public UpdateCbtTaskRequest taskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
    return this;
  }

   /**
   * guid of the CBT task.
   * @return taskGuid
  **/
  @Schema(description = "")
  public String getTaskGuid() {
    return taskGuid;
  }

  public void setTaskGuid(String taskGuid) {
    this.taskGuid = taskGuid;
  }

  /**
   * Stores the caller's map reference without copying, so later changes to that map show up here
   * and later puts go into it.
   */
  public UpdateCbtTaskRequest diskUuidToCbtId(Map<String, String> diskUuidToCbtId) {
    this.diskUuidToCbtId = diskUuidToCbtId;
    return this;
  }

  public UpdateCbtTaskRequest putDiskUuidToCbtIdItem(String key, String diskUuidToCbtIdItem) {
    // Creates a HashMap on first use so entries can be added without setting a map first; a
    // repeated key replaces the earlier id, so putting ("d1","a") then ("d1","b") leaves {d1=b}.
    if (this.diskUuidToCbtId == null) {
      this.diskUuidToCbtId = new HashMap<String, String>();
    }
    this.diskUuidToCbtId.put(key, diskUuidToCbtIdItem);
    return this;
  }

   /**
   * map&lt;diskUuid,cbtId&gt;, diskUuid is guid of each disk, cbtId is the corresponding change tracking id for each disk.
   * @return diskUuidToCbtId
  **/
  @Schema(description = "")
  public Map<String, String> getDiskUuidToCbtId() {
    return diskUuidToCbtId;
  }

  public void setDiskUuidToCbtId(Map<String, String> diskUuidToCbtId) {
    this.diskUuidToCbtId = diskUuidToCbtId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateCbtTaskRequest updateCbtTaskRequest = (UpdateCbtTaskRequest) o;
    // Map equality compares entries, so two requests whose maps hold the same pairs are equal
    // regardless of insertion order.
    return Objects.equals(this.taskGuid, updateCbtTaskRequest.taskGuid) &&
        Objects.equals(this.diskUuidToCbtId, updateCbtTaskRequest.diskUuidToCbtId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskGuid, diskUuidToCbtId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateCbtTaskRequest {\n");
    
    sb.append("    taskGuid: ").append(toIndentedString(taskGuid)).append("\n");
    // A map built by putDiskUuidToCbtIdItem is a HashMap, which prints on one line as {d1=b}.
    sb.append("    diskUuidToCbtId: ").append(toIndentedString(diskUuidToCbtId)).append("\n");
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
