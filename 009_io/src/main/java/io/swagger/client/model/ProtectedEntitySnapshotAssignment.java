/*
 * Holds one assignment record as a mutable Jackson-mapped bean that ties a snapshot to an entity
 * object and a backup rule. Every field starts as null, and each one has a fluent method returning
 * this, a getter and a setter. equals, hashCode and toString cover all eight fields. Because the
 * snapshot field holds a whole ProtectedEntitySnapshot, each of those three methods also runs the
 * snapshot's own version of the method.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Carries no synchronization and no checks; callers decide which fields to fill. A snapshot held
 * here may list this same assignment back, and that loop would make equals, hashCode and toString
 * recurse without end, so the graph must stay acyclic.
 */
public class ProtectedEntitySnapshotAssignment {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  /**
   * This field is typed ProtectedEntityObject, whereas the snapshot's protectedEntity field is
   * typed ProtectedEntity, so a value cannot be moved between the two fields without conversion.
   */
  @JsonProperty("protectedEntity")
  private ProtectedEntityObject protectedEntity = null;

  /**
   * Embeds the full snapshot object rather than a key, so serializing an assignment writes the
   * whole nested snapshot, including its own assignment list.
   */
  @JsonProperty("protectedEntitySnapshot")
  private ProtectedEntitySnapshot protectedEntitySnapshot = null;

  @JsonProperty("backupRule")
  private BackupRule backupRule = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  public ProtectedEntitySnapshotAssignment guid(String guid) {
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

  public ProtectedEntitySnapshotAssignment ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public ProtectedEntitySnapshotAssignment protectedEntity(ProtectedEntityObject protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public ProtectedEntityObject getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(ProtectedEntityObject protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public ProtectedEntitySnapshotAssignment protectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema(description = "")
  public ProtectedEntitySnapshot getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }

  public ProtectedEntitySnapshotAssignment backupRule(BackupRule backupRule) {
    this.backupRule = backupRule;
    return this;
  }

   /**
   * Get backupRule
   * @return backupRule
  **/
  @Schema(description = "")
  public BackupRule getBackupRule() {
    return backupRule;
  }

  public void setBackupRule(BackupRule backupRule) {
    this.backupRule = backupRule;
  }

  public ProtectedEntitySnapshotAssignment auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public ProtectedEntitySnapshotAssignment nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public ProtectedEntitySnapshotAssignment nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A reference to the same instance is equal at once, without comparing the fields.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a plain
    // assignment.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = (ProtectedEntitySnapshotAssignment) o;
    // Compares each field null-safely. The snapshot comparison runs ProtectedEntitySnapshot.equals
    // over all twenty of its fields, so how costly this is depends on how large that snapshot is.
    return Objects.equals(this.guid, protectedEntitySnapshotAssignment.guid) &&
        Objects.equals(this.ver, protectedEntitySnapshotAssignment.ver) &&
        Objects.equals(this.protectedEntity, protectedEntitySnapshotAssignment.protectedEntity) &&
        Objects.equals(this.protectedEntitySnapshot, protectedEntitySnapshotAssignment.protectedEntitySnapshot) &&
        Objects.equals(this.backupRule, protectedEntitySnapshotAssignment.backupRule) &&
        Objects.equals(this.auditEntityName, protectedEntitySnapshotAssignment.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, protectedEntitySnapshotAssignment.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, protectedEntitySnapshotAssignment.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, in the same order, so equal assignments
    // hash alike. A field added to the class must also go into equals and toString.
    return Objects.hash(guid, ver, protectedEntity, protectedEntitySnapshot, backupRule, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntitySnapshotAssignment {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    // The nested snapshot's multi-line text goes through toIndentedString, so its inner lines come
    // out indented one level deeper than this object's fields.
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Prints the literal word null for an unset field instead of calling toString on null.
      return "null";
    }
    // Inserts four spaces after every newline. For example, "a\nb" becomes "a\n    b", which keeps
    // nested lines under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
