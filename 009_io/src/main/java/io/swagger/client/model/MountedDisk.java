/*
 * Holds one mounted disk record as a mutable bean that Jackson reads from and writes to JSON, with
 * each field bound to the key named in its @JsonProperty. Every field starts as null, so any key
 * missing from the input stays null after reading. Values are set either through the fluent
 * methods, which return the same instance, or through the plain setters. equals, hashCode and
 * toString all walk the same seven fields in the same order, so a field added to the class must be
 * added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class MountedDisk {
  
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so an absent version stays null rather than reading as 0; unboxing a null into a
   * long throws NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Holds the full MountedBackup object, not just a reference to it, so equals and toString
   * recurse into it.
   */
  @JsonProperty("mountedBackup")
  private MountedBackup mountedBackup = null;

  @JsonProperty("backupFile")
  private BackupFile backupFile = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Stores the value and returns this same object so calls chain, e.g. new
   * MountedDisk().guid(g).ver(2L); the plain setter below does the same store but returns nothing.
   */
  public MountedDisk guid(String guid) {
    this.guid = guid;
    return this;
  }

  
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public MountedDisk ver(Long ver) {
    this.ver = ver;
    return this;
  }

  
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public MountedDisk mountedBackup(MountedBackup mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

  
  @Schema(description = "")
  public MountedBackup getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(MountedBackup mountedBackup) {
    this.mountedBackup = mountedBackup;
  }

  public MountedDisk backupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
    return this;
  }

  
  @Schema(description = "")
  public BackupFile getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
  }

  public MountedDisk auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public MountedDisk nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

  
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public MountedDisk nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so an instance of a subclass is never equal to a
    // plain MountedDisk, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedDisk mountedDisk = (MountedDisk) o;
    // Objects.equals counts two nulls as equal, so two freshly built disks with no fields set
    // compare equal; nested objects are compared through their own equals.
    return Objects.equals(this.guid, mountedDisk.guid) &&
        Objects.equals(this.ver, mountedDisk.ver) &&
        Objects.equals(this.mountedBackup, mountedDisk.mountedBackup) &&
        Objects.equals(this.backupFile, mountedDisk.backupFile) &&
        Objects.equals(this.auditEntityName, mountedDisk.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, mountedDisk.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, mountedDisk.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal objects get equal hashes; a field
    // added to one method must go into the other as well.
    return Objects.hash(guid, ver, mountedBackup, backupFile, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    // Produces a multi-line dump: a header line, one field per line indented four spaces, and a
    // closing brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedDisk {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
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
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Example: a nested value printing as "class A {\n    x: 1\n}" becomes "class A {\n        x:
    // 1\n    }", so its inner lines sit one level deeper than this object's field lines.
    return o.toString().replace("\n", "\n    ");
  }
}
