/*
 * Carries one warning record together with the objects it refers to, and Jackson maps it to and
 * from JSON through the @JsonProperty keys. It holds a guid, a numeric ver, a message text and an
 * audit entity name, plus four nested model objects. Values are set with chained fluent methods or
 * with plain setters and read through getters. equals, hashCode and toString all cover the same
 * eight fields in declaration order, and the nested objects take part through their own
 * implementations of those methods.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ArchivedWarning {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A boxed Long that stays null until it is set. equals compares it by value through
   * Objects.equals, so two separate Long objects holding 1000 match, which a comparison with ==
   * would not guarantee.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * The setters store the instance they are given, not a copy, so later changes to that object
   * show through this warning, and equals and hashCode see those changes too.
   */
  @JsonProperty("archivedBackup")
  private ArchivedBackup archivedBackup = null;

  @JsonProperty("archivedRestoreJob")
  private ArchivedRestoreJob archivedRestoreJob = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Assigns the field and returns this same instance so calls chain; for example, new
   * ArchivedWarning().guid(g).ver(2L).message(m) fills three fields on one object.
   */
  public ArchivedWarning guid(String guid) {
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

  public ArchivedWarning ver(Long ver) {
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

  public ArchivedWarning message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Schema(description = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ArchivedWarning archivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
    return this;
  }

   /**
   * Get archivedBackup
   * @return archivedBackup
  **/
  @Schema(description = "")
  public ArchivedBackup getArchivedBackup() {
    return archivedBackup;
  }

  public void setArchivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
  }

  public ArchivedWarning archivedRestoreJob(ArchivedRestoreJob archivedRestoreJob) {
    this.archivedRestoreJob = archivedRestoreJob;
    return this;
  }

   /**
   * Get archivedRestoreJob
   * @return archivedRestoreJob
  **/
  @Schema(description = "")
  public ArchivedRestoreJob getArchivedRestoreJob() {
    return archivedRestoreJob;
  }

  public void setArchivedRestoreJob(ArchivedRestoreJob archivedRestoreJob) {
    this.archivedRestoreJob = archivedRestoreJob;
  }

  public ArchivedWarning auditEntityName(String auditEntityName) {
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

  public ArchivedWarning nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public ArchivedWarning nameAndGuid(NameAndGuid nameAndGuid) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedWarning archivedWarning = (ArchivedWarning) o;
    // Nested fields delegate to their own equals methods, so two warnings holding different but
    // equal ArchivedBackup instances compare equal only if ArchivedBackup overrides equals.
    return Objects.equals(this.guid, archivedWarning.guid) &&
        Objects.equals(this.ver, archivedWarning.ver) &&
        Objects.equals(this.message, archivedWarning.message) &&
        Objects.equals(this.archivedBackup, archivedWarning.archivedBackup) &&
        Objects.equals(this.archivedRestoreJob, archivedWarning.archivedRestoreJob) &&
        Objects.equals(this.auditEntityName, archivedWarning.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, archivedWarning.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, archivedWarning.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so the rule that equal objects share a hash holds only
    // while the two lists match and the nested types hash consistently with their own equals.
    return Objects.hash(guid, ver, message, archivedBackup, archivedRestoreJob, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Nested objects print their own multi-line text through toIndentedString, so each of their
    // lines is shifted four extra spaces under the field label.
    sb.append("class ArchivedWarning {\n");

    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    archivedBackup: ").append(toIndentedString(archivedBackup)).append("\n");
    sb.append("    archivedRestoreJob: ").append(toIndentedString(archivedRestoreJob)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }


  /**
   * Prints null as the literal word. Otherwise it inserts four spaces after each newline, so a
   * nested value printing "class X {\n}" appears as "class X {\n    }".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
