/*
 * Carries a transfer-rate record as a mutable bean that Jackson maps to and from JSON, under keys
 * matching the field names. Every field starts null and is filled through chained fluent methods
 * that assign and return this, or through plain setters. The getters return the stored references
 * unchanged. equals and hashCode cover all ten fields, and toString prints one indented line per
 * field.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * There is no explicit constructor; the implicit no-argument one leaves all ten fields null until
 * they are populated.
 */
public class DataTransferRate {

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("archivedTask")
  private ArchivedTask archivedTask = null;

  /**
   * OffsetDateTime keeps its offset, and its equals compares both the local date-time and the
   * offset. The same instant written with +00:00 and with +02:00 therefore makes two otherwise
   * identical records unequal.
   */
  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  /**
   * The counters are boxed Long, so null (absent) stays distinct from 0. No unit or sign is
   * checked here.
   */
  @JsonProperty("bytesIn")
  private Long bytesIn = null;

  @JsonProperty("bytesOut")
  private Long bytesOut = null;

  @JsonProperty("currentTransferSpeed")
  private Long currentTransferSpeed = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * This fluent setter assigns the value and returns this so calls chain, e.g. new
   * DataTransferRate().guid(g).bytesIn(10L).
   */
  public DataTransferRate guid(String guid) {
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

  public DataTransferRate ver(Long ver) {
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

  public DataTransferRate archivedTask(ArchivedTask archivedTask) {
    this.archivedTask = archivedTask;
    return this;
  }

   /**
   * Get archivedTask
   * @return archivedTask
  **/
  @Schema(description = "")
  public ArchivedTask getArchivedTask() {
    return archivedTask;
  }

  public void setArchivedTask(ArchivedTask archivedTask) {
    this.archivedTask = archivedTask;
  }

  public DataTransferRate creationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Get creationTime
   * @return creationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
  }

  public DataTransferRate bytesIn(Long bytesIn) {
    this.bytesIn = bytesIn;
    return this;
  }

   /**
   * Get bytesIn
   * @return bytesIn
  **/
  @Schema(description = "")
  public Long getBytesIn() {
    return bytesIn;
  }

  public void setBytesIn(Long bytesIn) {
    this.bytesIn = bytesIn;
  }

  public DataTransferRate bytesOut(Long bytesOut) {
    this.bytesOut = bytesOut;
    return this;
  }

   /**
   * Get bytesOut
   * @return bytesOut
  **/
  @Schema(description = "")
  public Long getBytesOut() {
    return bytesOut;
  }

  public void setBytesOut(Long bytesOut) {
    this.bytesOut = bytesOut;
  }

  public DataTransferRate currentTransferSpeed(Long currentTransferSpeed) {
    this.currentTransferSpeed = currentTransferSpeed;
    return this;
  }

   /**
   * Get currentTransferSpeed
   * @return currentTransferSpeed
  **/
  @Schema(description = "")
  public Long getCurrentTransferSpeed() {
    return currentTransferSpeed;
  }

  public void setCurrentTransferSpeed(Long currentTransferSpeed) {
    this.currentTransferSpeed = currentTransferSpeed;
  }

  public DataTransferRate auditEntityName(String auditEntityName) {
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

  public DataTransferRate nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public DataTransferRate nameAndGuid(NameAndGuid nameAndGuid) {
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
    // An exact class match is required, so subclass instances never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataTransferRate dataTransferRate = (DataTransferRate) o;
    // Fields are compared one by one with null-safe Objects.equals. Nested model fields such as
    // archivedTask and nameAndGuid rely on their own classes' equals.
    return Objects.equals(this.guid, dataTransferRate.guid) &&
        Objects.equals(this.ver, dataTransferRate.ver) &&
        Objects.equals(this.archivedTask, dataTransferRate.archivedTask) &&
        Objects.equals(this.creationTime, dataTransferRate.creationTime) &&
        Objects.equals(this.bytesIn, dataTransferRate.bytesIn) &&
        Objects.equals(this.bytesOut, dataTransferRate.bytesOut) &&
        Objects.equals(this.currentTransferSpeed, dataTransferRate.currentTransferSpeed) &&
        Objects.equals(this.auditEntityName, dataTransferRate.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, dataTransferRate.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, dataTransferRate.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // The hash uses the same ten fields as equals, so equal objects hash equally. Changing any
    // field afterwards alters the hash.
    return Objects.hash(guid, ver, archivedTask, creationTime, bytesIn, bytesOut, currentTransferSpeed, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // A header line is written first, then one line per field in declaration order, then a closing
    // brace.
    sb.append("class DataTransferRate {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    archivedTask: ").append(toIndentedString(archivedTask)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    bytesIn: ").append(toIndentedString(bytesIn)).append("\n");
    sb.append("    bytesOut: ").append(toIndentedString(bytesOut)).append("\n");
    sb.append("    currentTransferSpeed: ").append(toIndentedString(currentTransferSpeed)).append("\n");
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
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Continuation lines are indented by four spaces, e.g. "a\nb" becomes "a\n    b". This places
    // the multi-line output of a nested object one level under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
