/*
 * Holds the data for a live migration task request as a mutable bean, which Jackson binds to the
 * JSON keys mountedBackup, restoreStorageId, taskFiles and overwrite. Each field has a fluent
 * setter that returns this for chaining, plus a plain getter and setter. All four fields start as
 * null, so an unset value stays distinct from false or an empty list. The equals, hashCode and
 * toString methods each read the same four fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Live migration task request data
 */
public class LiveMigrationTaskRequest {
  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("taskFiles")
  private List<TaskFilesDetails> taskFiles = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  public LiveMigrationTaskRequest mountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

  @Schema(description = "")
  public NameAndGuid getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
  }

  public LiveMigrationTaskRequest restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

  @Schema(description = "")
  public String getRestoreStorageId() {
    return restoreStorageId;
  }

  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public LiveMigrationTaskRequest taskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
    return this;
  }

  /**
   * The list is created on the first added item, so chaining only addTaskFilesItem never meets a
   * null list. A list passed to taskFiles or setTaskFiles is appended to in place, so it must be
   * mutable; an immutable list such as one from List.of would throw here.
   */
  public LiveMigrationTaskRequest addTaskFilesItem(TaskFilesDetails taskFilesItem) {
    if (this.taskFiles == null) {
      this.taskFiles = new ArrayList<>();
    }
    this.taskFiles.add(taskFilesItem);
    return this;
  }

  @Schema(description = "")
  public List<TaskFilesDetails> getTaskFiles() {
    return taskFiles;
  }

  public void setTaskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
  }

  public LiveMigrationTaskRequest overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

  @Schema(description = "")
  public Boolean isOverwrite() {
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a base
    // instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LiveMigrationTaskRequest liveMigrationTaskRequest = (LiveMigrationTaskRequest) o;
    return Objects.equals(this.mountedBackup, liveMigrationTaskRequest.mountedBackup) &&
        Objects.equals(this.restoreStorageId, liveMigrationTaskRequest.restoreStorageId) &&
        Objects.equals(this.taskFiles, liveMigrationTaskRequest.taskFiles) &&
        Objects.equals(this.overwrite, liveMigrationTaskRequest.overwrite);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal requests hash alike. Mutating the
    // taskFiles list after the request is stored in a hash set changes its hash.
    return Objects.hash(mountedBackup, restoreStorageId, taskFiles, overwrite);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LiveMigrationTaskRequest {\n");
    
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    taskFiles: ").append(toIndentedString(taskFiles)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline in a nested value gains four spaces, so a nested model's lines sit indented
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
