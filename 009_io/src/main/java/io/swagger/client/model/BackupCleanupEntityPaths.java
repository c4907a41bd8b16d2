package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BackupCleanupEntityPaths
 */
public class BackupCleanupEntityPaths {
  @JsonProperty("entityGuid")
  private String entityGuid = null;

  @JsonProperty("paths")
  private List<String> paths = null;

  public BackupCleanupEntityPaths entityGuid(String entityGuid) {
    this.entityGuid = entityGuid;
    return this;
  }

   /**
   * Get entityGuid
   * @return entityGuid
  **/
  @Schema(description = "")
  public String getEntityGuid() {
    return entityGuid;
  }

  public void setEntityGuid(String entityGuid) {
    this.entityGuid = entityGuid;
  }

  public BackupCleanupEntityPaths paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  public BackupCleanupEntityPaths addPathsItem(String pathsItem) {
    if (this.paths == null) {
      this.paths = new ArrayList<String>();
    }
    this.paths.add(pathsItem);
    return this;
  }

   /**
   * Get paths
   * @return paths
  **/
  @Schema(description = "")
  public List<String> getPaths() {
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupCleanupEntityPaths backupCleanupEntityPaths = (BackupCleanupEntityPaths) o;
    return Objects.equals(this.entityGuid, backupCleanupEntityPaths.entityGuid) &&
        Objects.equals(this.paths, backupCleanupEntityPaths.paths);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entityGuid, paths);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupCleanupEntityPaths {\n");
    
    sb.append("    entityGuid: ").append(toIndentedString(entityGuid)).append("\n");
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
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
