/*
 * Reports the status of a data-movement run. It covers start and end times, mode and state,
 * postcomp and precomp byte counts, file counters, run-wide and per-phase progress, and what
 * suspended the run. Each field is a boxed number, string or object that starts null, so a value
 * never set reads back as null rather than 0. Fluent methods return this for chaining. equals and
 * hashCode use all sixteen fields, and toString prints them in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Data Movement status.")
public class DataMovementStatusInfo {

  @SerializedName("start_time")
  private Long startTime = null;

  @SerializedName("end_time")
  private Long endTime = null;

  @SerializedName("mode")
  private DataMovementMode mode = null;

  @SerializedName("state")
  private DataMovementState state = null;

  @SerializedName("postcomp_bytes")
  private Long postcompBytes = null;

  @SerializedName("precomp_bytes")
  private Long precompBytes = null;

  @SerializedName("files_inspected")
  private Integer filesInspected = null;

  @SerializedName("files_eligible")
  private Integer filesEligible = null;

  @SerializedName("files_moved")
  private Integer filesMoved = null;

  @SerializedName("files_failed")
  private Integer filesFailed = null;

  @SerializedName("elapsed_time")
  private Integer elapsedTime = null;

  @SerializedName("percent_complete")
  private Integer percentComplete = null;

  @SerializedName("phase_name")
  private String phaseName = null;

  @SerializedName("phase_elapsed_time")
  private Integer phaseElapsedTime = null;

  @SerializedName("phase_percent_complete")
  private Integer phasePercentComplete = null;

  @SerializedName("suspended_by")
  private DataMovementSuspendCaller suspendedBy = null;

  public DataMovementStatusInfo startTime(Long startTime) {
    this.startTime = startTime;
    return this;
  }

  /**
   * required = true only marks the property in the Swagger model description. Neither the setter
   * nor the fluent method rejects a null start time.
   */
  @ApiModelProperty(required = true, value = "")
  public Long getStartTime() {
    return startTime;
  }

  public void setStartTime(Long startTime) {
    this.startTime = startTime;
  }

  public DataMovementStatusInfo endTime(Long endTime) {
    this.endTime = endTime;
    return this;
  }

  @ApiModelProperty("")
  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  public DataMovementStatusInfo mode(DataMovementMode mode) {
    this.mode = mode;
    return this;
  }

  @ApiModelProperty("")
  public DataMovementMode getMode() {
    return mode;
  }

  public void setMode(DataMovementMode mode) {
    this.mode = mode;
  }

  public DataMovementStatusInfo state(DataMovementState state) {
    this.state = state;
    return this;
  }

  @ApiModelProperty("")
  public DataMovementState getState() {
    return state;
  }

  public void setState(DataMovementState state) {
    this.state = state;
  }

  public DataMovementStatusInfo postcompBytes(Long postcompBytes) {
    this.postcompBytes = postcompBytes;
    return this;
  }

  @ApiModelProperty("")
  public Long getPostcompBytes() {
    return postcompBytes;
  }

  public void setPostcompBytes(Long postcompBytes) {
    this.postcompBytes = postcompBytes;
  }

  public DataMovementStatusInfo precompBytes(Long precompBytes) {
    this.precompBytes = precompBytes;
    return this;
  }

  @ApiModelProperty("")
  public Long getPrecompBytes() {
    return precompBytes;
  }

  public void setPrecompBytes(Long precompBytes) {
    this.precompBytes = precompBytes;
  }

  public DataMovementStatusInfo filesInspected(Integer filesInspected) {
    this.filesInspected = filesInspected;
    return this;
  }

  @ApiModelProperty("")
  public Integer getFilesInspected() {
    return filesInspected;
  }

  public void setFilesInspected(Integer filesInspected) {
    this.filesInspected = filesInspected;
  }

  public DataMovementStatusInfo filesEligible(Integer filesEligible) {
    this.filesEligible = filesEligible;
    return this;
  }

  @ApiModelProperty("")
  public Integer getFilesEligible() {
    return filesEligible;
  }

  public void setFilesEligible(Integer filesEligible) {
    this.filesEligible = filesEligible;
  }

  public DataMovementStatusInfo filesMoved(Integer filesMoved) {
    this.filesMoved = filesMoved;
    return this;
  }

  @ApiModelProperty("")
  public Integer getFilesMoved() {
    return filesMoved;
  }

  public void setFilesMoved(Integer filesMoved) {
    this.filesMoved = filesMoved;
  }

  public DataMovementStatusInfo filesFailed(Integer filesFailed) {
    this.filesFailed = filesFailed;
    return this;
  }

  @ApiModelProperty("")
  public Integer getFilesFailed() {
    return filesFailed;
  }

  public void setFilesFailed(Integer filesFailed) {
    this.filesFailed = filesFailed;
  }

  public DataMovementStatusInfo elapsedTime(Integer elapsedTime) {
    this.elapsedTime = elapsedTime;
    return this;
  }

  @ApiModelProperty("")
  public Integer getElapsedTime() {
    return elapsedTime;
  }

  public void setElapsedTime(Integer elapsedTime) {
    this.elapsedTime = elapsedTime;
  }

  public DataMovementStatusInfo percentComplete(Integer percentComplete) {
    this.percentComplete = percentComplete;
    return this;
  }

  @ApiModelProperty("")
  public Integer getPercentComplete() {
    return percentComplete;
  }

  public void setPercentComplete(Integer percentComplete) {
    this.percentComplete = percentComplete;
  }

  public DataMovementStatusInfo phaseName(String phaseName) {
    this.phaseName = phaseName;
    return this;
  }

  @ApiModelProperty("")
  public String getPhaseName() {
    return phaseName;
  }

  public void setPhaseName(String phaseName) {
    this.phaseName = phaseName;
  }

  public DataMovementStatusInfo phaseElapsedTime(Integer phaseElapsedTime) {
    this.phaseElapsedTime = phaseElapsedTime;
    return this;
  }

  @ApiModelProperty("")
  public Integer getPhaseElapsedTime() {
    return phaseElapsedTime;
  }

  public void setPhaseElapsedTime(Integer phaseElapsedTime) {
    this.phaseElapsedTime = phaseElapsedTime;
  }

  public DataMovementStatusInfo phasePercentComplete(Integer phasePercentComplete) {
    this.phasePercentComplete = phasePercentComplete;
    return this;
  }

  @ApiModelProperty("")
  public Integer getPhasePercentComplete() {
    return phasePercentComplete;
  }

  public void setPhasePercentComplete(Integer phasePercentComplete) {
    this.phasePercentComplete = phasePercentComplete;
  }

  public DataMovementStatusInfo suspendedBy(DataMovementSuspendCaller suspendedBy) {
    this.suspendedBy = suspendedBy;
    return this;
  }

  @ApiModelProperty("")
  public DataMovementSuspendCaller getSuspendedBy() {
    return suspendedBy;
  }

  public void setSuspendedBy(DataMovementSuspendCaller suspendedBy) {
    this.suspendedBy = suspendedBy;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Returns false for null or for any other class, including subclasses, before the cast below,
    // so the cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementStatusInfo dataMovementStatusInfo = (DataMovementStatusInfo) o;
    // Compares all sixteen fields through Objects.equals, so two nulls match and object fields
    // such as mode and state use their own equals. Evaluation stops at the first field that
    // differs.
    return Objects.equals(this.startTime, dataMovementStatusInfo.startTime) &&
        Objects.equals(this.endTime, dataMovementStatusInfo.endTime) &&
        Objects.equals(this.mode, dataMovementStatusInfo.mode) &&
        Objects.equals(this.state, dataMovementStatusInfo.state) &&
        Objects.equals(this.postcompBytes, dataMovementStatusInfo.postcompBytes) &&
        Objects.equals(this.precompBytes, dataMovementStatusInfo.precompBytes) &&
        Objects.equals(this.filesInspected, dataMovementStatusInfo.filesInspected) &&
        Objects.equals(this.filesEligible, dataMovementStatusInfo.filesEligible) &&
        Objects.equals(this.filesMoved, dataMovementStatusInfo.filesMoved) &&
        Objects.equals(this.filesFailed, dataMovementStatusInfo.filesFailed) &&
        Objects.equals(this.elapsedTime, dataMovementStatusInfo.elapsedTime) &&
        Objects.equals(this.percentComplete, dataMovementStatusInfo.percentComplete) &&
        Objects.equals(this.phaseName, dataMovementStatusInfo.phaseName) &&
        Objects.equals(this.phaseElapsedTime, dataMovementStatusInfo.phaseElapsedTime) &&
        Objects.equals(this.phasePercentComplete, dataMovementStatusInfo.phasePercentComplete) &&
        Objects.equals(this.suspendedBy, dataMovementStatusInfo.suspendedBy);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal objects always hash alike. A
    // field added to one method must also be added to the other, or HashMap and HashSet lookups
    // will miss.
    return Objects.hash(startTime, endTime, mode, state, postcompBytes, precompBytes, filesInspected,
        filesEligible, filesMoved, filesFailed, elapsedTime, percentComplete, phaseName,
        phaseElapsedTime, phasePercentComplete, suspendedBy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds text of the form "class DataMovementStatusInfo {", then one line per field such as "
    // startTime: 5" or "    endTime: null", then "}".
    sb.append("class DataMovementStatusInfo {\n");

    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    postcompBytes: ").append(toIndentedString(postcompBytes)).append("\n");
    sb.append("    precompBytes: ").append(toIndentedString(precompBytes)).append("\n");
    sb.append("    filesInspected: ").append(toIndentedString(filesInspected)).append("\n");
    sb.append("    filesEligible: ").append(toIndentedString(filesEligible)).append("\n");
    sb.append("    filesMoved: ").append(toIndentedString(filesMoved)).append("\n");
    sb.append("    filesFailed: ").append(toIndentedString(filesFailed)).append("\n");
    sb.append("    elapsedTime: ").append(toIndentedString(elapsedTime)).append("\n");
    sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
    sb.append("    phaseName: ").append(toIndentedString(phaseName)).append("\n");
    sb.append("    phaseElapsedTime: ").append(toIndentedString(phaseElapsedTime)).append("\n");
    // Split over two lines only for width. It produces the same "label: value" line as the others.
    sb.append("    phasePercentComplete: ").append(toIndentedString(phasePercentComplete))
        .append("\n");
    sb.append("    suspendedBy: ").append(toIndentedString(suspendedBy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested multi-line output by four spaces after each line break, and prints a null field
   * as "null" instead of throwing.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
