/*
 * Describes a sync of protected-entity backups through three optional fields, which Jackson reads
 * and writes under the keys given in @JsonProperty. The target destination and the current backup
 * are NameAndGuid references. The remote versions are a map from string keys to lists of
 * timestamps. The map can be replaced whole or built one entry at a time through
 * putRemoteVersionsItem, and equals, hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProtectedEntityBackupsSyncRequest {
  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

  /**
   * Null until set. The chaining method and the setter keep the caller's map reference as given,
   * so putRemoteVersionsItem afterwards adds entries to the caller's map.
   */
  @JsonProperty("remoteVersions")
  private Map<String, List<OffsetDateTime>> remoteVersions = null;

  @JsonProperty("currentBackup")
  private NameAndGuid currentBackup = null;

  public ProtectedEntityBackupsSyncRequest backupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameAndGuid getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
  }

  public ProtectedEntityBackupsSyncRequest remoteVersions(Map<String, List<OffsetDateTime>> remoteVersions) {
    this.remoteVersions = remoteVersions;
    return this;
  }

  /**
   * Creates a HashMap only on first use. Putting an existing key replaces that key's whole list
   * instead of merging timestamps. For example, putting "a" with [t1] and then "a" with [t2]
   * leaves only [t2].
   */
  public ProtectedEntityBackupsSyncRequest putRemoteVersionsItem(String key, List<OffsetDateTime> remoteVersionsItem) {
    if (this.remoteVersions == null) {
      this.remoteVersions = new HashMap<String, List<OffsetDateTime>>();
    }
    this.remoteVersions.put(key, remoteVersionsItem);
    return this;
  }

   /**
   * Get remoteVersions
   * @return remoteVersions
  **/
  @Schema(description = "")
  public Map<String, List<OffsetDateTime>> getRemoteVersions() {
    return remoteVersions;
  }

  public void setRemoteVersions(Map<String, List<OffsetDateTime>> remoteVersions) {
    this.remoteVersions = remoteVersions;
  }

  public ProtectedEntityBackupsSyncRequest currentBackup(NameAndGuid currentBackup) {
    this.currentBackup = currentBackup;
    return this;
  }

   /**
   * Get currentBackup
   * @return currentBackup
  **/
  @Schema(description = "")
  public NameAndGuid getCurrentBackup() {
    return currentBackup;
  }

  public void setCurrentBackup(NameAndGuid currentBackup) {
    this.currentBackup = currentBackup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntityBackupsSyncRequest protectedEntityBackupsSyncRequest = (ProtectedEntityBackupsSyncRequest) o;
    // Map equality compares entries regardless of their order. List elements are compared with
    // OffsetDateTime.equals, which checks both the local date-time and the offset, so the same
    // instant written with different offsets does not compare equal.
    return Objects.equals(this.backupDestination, protectedEntityBackupsSyncRequest.backupDestination) &&
        Objects.equals(this.remoteVersions, protectedEntityBackupsSyncRequest.remoteVersions) &&
        Objects.equals(this.currentBackup, protectedEntityBackupsSyncRequest.currentBackup);
  }

  @Override
  public int hashCode() {
    // Map hash codes do not depend on iteration order, so equal maps give the same hash here as
    // they do in equals.
    return Objects.hash(backupDestination, remoteVersions, currentBackup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntityBackupsSyncRequest {\n");
    
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    // When the map is the HashMap created by putRemoteVersionsItem, its iteration order is
    // unspecified. Two equal requests can then print their keys in different orders.
    sb.append("    remoteVersions: ").append(toIndentedString(remoteVersions)).append("\n");
    sb.append("    currentBackup: ").append(toIndentedString(currentBackup)).append("\n");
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
    // Indents continuation lines by four spaces. For example, a map whose text spans two lines,
    // "{a=[..]\n}", becomes "{a=[..]\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
