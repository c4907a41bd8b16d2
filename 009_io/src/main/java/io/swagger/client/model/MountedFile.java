/*
 * Holds one mounted file record as a mutable bean that Jackson maps to and from JSON through the
 * keys in each @JsonProperty. Besides identity and version fields it carries the full
 * MountedBackup and BackupFile objects it belongs to, an access flag and two plain strings. Each
 * field starts as null and can be filled either by the chaining methods, which return this, or by
 * the setters. equals, hashCode and toString cover the same ten fields in the same order, and
 * toString indents nested values so that a MountedFile embedded in another object's dump stays
 * readable.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class MountedFile {
  
  /**
   * Identity of this record; like every other field here it is null until set or read from JSON.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Full MountedBackup object rather than a name-and-guid reference, so comparing or printing a
   * MountedFile also compares or prints that backup.
   */
  @JsonProperty("mountedBackup")
  private MountedBackup mountedBackup = null;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent.
   */
  @JsonProperty("randomAccess")
  private Boolean randomAccess = null;

  /**
   * Plain strings with no format checking in this class; any value, including an empty string, is
   * stored as given.
   */
  @JsonProperty("path")
  private String path = null;

  @JsonProperty("nbdDevice")
  private String nbdDevice = null;

  @JsonProperty("backupFile")
  private BackupFile backupFile = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Sets guid and returns this object, so a record can be built in one chained expression, e.g.
   * new MountedFile().guid(g).path(p).randomAccess(true).
   */
  public MountedFile guid(String guid) {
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

  public MountedFile ver(Long ver) {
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

  public MountedFile mountedBackup(MountedBackup mountedBackup) {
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

  public MountedFile randomAccess(Boolean randomAccess) {
    this.randomAccess = randomAccess;
    return this;
  }

  
  /**
   * Returns the boxed value, so it can be null; using it directly in a condition such as if
   * (f.isRandomAccess()) throws NullPointerException when the flag was never set.
   */
  @Schema(description = "")
  public Boolean isRandomAccess() {
    return randomAccess;
  }

  public void setRandomAccess(Boolean randomAccess) {
    this.randomAccess = randomAccess;
  }

  public MountedFile path(String path) {
    this.path = path;
    return this;
  }

  
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public MountedFile nbdDevice(String nbdDevice) {
    this.nbdDevice = nbdDevice;
    return this;
  }

  
  @Schema(description = "")
  public String getNbdDevice() {
    return nbdDevice;
  }

  public void setNbdDevice(String nbdDevice) {
    this.nbdDevice = nbdDevice;
  }

  public MountedFile backupFile(BackupFile backupFile) {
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

  public MountedFile auditEntityName(String auditEntityName) {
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

  public MountedFile nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public MountedFile nameAndGuid(NameAndGuid nameAndGuid) {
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
    // getClass comparison: a subclass instance never equals a MountedFile, which keeps equals
    // symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedFile mountedFile = (MountedFile) o;
    // Fields are compared in declaration order with Objects.equals, so null matches null; the
    // nested MountedBackup and BackupFile decide their own equality.
    return Objects.equals(this.guid, mountedFile.guid) &&
        Objects.equals(this.ver, mountedFile.ver) &&
        Objects.equals(this.mountedBackup, mountedFile.mountedBackup) &&
        Objects.equals(this.randomAccess, mountedFile.randomAccess) &&
        Objects.equals(this.path, mountedFile.path) &&
        Objects.equals(this.nbdDevice, mountedFile.nbdDevice) &&
        Objects.equals(this.backupFile, mountedFile.backupFile) &&
        Objects.equals(this.auditEntityName, mountedFile.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, mountedFile.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, mountedFile.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, which keeps equal objects on equal hashes; when a field
    // is added, change both lists together.
    return Objects.hash(guid, ver, mountedBackup, randomAccess, path, nbdDevice, backupFile, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    // One line per field, four spaces in, between a header line and a closing brace; nested
    // objects are passed through toIndentedString first.
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedFile {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    randomAccess: ").append(toIndentedString(randomAccess)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    nbdDevice: ").append(toIndentedString(nbdDevice)).append("\n");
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
    // A null field prints as null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four more spaces: "a\nb" becomes "a\n    b", keeping a
    // nested dump under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
