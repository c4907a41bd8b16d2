/*
 * Holds a guid, a version number, an audit name and references to a ProtectedEntitySnapshot, a
 * BackupRule, a NameGuidAndType and a NameAndGuid as a mutable bean, mapped to JSON by Jackson
 * under the @JsonProperty keys. All fields start null, meaning absent, and are filled through
 * chaining methods that return this or through plain setters. equals, hashCode and toString cover
 * all seven fields and hand the nested objects to those objects' own methods, so each of the three
 * must be updated together when a field is added.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ProtectedEntitySnapshotAssignment {

  @JsonProperty("guid")
  private String guid = null;

  /**
   * Held as a nullable Long, so an absent version stays null instead of becoming 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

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
  @Schema()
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
  @Schema()
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  /**
   * Stores the reference as given without copying, so later changes to the passed snapshot also
   * show through this assignment.
   */
  public ProtectedEntitySnapshotAssignment protectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema()
  public ProtectedEntitySnapshot getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }

  /**
   * Like protectedEntitySnapshot, keeps the caller's object itself; returning this allows
   * chaining.
   */
  public ProtectedEntitySnapshotAssignment backupRule(BackupRule backupRule) {
    this.backupRule = backupRule;
    return this;
  }

   /**
   * Get backupRule
   * @return backupRule
  **/
  @Schema()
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
  @Schema()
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
  @Schema()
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
  @Schema()
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps equals symmetric: a subclass instance is never equal to a base
    // instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = (ProtectedEntitySnapshotAssignment) o;
    // Nested fields are compared with their own equals methods, so two assignments are equal only
    // when those methods judge their snapshots, rules and name objects equal; two nulls count as
    // equal.
    return Objects.equals(this.guid, protectedEntitySnapshotAssignment.guid) &&
        Objects.equals(this.ver, protectedEntitySnapshotAssignment.ver) &&
        Objects.equals(this.protectedEntitySnapshot, protectedEntitySnapshotAssignment.protectedEntitySnapshot) &&
        Objects.equals(this.backupRule, protectedEntitySnapshotAssignment.backupRule) &&
        Objects.equals(this.auditEntityName, protectedEntitySnapshotAssignment.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, protectedEntitySnapshotAssignment.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, protectedEntitySnapshotAssignment.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal assignments hash alike. Changing a field while the
    // object sits in a hash-based collection changes its hash, and the object can no longer be
    // found there.
    return Objects.hash(guid, ver, protectedEntitySnapshot, backupRule, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntitySnapshotAssignment {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    // The nested snapshot's own toString output is indented by toIndentedString, so its inner
    // lines sit four spaces deeper than this block's fields.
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
      return "null";
    }
    // Returns "null" for absent fields. Otherwise it shifts every line after the first right by
    // four spaces, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
