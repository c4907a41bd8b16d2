/*
 * Carries one row of aggregated backup transfer-rate results as a Jackson-bound bean: a task type,
 * a bucket start, size and duration totals, a rate and a count. Each field has a getter, a plain
 * setter and a fluent method that returns the instance for chaining. No field is derived from
 * another, so transferRate is kept as received and not recomputed from transferSize and
 * transferDuration. Fields are boxed and start null, which keeps a missing JSON key distinct from
 * zero. equals, hashCode and toString all walk the same six fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AggregatedBackupTransferRateResponse {
  /**
   * Gets or Sets taskType
   */
  public enum TaskTypeEnum {
    /**
     * Every constant's wire string equals its name, and serialization goes through getValue, not
     * the ordinal, so adding or reordering constants leaves existing JSON readable.
     */
    CONNECTIVITY_TEST("CONNECTIVITY_TEST"),
    
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    SCOPED_INVENTORY_SYNC("SCOPED_INVENTORY_SYNC"),
    
    TAPE_MANAGER_INVENTORY_SYNC("TAPE_MANAGER_INVENTORY_SYNC"),
    
    BACKUP_DESTINATION_INIT("BACKUP_DESTINATION_INIT"),
    
    BACKUP_DESTINATION_SYNC("BACKUP_DESTINATION_SYNC"),
    
    EXPORT("EXPORT"),
    
    STORE("STORE"),
    
    RESTORE("RESTORE"),
    
    BACKUP_CLEANUP("BACKUP_CLEANUP"),
    
    STAGING_CLEANUP("STAGING_CLEANUP"),
    
    SNAPSHOT_CLEANUP("SNAPSHOT_CLEANUP"),
    
    IMPORT("IMPORT"),
    
    MOUNT("MOUNT"),
    
    UNMOUNT("UNMOUNT"),
    
    LIVE_MIGRATION("LIVE_MIGRATION"),
    
    DELETE("DELETE"),
    
    SNAPSHOT("SNAPSHOT"),
    
    SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),
    
    UPLOAD("UPLOAD"),
    
    EJECT_TAPE("EJECT_TAPE"),
    
    IMPORT_TAPE("IMPORT_TAPE");

    private String value;

    TaskTypeEnum(String value) {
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
    public static TaskTypeEnum fromValue(String input) {
      for (TaskTypeEnum b : TaskTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("taskType")
  private TaskTypeEnum taskType = null;

  @JsonProperty("bucketStart")
  private Long bucketStart = null;

  @JsonProperty("transferSize")
  private Long transferSize = null;

  @JsonProperty("transferDuration")
  private Long transferDuration = null;

  /**
   * The only floating-point field here. Equality goes through Double.equals, so two NaN rates
   * compare equal, while 0.0 and -0.0 do not.
   */
  @JsonProperty("transferRate")
  private Double transferRate = null;

  @JsonProperty("backupCount")
  private Long backupCount = null;

  /**
   * Get taskType
   * @return taskType
  **/
  @Schema(description = "")
  public TaskTypeEnum getTaskType() {
    return taskType;
  }

  public void setTaskType(TaskTypeEnum taskType) {
    this.taskType = taskType;
  }

  public AggregatedBackupTransferRateResponse taskType(TaskTypeEnum taskType) {
    this.taskType = taskType;
    return this;
  }

  /**
   * Get bucketStart
   * @return bucketStart
  **/
  @Schema(description = "")
  public Long getBucketStart() {
    return bucketStart;
  }

  public void setBucketStart(Long bucketStart) {
    this.bucketStart = bucketStart;
  }

  public AggregatedBackupTransferRateResponse bucketStart(Long bucketStart) {
    this.bucketStart = bucketStart;
    return this;
  }

  /**
   * Get transferSize
   * @return transferSize
  **/
  @Schema(description = "")
  public Long getTransferSize() {
    return transferSize;
  }

  public void setTransferSize(Long transferSize) {
    this.transferSize = transferSize;
  }

  public AggregatedBackupTransferRateResponse transferSize(Long transferSize) {
    this.transferSize = transferSize;
    return this;
  }

  /**
   * Get transferDuration
   * @return transferDuration
  **/
  @Schema(description = "")
  public Long getTransferDuration() {
    return transferDuration;
  }

  public void setTransferDuration(Long transferDuration) {
    this.transferDuration = transferDuration;
  }

  public AggregatedBackupTransferRateResponse transferDuration(Long transferDuration) {
    this.transferDuration = transferDuration;
    return this;
  }

  /**
   * Get transferRate
   * @return transferRate
  **/
  @Schema(description = "")
  public Double getTransferRate() {
    return transferRate;
  }

  public void setTransferRate(Double transferRate) {
    this.transferRate = transferRate;
  }

  public AggregatedBackupTransferRateResponse transferRate(Double transferRate) {
    this.transferRate = transferRate;
    return this;
  }

  /**
   * Get backupCount
   * @return backupCount
  **/
  @Schema(description = "")
  public Long getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Long backupCount) {
    this.backupCount = backupCount;
  }

  public AggregatedBackupTransferRateResponse backupCount(Long backupCount) {
    this.backupCount = backupCount;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass-based matching keeps equals symmetric: a subclass instance is never equal to a
    // plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggregatedBackupTransferRateResponse aggregatedBackupTransferRateResponse = (AggregatedBackupTransferRateResponse) o;
    // All six fields must match, with null equal only to null, so a row missing backupCount
    // differs from one where it is 0.
    return Objects.equals(this.taskType, aggregatedBackupTransferRateResponse.taskType) &&
        Objects.equals(this.bucketStart, aggregatedBackupTransferRateResponse.bucketStart) &&
        Objects.equals(this.transferSize, aggregatedBackupTransferRateResponse.transferSize) &&
        Objects.equals(this.transferDuration, aggregatedBackupTransferRateResponse.transferDuration) &&
        Objects.equals(this.transferRate, aggregatedBackupTransferRateResponse.transferRate) &&
        Objects.equals(this.backupCount, aggregatedBackupTransferRateResponse.backupCount);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which lets rows serve as HashMap keys or HashSet members
    // consistently.
    return Objects.hash(taskType, bucketStart, transferSize, transferDuration, transferRate, backupCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregatedBackupTransferRateResponse {\n");
    
    // One labelled line per field, with nested text indented by toIndentedString so multi-line
    // values stay inside the braces.
    sb.append("    taskType: ").append(toIndentedString(taskType)).append("\n");
    sb.append("    bucketStart: ").append(toIndentedString(bucketStart)).append("\n");
    sb.append("    transferSize: ").append(toIndentedString(transferSize)).append("\n");
    sb.append("    transferDuration: ").append(toIndentedString(transferDuration)).append("\n");
    sb.append("    transferRate: ").append(toIndentedString(transferRate)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
