package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * LocalMetadataBackupDestinationRequest
 */
public class LocalMetadataBackupDestinationRequest {
  @JsonProperty("init")
  private OffsetDateTime init = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    NO_METADATA_INIT("NO_METADATA_INIT"),
    
    FILE_METADATA("FILE_METADATA");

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

  public LocalMetadataBackupDestinationRequest init(OffsetDateTime init) {
    this.init = init;
    return this;
  }

   /**
   * Get init
   * @return init
  **/
  @Schema(description = "")
  public OffsetDateTime getInit() {
    return init;
  }

  public void setInit(OffsetDateTime init) {
    this.init = init;
  }

  public LocalMetadataBackupDestinationRequest backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

   /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
  **/
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public LocalMetadataBackupDestinationRequest status(StatusEnum status) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocalMetadataBackupDestinationRequest localMetadataBackupDestinationRequest = (LocalMetadataBackupDestinationRequest) o;
    return Objects.equals(this.init, localMetadataBackupDestinationRequest.init) &&
        Objects.equals(this.backupDestinationGuid, localMetadataBackupDestinationRequest.backupDestinationGuid) &&
        Objects.equals(this.status, localMetadataBackupDestinationRequest.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(init, backupDestinationGuid, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocalMetadataBackupDestinationRequest {\n");
    
    sb.append("    init: ").append(toIndentedString(init)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
