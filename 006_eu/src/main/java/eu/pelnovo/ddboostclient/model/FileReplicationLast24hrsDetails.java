/*
 * Holds one day's file replication figures as a mutable data object that Gson reads from, or
 * writes to, JSON under the snake_case keys given in each @SerializedName. The fluent methods and
 * the plain setters write the same fields, and the fluent ones return this so calls chain. equals,
 * hashCode and toString each read all five fields, so a field added here must be added to all
 * three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "File Replication details for the last 24 hrs")
public class FileReplicationLast24hrsDetails {
  /**
   * Every field starts as null, so a key missing from the JSON stays null rather than zero, and
   * unboxing it to a long throws a NullPointerException.
   */
  @SerializedName("logical_replicated")
  private Long logicalReplicated = null;

  @SerializedName("failed_transfers")
  private Long failedTransfers = null;

  /**
   * The rate is kept as text; nothing here parses it or checks its format, and the same holds for
   * compressionRate.
   */
  @SerializedName("failure_rate")
  private String failureRate = null;

  @SerializedName("completed_transfers")
  private Long completedTransfers = null;

  @SerializedName("compression_rate")
  private String compressionRate = null;

  /**
   * Returns this, so new
   * FileReplicationLast24hrsDetails().logicalReplicated(10L).failedTransfers(2L) builds one object
   * with both values set.
   */
  public FileReplicationLast24hrsDetails logicalReplicated(Long logicalReplicated) {
    this.logicalReplicated = logicalReplicated;
    return this;
  }

   /**
   * Get logicalReplicated
   * @return logicalReplicated
  **/
  @ApiModelProperty("")
  public Long getLogicalReplicated() {
    return logicalReplicated;
  }

  public void setLogicalReplicated(Long logicalReplicated) {
    this.logicalReplicated = logicalReplicated;
  }

  public FileReplicationLast24hrsDetails failedTransfers(Long failedTransfers) {
    this.failedTransfers = failedTransfers;
    return this;
  }

   /**
   * Get failedTransfers
   * @return failedTransfers
  **/
  @ApiModelProperty("")
  public Long getFailedTransfers() {
    return failedTransfers;
  }

  public void setFailedTransfers(Long failedTransfers) {
    this.failedTransfers = failedTransfers;
  }

  public FileReplicationLast24hrsDetails failureRate(String failureRate) {
    this.failureRate = failureRate;
    return this;
  }

   /**
   * Get failureRate
   * @return failureRate
  **/
  @ApiModelProperty("")
  public String getFailureRate() {
    return failureRate;
  }

  public void setFailureRate(String failureRate) {
    this.failureRate = failureRate;
  }

  public FileReplicationLast24hrsDetails completedTransfers(Long completedTransfers) {
    this.completedTransfers = completedTransfers;
    return this;
  }

   /**
   * Get completedTransfers
   * @return completedTransfers
  **/
  @ApiModelProperty("")
  public Long getCompletedTransfers() {
    return completedTransfers;
  }

  public void setCompletedTransfers(Long completedTransfers) {
    this.completedTransfers = completedTransfers;
  }

  public FileReplicationLast24hrsDetails compressionRate(String compressionRate) {
    this.compressionRate = compressionRate;
    return this;
  }

   /**
   * Get compressionRate
   * @return compressionRate
  **/
  @ApiModelProperty("")
  public String getCompressionRate() {
    return compressionRate;
  }

  public void setCompressionRate(String compressionRate) {
    this.compressionRate = compressionRate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass())
      return false;
    FileReplicationLast24hrsDetails fileReplicationLast24hrsDetails = (FileReplicationLast24hrsDetails) o;
    // Objects.equals counts two nulls as equal, so two freshly built instances compare equal.
    return Objects.equals(this.logicalReplicated, fileReplicationLast24hrsDetails.logicalReplicated) &&
        Objects.equals(this.failedTransfers, fileReplicationLast24hrsDetails.failedTransfers) &&
        Objects.equals(this.failureRate, fileReplicationLast24hrsDetails.failureRate) &&
        Objects.equals(this.completedTransfers, fileReplicationLast24hrsDetails.completedTransfers) &&
        Objects.equals(this.compressionRate, fileReplicationLast24hrsDetails.compressionRate);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hash codes; changing
    // a field while the object sits in a HashSet or is a HashMap key makes it unfindable there.
    return Objects.hash(logicalReplicated, failedTransfers, failureRate, completedTransfers, compressionRate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileReplicationLast24hrsDetails {\n");
    
    sb.append("    logicalReplicated: ").append(toIndentedString(logicalReplicated)).append("\n");
    sb.append("    failedTransfers: ").append(toIndentedString(failedTransfers)).append("\n");
    sb.append("    failureRate: ").append(toIndentedString(failureRate)).append("\n");
    sb.append("    completedTransfers: ").append(toIndentedString(completedTransfers)).append("\n");
    sb.append("    compressionRate: ").append(toIndentedString(compressionRate)).append("\n");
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
    // Pushes every line after the first four spaces right, so a nested "class X {\n    a: 1\n}"
    // lines up inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
