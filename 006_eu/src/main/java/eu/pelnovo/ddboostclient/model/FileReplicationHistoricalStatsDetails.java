/*
 * Records one historical sample of managed file replication traffic: a timestamp with the
 * replicated and network byte counts, a compression ratio, and counts of completed files and
 * failed jobs with a failure percentage. Gson binds each field to the snake_case key in its
 * SerializedName annotation. The getters are marked required only in the Swagger metadata; the
 * class itself accepts null for every field and starts each one as null. The fluent methods chain
 * by returning this and write the same fields as the void setters, and equals, hashCode and
 * toString all cover the same seven fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * FileReplicationHistoricalStatsDetails
 */
@ApiModel(description = "Managed File Replication historical traffic stats details")
public class FileReplicationHistoricalStatsDetails {
  /**
   * A plain Long taken as is; this class applies no unit or time zone conversion to it.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;

  @SerializedName("precomp_replicated_bytes")
  private Long precompReplicatedBytes = null;

  @SerializedName("network_bytes")
  private Long networkBytes = null;

  /**
   * A Double, so equals goes through Double.equals: NaN equals NaN, while 0.0 and -0.0 are
   * unequal.
   */
  @SerializedName("compression_ratio")
  private Double compressionRatio = null;

  /**
   * Stored as given; nothing checks it against failedReplicationJobs or percentFailed.
   */
  @SerializedName("completed_files")
  private Long completedFiles = null;

  @SerializedName("failed_replication_jobs")
  private Long failedReplicationJobs = null;

  /**
   * Stored as given; this class neither derives it from the job and file counts nor checks that it
   * lies between 0 and 100.
   */
  @SerializedName("percent_failed")
  private Integer percentFailed = null;

  public FileReplicationHistoricalStatsDetails timestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

 /**
   * Get timestamp
   * @return timestamp
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getTimestamp() {
    // Returns the boxed value, which is null when unset; unboxing it into a long throws
    // NullPointerException, as it does for every getter in this class.
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public FileReplicationHistoricalStatsDetails precompReplicatedBytes(Long precompReplicatedBytes) {
    this.precompReplicatedBytes = precompReplicatedBytes;
    return this;
  }

  /**
   * Get precompReplicatedBytes
   * @return precompReplicatedBytes
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getPrecompReplicatedBytes() {
    return precompReplicatedBytes;
  }

  public void setPrecompReplicatedBytes(Long precompReplicatedBytes) {
    this.precompReplicatedBytes = precompReplicatedBytes;
  }

  public FileReplicationHistoricalStatsDetails networkBytes(Long networkBytes) {
    this.networkBytes = networkBytes;
    return this;
  }

  /**
   * Get networkBytes
   * @return networkBytes
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getNetworkBytes() {
    return networkBytes;
  }

  public void setNetworkBytes(Long networkBytes) {
    this.networkBytes = networkBytes;
  }

  public FileReplicationHistoricalStatsDetails compressionRatio(Double compressionRatio) {
    // Accepts any Double, including null, NaN or a negative value, with no range check.
    this.compressionRatio = compressionRatio;
    return this;
  }

  /**
   * Get compressionRatio
   * @return compressionRatio
  **/
  @ApiModelProperty(required = true, value = "")
  public Double getCompressionRatio() {
    return compressionRatio;
  }

  public void setCompressionRatio(Double compressionRatio) {
    this.compressionRatio = compressionRatio;
  }

  public FileReplicationHistoricalStatsDetails completedFiles(Long completedFiles) {
    this.completedFiles = completedFiles;
    return this;
  }

  /**
   * Get completedFiles
   * @return completedFiles
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getCompletedFiles() {
    return completedFiles;
  }

  public void setCompletedFiles(Long completedFiles) {
    this.completedFiles = completedFiles;
  }

  public FileReplicationHistoricalStatsDetails failedReplicationJobs(Long failedReplicationJobs) {
    this.failedReplicationJobs = failedReplicationJobs;
    return this;
  }

  /**
   * Get failedReplicationJobs
   * @return failedReplicationJobs
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getFailedReplicationJobs() {
    return failedReplicationJobs;
  }

  public void setFailedReplicationJobs(Long failedReplicationJobs) {
    this.failedReplicationJobs = failedReplicationJobs;
  }

  public FileReplicationHistoricalStatsDetails percentFailed(Integer percentFailed) {
    this.percentFailed = percentFailed;
    return this;
  }

  /**
   * Get percentFailed
   * @return percentFailed
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getPercentFailed() {
    return percentFailed;
  }

  public void setPercentFailed(Integer percentFailed) {
    this.percentFailed = percentFailed;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps a subclass instance from ever equaling
    // a plain one, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileReplicationHistoricalStatsDetails fileReplicationHistoricalStatsDetails = (FileReplicationHistoricalStatsDetails) o;
    // Each field is compared with Objects.equals, so two nulls match, and the Double field follows
    // the Double.equals rules given above.
    return Objects.equals(this.timestamp, fileReplicationHistoricalStatsDetails.timestamp) &&
        Objects.equals(this.precompReplicatedBytes, fileReplicationHistoricalStatsDetails.precompReplicatedBytes) &&
        Objects.equals(this.networkBytes, fileReplicationHistoricalStatsDetails.networkBytes) &&
        Objects.equals(this.compressionRatio, fileReplicationHistoricalStatsDetails.compressionRatio) &&
        Objects.equals(this.completedFiles, fileReplicationHistoricalStatsDetails.completedFiles) &&
        Objects.equals(this.failedReplicationJobs, fileReplicationHistoricalStatsDetails.failedReplicationJobs) &&
        Objects.equals(this.percentFailed, fileReplicationHistoricalStatsDetails.percentFailed);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares; with all of them null the product 31^7 =
    // 27512614111 overflows int and wraps to 1742810335, which is normal for this hash.
    return Objects.hash(timestamp, precompReplicatedBytes, networkBytes, compressionRatio, completedFiles, failedReplicationJobs, percentFailed);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileReplicationHistoricalStatsDetails {\n");
    
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    precompReplicatedBytes: ").append(toIndentedString(precompReplicatedBytes)).append("\n");
    sb.append("    networkBytes: ").append(toIndentedString(networkBytes)).append("\n");
    // The Double prints through Double.toString, so 2.5 shows as 2.5 while 1e7 shows as 1.0E7.
    sb.append("    compressionRatio: ").append(toIndentedString(compressionRatio)).append("\n");
    sb.append("    completedFiles: ").append(toIndentedString(completedFiles)).append("\n");
    sb.append("    failedReplicationJobs: ").append(toIndentedString(failedReplicationJobs)).append("\n");
    sb.append("    percentFailed: ").append(toIndentedString(percentFailed)).append("\n");
    // The closing brace is appended without a line break, so when this object is nested in another
    // toString, the outer toIndentedString indents that brace to match the label above it.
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
    // Shifts each line after the first by four spaces; a number has no line break, so its text
    // comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
