package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * ProtectedEntitySnapshotRequest
 */
public class ProtectedEntitySnapshotRequest {
  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("rule")
  private NameAndGuid rule = null;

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

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  public ProtectedEntitySnapshotRequest snapshotTime(OffsetDateTime snapshotTime) {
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

  public ProtectedEntitySnapshotRequest uuid(String uuid) {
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

  public ProtectedEntitySnapshotRequest rule(NameAndGuid rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public NameAndGuid getRule() {
    return rule;
  }

  public void setRule(NameAndGuid rule) {
    this.rule = rule;
  }

  public ProtectedEntitySnapshotRequest metadata(String metadata) {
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

  public ProtectedEntitySnapshotRequest status(StatusEnum status) {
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

  public ProtectedEntitySnapshotRequest standAlone(Boolean standAlone) {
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

  public ProtectedEntitySnapshotRequest protectedEntity(NameGuidAndType protectedEntity) {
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
    ProtectedEntitySnapshotRequest protectedEntitySnapshotRequest = (ProtectedEntitySnapshotRequest) o;
    return Objects.equals(this.snapshotTime, protectedEntitySnapshotRequest.snapshotTime) &&
        Objects.equals(this.uuid, protectedEntitySnapshotRequest.uuid) &&
        Objects.equals(this.rule, protectedEntitySnapshotRequest.rule) &&
        Objects.equals(this.metadata, protectedEntitySnapshotRequest.metadata) &&
        Objects.equals(this.status, protectedEntitySnapshotRequest.status) &&
        Objects.equals(this.standAlone, protectedEntitySnapshotRequest.standAlone) &&
        Objects.equals(this.protectedEntity, protectedEntitySnapshotRequest.protectedEntity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(snapshotTime, uuid, rule, metadata, status, standAlone, protectedEntity);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntitySnapshotRequest {\n");
    
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    standAlone: ").append(toIndentedString(standAlone)).append("\n");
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
