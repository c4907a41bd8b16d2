/*
 * Holds one disk snapshot record as a mutable bean whose eight fields are bound to JSON keys of
 * the same names through Jackson's @JsonProperty, so a JSON body can be read into it or written
 * from it. Each field has a fluent method that sets it and returns this for chaining, plus a
 * getter and a setter. All fields start null and nothing checks the values set. equals, hashCode
 * and toString all read the same eight fields, so adding a field means updating all three
 * together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class VmDiskSnapshot {
  
  /**
   * Every field starts null, so an object built with no calls, or read from JSON that leaves a key
   * out, reports null for that field rather than a default value.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("vmDisk")
  private VmDisk vmDisk = null;

  @JsonProperty("backupRule")
  private BackupRule backupRule = null;

  @JsonProperty("cbtId")
  private String cbtId = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent setters like this one store the argument as given, null included, and return the same
   * instance so calls chain, e.g. new VmDiskSnapshot().guid(g).ver(1L).
   */
  public VmDiskSnapshot guid(String guid) {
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

  public VmDiskSnapshot ver(Long ver) {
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

  /**
   * The VmDisk is stored by reference, not copied, so later changes to the passed object show
   * through this snapshot and also change what equals and hashCode see.
   */
  public VmDiskSnapshot vmDisk(VmDisk vmDisk) {
    this.vmDisk = vmDisk;
    return this;
  }

   /**
   * Get vmDisk
   * @return vmDisk
  **/
  @Schema(description = "")
  public VmDisk getVmDisk() {
    return vmDisk;
  }

  public void setVmDisk(VmDisk vmDisk) {
    this.vmDisk = vmDisk;
  }

  public VmDiskSnapshot backupRule(BackupRule backupRule) {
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

  public VmDiskSnapshot cbtId(String cbtId) {
    this.cbtId = cbtId;
    return this;
  }

   /**
   * Get cbtId
   * @return cbtId
  **/
  @Schema(description = "")
  public String getCbtId() {
    return cbtId;
  }

  public void setCbtId(String cbtId) {
    this.cbtId = cbtId;
  }

  public VmDiskSnapshot auditEntityName(String auditEntityName) {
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

  public VmDiskSnapshot nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public VmDiskSnapshot nameAndGuid(NameAndGuid nameAndGuid) {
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
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes rather than using instanceof means a subclass instance is
    // never equal to a VmDiskSnapshot, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmDiskSnapshot vmDiskSnapshot = (VmDiskSnapshot) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with every field unset
    // compare equal; nested values such as vmDisk are compared through their own equals.
    return Objects.equals(this.guid, vmDiskSnapshot.guid) &&
        Objects.equals(this.ver, vmDiskSnapshot.ver) &&
        Objects.equals(this.vmDisk, vmDiskSnapshot.vmDisk) &&
        Objects.equals(this.backupRule, vmDiskSnapshot.backupRule) &&
        Objects.equals(this.cbtId, vmDiskSnapshot.cbtId) &&
        Objects.equals(this.auditEntityName, vmDiskSnapshot.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, vmDiskSnapshot.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, vmDiskSnapshot.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hash codes;
    // keep both lists of fields in step when a field is added or removed.
    return Objects.hash(guid, ver, vmDisk, backupRule, cbtId, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "name: value" line per field, indented four spaces inside
    // braces; nested values go through toIndentedString so their own lines line up.
    StringBuilder sb = new StringBuilder();
    sb.append("class VmDiskSnapshot {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    vmDisk: ").append(toIndentedString(vmDisk)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    cbtId: ").append(toIndentedString(cbtId)).append("\n");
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
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it, so a nested dump "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }" and sits one level deeper; the first line needs no indent
    // because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }
}
