package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * DataTransferRateRequest
 */
public class DataTransferRateRequest {
  @JsonProperty("bytesIn")
  private Long bytesIn = null;

  @JsonProperty("bytesOut")
  private Long bytesOut = null;

  @JsonProperty("transferSpeed")
  private Long transferSpeed = null;

  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  /**
   * Gets or Sets operationType
   */
  public enum OperationTypeEnum {
    BYTES_IN("BYTES_IN"),
    
    BYTES_OUT("BYTES_OUT"),
    
    NONE("NONE");

    private String value;

    OperationTypeEnum(String value) {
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
    public static OperationTypeEnum fromValue(String input) {
      for (OperationTypeEnum b : OperationTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("operationType")
  private OperationTypeEnum operationType = null;

  @JsonProperty("overridePreviousRateIfNeeded")
  private Boolean overridePreviousRateIfNeeded = null;

  public DataTransferRateRequest bytesIn(Long bytesIn) {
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

  public DataTransferRateRequest bytesOut(Long bytesOut) {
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

  public DataTransferRateRequest transferSpeed(Long transferSpeed) {
    this.transferSpeed = transferSpeed;
    return this;
  }

   /**
   * Get transferSpeed
   * @return transferSpeed
  **/
  @Schema(description = "")
  public Long getTransferSpeed() {
    return transferSpeed;
  }

  public void setTransferSpeed(Long transferSpeed) {
    this.transferSpeed = transferSpeed;
  }

  public DataTransferRateRequest creationTime(OffsetDateTime creationTime) {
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

  public DataTransferRateRequest operationType(OperationTypeEnum operationType) {
    this.operationType = operationType;
    return this;
  }

   /**
   * Get operationType
   * @return operationType
  **/
  @Schema(description = "")
  public OperationTypeEnum getOperationType() {
    return operationType;
  }

  public void setOperationType(OperationTypeEnum operationType) {
    this.operationType = operationType;
  }

  public DataTransferRateRequest overridePreviousRateIfNeeded(Boolean overridePreviousRateIfNeeded) {
    this.overridePreviousRateIfNeeded = overridePreviousRateIfNeeded;
    return this;
  }

   /**
   * Get overridePreviousRateIfNeeded
   * @return overridePreviousRateIfNeeded
  **/
  @Schema(description = "")
  public Boolean isOverridePreviousRateIfNeeded() {
    return overridePreviousRateIfNeeded;
  }

  public void setOverridePreviousRateIfNeeded(Boolean overridePreviousRateIfNeeded) {
    this.overridePreviousRateIfNeeded = overridePreviousRateIfNeeded;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataTransferRateRequest dataTransferRateRequest = (DataTransferRateRequest) o;
    return Objects.equals(this.bytesIn, dataTransferRateRequest.bytesIn) &&
        Objects.equals(this.bytesOut, dataTransferRateRequest.bytesOut) &&
        Objects.equals(this.transferSpeed, dataTransferRateRequest.transferSpeed) &&
        Objects.equals(this.creationTime, dataTransferRateRequest.creationTime) &&
        Objects.equals(this.operationType, dataTransferRateRequest.operationType) &&
        Objects.equals(this.overridePreviousRateIfNeeded, dataTransferRateRequest.overridePreviousRateIfNeeded);
  }

  @Override
  public int hashCode() {
    return Objects.hash(bytesIn, bytesOut, transferSpeed, creationTime, operationType, overridePreviousRateIfNeeded);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataTransferRateRequest {\n");
    
    sb.append("    bytesIn: ").append(toIndentedString(bytesIn)).append("\n");
    sb.append("    bytesOut: ").append(toIndentedString(bytesOut)).append("\n");
    sb.append("    transferSpeed: ").append(toIndentedString(transferSpeed)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    operationType: ").append(toIndentedString(operationType)).append("\n");
    sb.append("    overridePreviousRateIfNeeded: ").append(toIndentedString(overridePreviousRateIfNeeded)).append("\n");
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
