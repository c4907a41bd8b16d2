/*
 * Holds one mounted file system record as a mutable bean that Jackson maps to and from JSON using
 * the keys in each @JsonProperty. It ties together full MountedBackup, MountedFile and FileSystem
 * objects with two path strings, an audit name and the name and guid records. All fields start as
 * null and are filled through the chaining methods, which return this, or the setters. equals,
 * hashCode and toString each cover the same ten fields in the same order, and because MountedFile
 * is itself a multi-line object, toString relies on toIndentedString to nest its dump.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class MountedFileSystem {
  
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long; null when absent instead of defaulting to 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Full MountedBackup object; a MountedFile stored below carries its own mountedBackup field as
   * well, and this class does not check that the two agree.
   */
  @JsonProperty("mountedBackup")
  private MountedBackup mountedBackup = null;

  /**
   * Nested full MountedFile, whose equals, hashCode and toString (ten fields each) are called from
   * the methods of this class.
   */
  @JsonProperty("mountedFile")
  private MountedFile mountedFile = null;

  @JsonProperty("fileSystem")
  private FileSystem fileSystem = null;

  /**
   * mountPath and rootPath are kept as two independent strings; no relation between them is
   * enforced or derived here.
   */
  @JsonProperty("mountPath")
  private String mountPath = null;

  @JsonProperty("rootPath")
  private String rootPath = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Stores guid and returns this, so a record can be built in one chained expression, e.g. new
   * MountedFileSystem().guid(g).mountPath(m).rootPath(r).
   */
  public MountedFileSystem guid(String guid) {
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

  public MountedFileSystem ver(Long ver) {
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

  public MountedFileSystem mountedBackup(MountedBackup mountedBackup) {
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

  public MountedFileSystem mountedFile(MountedFile mountedFile) {
    this.mountedFile = mountedFile;
    return this;
  }

  
  @Schema(description = "")
  public MountedFile getMountedFile() {
    return mountedFile;
  }

  public void setMountedFile(MountedFile mountedFile) {
    this.mountedFile = mountedFile;
  }

  public MountedFileSystem fileSystem(FileSystem fileSystem) {
    this.fileSystem = fileSystem;
    return this;
  }

  
  @Schema(description = "")
  public FileSystem getFileSystem() {
    return fileSystem;
  }

  public void setFileSystem(FileSystem fileSystem) {
    this.fileSystem = fileSystem;
  }

  public MountedFileSystem mountPath(String mountPath) {
    this.mountPath = mountPath;
    return this;
  }

  
  @Schema(description = "")
  public String getMountPath() {
    return mountPath;
  }

  public void setMountPath(String mountPath) {
    this.mountPath = mountPath;
  }

  public MountedFileSystem rootPath(String rootPath) {
    this.rootPath = rootPath;
    return this;
  }

  
  @Schema(description = "")
  public String getRootPath() {
    return rootPath;
  }

  public void setRootPath(String rootPath) {
    this.rootPath = rootPath;
  }

  public MountedFileSystem auditEntityName(String auditEntityName) {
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

  public MountedFileSystem nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public MountedFileSystem nameAndGuid(NameAndGuid nameAndGuid) {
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
    // getClass comparison: subclass instances never equal a MountedFileSystem.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFileSystem mountedFileSystem = (MountedFileSystem) o;
    // Deep comparison: equality of mountedFile goes through MountedFile.equals, which in turn
    // compares its own backup and backup file, so two records match only when the whole nested
    // tree matches (nulls matching nulls).
    return Objects.equals(this.guid, mountedFileSystem.guid) &&
        Objects.equals(this.ver, mountedFileSystem.ver) &&
        Objects.equals(this.mountedBackup, mountedFileSystem.mountedBackup) &&
        Objects.equals(this.mountedFile, mountedFileSystem.mountedFile) &&
        Objects.equals(this.fileSystem, mountedFileSystem.fileSystem) &&
        Objects.equals(this.mountPath, mountedFileSystem.mountPath) &&
        Objects.equals(this.rootPath, mountedFileSystem.rootPath) &&
        Objects.equals(this.auditEntityName, mountedFileSystem.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, mountedFileSystem.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, mountedFileSystem.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Same ten fields as equals; the nested MountedFile contributes its own full hash, so changing
    // a field inside it after putting this object in a HashSet or HashMap changes this hash too.
    return Objects.hash(guid, ver, mountedBackup, mountedFile, fileSystem, mountPath, rootPath, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    // Header line, then one indented line per field, then a closing brace; nested objects go
    // through toIndentedString first.
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFileSystem {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    mountedFile: ").append(toIndentedString(mountedFile)).append("\n");
    sb.append("    fileSystem: ").append(toIndentedString(fileSystem)).append("\n");
    sb.append("    mountPath: ").append(toIndentedString(mountPath)).append("\n");
    sb.append("    rootPath: ").append(toIndentedString(rootPath)).append("\n");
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
    // A null field prints as null without calling toString.
    if (o == null) {
      return "null";
    }
    // Example: the MountedFile dump "class MountedFile {\n    guid: g\n ... }" has each inner line
    // pushed four more spaces, so its fields appear eight spaces in and its closing brace four
    // spaces in, directly under the mountedFile: label.
    return o.toString().replace("\n", "\n    ");
  }
}
