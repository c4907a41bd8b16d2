/*
 * A mutable query object that pairs a list of entity GUID strings with one backup destination GUID
 * and serializes both under their @JsonProperty names. The list can be replaced whole or grown one
 * item at a time. equals and hashCode compare the two fields by value, and toString prints one
 * field per line.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupCleanupFilePathsQuery {
  /**
   * Stays null until assigned or until addEntityGuidsItem creates it, so an unset list stays
   * distinct from an empty one.
   */
  @JsonProperty("entityGuids")
  private List<String> entityGuids = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  public BackupCleanupFilePathsQuery entityGuids(List<String> entityGuids) {
    this.entityGuids = entityGuids;
    return this;
  }

  /**
   * Lazily creates an ArrayList on the first call, then appends. Duplicates are kept, so adding
   * "g" twice gives [g, g].
   */
  public BackupCleanupFilePathsQuery addEntityGuidsItem(String entityGuidsItem) {
    if (this.entityGuids == null) {
      this.entityGuids = new ArrayList<>();
    }
    this.entityGuids.add(entityGuidsItem);
    return this;
  }

   /**
   * Get entityGuids
   * @return entityGuids
  **/
  @Schema(description = "")
  public List<String> getEntityGuids() {
    return entityGuids;
  }

  public void setEntityGuids(List<String> entityGuids) {
    this.entityGuids = entityGuids;
  }

  public BackupCleanupFilePathsQuery backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

   /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
  **/
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupCleanupFilePathsQuery backupCleanupFilePathsQuery = (BackupCleanupFilePathsQuery) o;
    // Lists compare in order, so [a, b] differs from [b, a], and a null list differs from an empty
    // one.
    return Objects.equals(this.entityGuids, backupCleanupFilePathsQuery.entityGuids) &&
        Objects.equals(this.backupDestinationGuid, backupCleanupFilePathsQuery.backupDestinationGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entityGuids, backupDestinationGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupCleanupFilePathsQuery {\n");
    
    // The list prints through its own toString, for example [a, b], while a null list prints as
    // the word null.
    sb.append("    entityGuids: ").append(toIndentedString(entityGuids)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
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
