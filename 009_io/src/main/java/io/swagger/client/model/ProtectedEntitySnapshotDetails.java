package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ProtectedEntitySnapshotDetails
 */
public class ProtectedEntitySnapshotDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("rule")
  private SnapshotMgmtRuleDetails rule = null;

  @JsonProperty("warnings")
  private List<String> warnings = null;

  @JsonProperty("metadata")
  private String metadata = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    QUEUED("QUEUED"),
    
    CREATING("CREATING"),
    
    PRESENT("PRESENT"),
    
    REMOVED("REMOVED"),
    
    FAILED("FAILED");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static StatusEnum fromValue(String input) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("standAlone")
  private Boolean standAlone = null;

  @JsonProperty("lastStoredSnapshotAssignments")
  private List<SnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  public ProtectedEntitySnapshotDetails guid(String guid) {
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

  public ProtectedEntitySnapshotDetails snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }

   /**
   * Get snapshotTime
   * @return snapshotTime
  **/
  @Schema(description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

  public ProtectedEntitySnapshotDetails uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public ProtectedEntitySnapshotDetails rule(SnapshotMgmtRuleDetails rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public SnapshotMgmtRuleDetails getRule() {
    return rule;
  }

  public void setRule(SnapshotMgmtRuleDetails rule) {
    this.rule = rule;
  }

  public ProtectedEntitySnapshotDetails warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  public ProtectedEntitySnapshotDetails addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<String>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

   /**
   * Get warnings
   * @return warnings
  **/
  @Schema(description = "")
  public List<String> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public ProtectedEntitySnapshotDetails metadata(String metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public String getMetadata() {
    return metadata;
  }

  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  public ProtectedEntitySnapshotDetails status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public ProtectedEntitySnapshotDetails standAlone(Boolean standAlone) {
    this.standAlone = standAlone;
    return this;
  }

   /**
   * Get standAlone
   * @return standAlone
  **/
  @Schema(description = "")
  public Boolean isStandAlone() {
    return standAlone;
  }

  public void setStandAlone(Boolean standAlone) {
    this.standAlone = standAlone;
  }

  public ProtectedEntitySnapshotDetails lastStoredSnapshotAssignments(List<SnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  public ProtectedEntitySnapshotDetails addLastStoredSnapshotAssignmentsItem(SnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<SnapshotRuleAssignmentDetails>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<SnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<SnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public ProtectedEntitySnapshotDetails protectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntitySnapshotDetails protectedEntitySnapshotDetails = (ProtectedEntitySnapshotDetails) o;
    return Objects.equals(this.guid, protectedEntitySnapshotDetails.guid) &&
        Objects.equals(this.snapshotTime, protectedEntitySnapshotDetails.snapshotTime) &&
        Objects.equals(this.uuid, protectedEntitySnapshotDetails.uuid) &&
        Objects.equals(this.rule, protectedEntitySnapshotDetails.rule) &&
        Objects.equals(this.warnings, protectedEntitySnapshotDetails.warnings) &&
        Objects.equals(this.metadata, protectedEntitySnapshotDetails.metadata) &&
        Objects.equals(this.status, protectedEntitySnapshotDetails.status) &&
        Objects.equals(this.standAlone, protectedEntitySnapshotDetails.standAlone) &&
        Objects.equals(this.lastStoredSnapshotAssignments, protectedEntitySnapshotDetails.lastStoredSnapshotAssignments) &&
        Objects.equals(this.protectedEntity, protectedEntitySnapshotDetails.protectedEntity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, snapshotTime, uuid, rule, warnings, metadata, status, standAlone, lastStoredSnapshotAssignments, protectedEntity);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntitySnapshotDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    standAlone: ").append(toIndentedString(standAlone)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
