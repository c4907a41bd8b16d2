/*
 * Holds ten nullable values describing the result of initializing a backup destination on a node,
 * mapped to and from JSON by the Jackson property names on each field. Each value has three
 * accessors: a getter, a void setter, and a chaining method that sets it and returns the same
 * instance so several can be filled in one expression. Equality, hashing and the text form all
 * cover the same ten fields. Instances are mutable and carry no locking, so sharing one across
 * threads while it is being set needs outside coordination.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * NodeBackupDestinationInitInfo
 */
public class NodeBackupDestinationInitInfo {
  /**
   * Every field starts as null, so a value never set and a value set to null look the same to
   * getters, equals and toString.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("node")
  private Node node = null;

  @JsonProperty("backupDestination")
  private BackupDestination backupDestination = null;

  /**
   * Boxed Boolean allows three states (true, false, unset); unboxing the result of
   * isInitSuccessful into a primitive boolean throws NullPointerException while it is still null.
   */
  @JsonProperty("initSuccessful")
  private Boolean initSuccessful = null;

  @JsonProperty("initError")
  private String initError = null;

  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Assigns without validation and returns this, so calls chain, for example new
   * NodeBackupDestinationInitInfo().guid("g").ver(2L) leaves guid "g", ver 2 and the other eight
   * fields null; every chaining method below follows this pattern.
   */
  public NodeBackupDestinationInitInfo guid(String guid) {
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
   * Same assignment as the chaining form but returns nothing, matching the bean get/set pair that
   * Jackson can use.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public NodeBackupDestinationInitInfo ver(Long ver) {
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

  public NodeBackupDestinationInitInfo node(Node node) {
    this.node = node;
    return this;
  }

  /**
   * Get node
   * @return node
   **/
  @Schema(description = "")
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public NodeBackupDestinationInitInfo backupDestination(BackupDestination backupDestination) {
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

  public NodeBackupDestinationInitInfo initSuccessful(Boolean initSuccessful) {
    this.initSuccessful = initSuccessful;
    return this;
  }

  /**
   * Get initSuccessful
   * @return initSuccessful
   **/
  @Schema(description = "")
  public Boolean isInitSuccessful() {
    return initSuccessful;
  }

  public void setInitSuccessful(Boolean initSuccessful) {
    this.initSuccessful = initSuccessful;
  }

  public NodeBackupDestinationInitInfo initError(String initError) {
    this.initError = initError;
    return this;
  }

  /**
   * Get initError
   * @return initError
   **/
  @Schema(description = "")
  public String getInitError() {
    return initError;
  }

  public void setInitError(String initError) {
    this.initError = initError;
  }

  public NodeBackupDestinationInitInfo modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

  /**
   * Get modificationTime
   * @return modificationTime
   **/
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  public NodeBackupDestinationInitInfo auditEntityName(String auditEntityName) {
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

  public NodeBackupDestinationInitInfo nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public NodeBackupDestinationInitInfo nameAndGuid(NameAndGuid nameAndGuid) {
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


  /**
   * Two instances are equal only when all ten fields match pairwise; nested values are compared by
   * their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = (NodeBackupDestinationInitInfo) o;
    // Objects.equals counts two nulls as equal, so two freshly built instances with nothing set
    // are equal to each other.
    return Objects.equals(this.guid, nodeBackupDestinationInitInfo.guid) &&
        Objects.equals(this.ver, nodeBackupDestinationInitInfo.ver) &&
        Objects.equals(this.node, nodeBackupDestinationInitInfo.node) &&
        Objects.equals(this.backupDestination, nodeBackupDestinationInitInfo.backupDestination) &&
        Objects.equals(this.initSuccessful, nodeBackupDestinationInitInfo.initSuccessful) &&
        Objects.equals(this.initError, nodeBackupDestinationInitInfo.initError) &&
        Objects.equals(this.modificationTime, nodeBackupDestinationInitInfo.modificationTime) &&
        Objects.equals(this.auditEntityName, nodeBackupDestinationInitInfo.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, nodeBackupDestinationInitInfo.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, nodeBackupDestinationInitInfo.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes; a
    // field added to one method must be added to the other or hash-based sets and maps break.
    return Objects.hash(guid, ver, node, backupDestination, initSuccessful, initError, modificationTime, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Produces a block with one labeled line per field between a header line and a closing brace,
    // for logging and debugging rather than parsing.
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeBackupDestinationInitInfo {\n");
    
    // Each value goes through toIndentedString so that multi-line nested output stays visually
    // inside this block.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    initSuccessful: ").append(toIndentedString(initSuccessful)).append("\n");
    sb.append("    initError: ").append(toIndentedString(initError)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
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
    // Null is printed as the text null instead of causing a NullPointerException from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Only line breaks gain indentation, so the first line stays right after the label; for a
    // nested text "a\nb" the result is "a\n    b", pushing b four spaces deeper than this block's
    // own field lines.
    return o.toString().replace("\n", "\n    ");
  }
}
