/*
 * A mutable data holder that Jackson maps to and from JSON, with each field bound by @JsonProperty
 * to a key of the same name and every field starting as null. The fluent methods set one field and
 * return the same instance, so calls can be chained, while the plain setters assign without
 * chaining. equals and hashCode compare all eight fields by value. toString prints one field per
 * line and uses toIndentedString so that nested objects' multi-line text stays indented under
 * their label.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class SyncFile {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * The version is a boxed Long, so a missing JSON value stays null instead of becoming 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("task")
  private BackupDestinationSyncTask task = null;

  @JsonProperty("backupFile")
  private BackupFile backupFile = null;

  @JsonProperty("backupDestination")
  private BackupDestination backupDestination = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Builder-style setter: new SyncFile().guid("a").ver(2L) sets both fields on one object, because
   * each call returns this.
   */
  public SyncFile guid(String guid) {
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

  /**
   * Plain JavaBean setter with the same effect as guid(String) but no return value, for callers or
   * frameworks that expect void setters.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public SyncFile ver(Long ver) {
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
   * Stores the reference as given. A later change to that task object shows up through this
   * SyncFile and alters its equals and hashCode results.
   */
  public SyncFile task(BackupDestinationSyncTask task) {
    this.task = task;
    return this;
  }

   /**
   * Get task
   * @return task
  **/
  @Schema(description = "")
  public BackupDestinationSyncTask getTask() {
    return task;
  }

  public void setTask(BackupDestinationSyncTask task) {
    this.task = task;
  }

  public SyncFile backupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public BackupFile getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
  }

  public SyncFile backupDestination(BackupDestination backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public BackupDestination getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(BackupDestination backupDestination) {
    this.backupDestination = backupDestination;
  }

  public SyncFile auditEntityName(String auditEntityName) {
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

  public SyncFile nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public SyncFile nameAndGuid(NameAndGuid nameAndGuid) {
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
    // The getClass comparison, unlike instanceof, makes an instance of any subclass unequal to a
    // plain SyncFile even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SyncFile syncFile = (SyncFile) o;
    // Objects.equals treats two null fields as equal, so two fresh instances compare equal. Nested
    // objects decide equality through their own equals methods.
    return Objects.equals(this.guid, syncFile.guid) &&
        Objects.equals(this.ver, syncFile.ver) &&
        Objects.equals(this.task, syncFile.task) &&
        Objects.equals(this.backupFile, syncFile.backupFile) &&
        Objects.equals(this.backupDestination, syncFile.backupDestination) &&
        Objects.equals(this.auditEntityName, syncFile.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, syncFile.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, syncFile.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hash codes. A
    // null field adds 0 to the combined value.
    return Objects.hash(guid, ver, task, backupFile, backupDestination, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is meant for reading, not parsing. It has a header line, one "    name: value"
    // line per field, and a closing brace.
    sb.append("class SyncFile {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    task: ").append(toIndentedString(task)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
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
    // Null fields print as the word null instead of throwing when toString is called on them.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each inner newline. For example, "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", which nests under the field label. The first line is not
    // indented because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }
}
