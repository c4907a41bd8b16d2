/*
 * Groups the details of one snapshot rule assignment into three nullable fields: a NameAndGuid for
 * the protected entity snapshot, a NameAndGuid for the storage, and a StorageBackupRuleDetails for
 * the backup rule, each mapped to its JSON key by @JsonProperty. Values go in through chained
 * fluent methods or plain setters, and equals, hashCode and toString compare, hash and print all
 * three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class StorageSnapshotRuleAssignmentDetails   {
  /**
   * protectedEntitySnapshot and storage share the NameAndGuid type, so passing one in place of the
   * other compiles; only the method or setter name tells them apart.
   */
  @JsonProperty("protectedEntitySnapshot")
  private NameAndGuid protectedEntitySnapshot = null;

  @JsonProperty("storage")
  private NameAndGuid storage = null;

  @JsonProperty("backupRule")
  private StorageBackupRuleDetails backupRule = null;

  public StorageSnapshotRuleAssignmentDetails protectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema(description = "")
  public NameAndGuid getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }

  public StorageSnapshotRuleAssignmentDetails storage(NameAndGuid storage) {
    this.storage = storage;
    return this;
  }

   /**
   * Get storage
   * @return storage
  **/
  @Schema(description = "")
  public NameAndGuid getStorage() {
    return storage;
  }

  public void setStorage(NameAndGuid storage) {
    this.storage = storage;
  }

  public StorageSnapshotRuleAssignmentDetails backupRule(StorageBackupRuleDetails backupRule) {
    this.backupRule = backupRule;
    return this;
  }

   /**
   * Get backupRule
   * @return backupRule
  **/
  @Schema(description = "")
  public StorageBackupRuleDetails getBackupRule() {
    return backupRule;
  }

  public void setBackupRule(StorageBackupRuleDetails backupRule) {
    this.backupRule = backupRule;
  }


  /**
   * Two instances are equal only when their classes match and each of the three fields is equal or
   * null on both sides; for example, two fresh instances built with new are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails = (StorageSnapshotRuleAssignmentDetails) o;
    return Objects.equals(this.protectedEntitySnapshot, storageSnapshotRuleAssignmentDetails.protectedEntitySnapshot) &&
        Objects.equals(this.storage, storageSnapshotRuleAssignmentDetails.storage) &&
        Objects.equals(this.backupRule, storageSnapshotRuleAssignmentDetails.backupRule);
  }

  /**
   * Hashes the same three fields that equals compares; an instance with all fields null still gets
   * a fixed hash from Objects.hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(protectedEntitySnapshot, storage, backupRule);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSnapshotRuleAssignmentDetails {\n");
    
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Keeps toString from calling toString on a null field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
