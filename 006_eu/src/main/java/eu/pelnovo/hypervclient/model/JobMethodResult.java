package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The result of a WMI method: its return value and, when the method runs as a job, the job's id and class.
 */
public class JobMethodResult {
  @SerializedName("returnValue")
  private Integer returnValue = null;

  @SerializedName("jobInstanceID")
  private String jobInstanceID = null;

  @SerializedName("jobType")
  private String jobType = null;

  @SerializedName("additionalInformation")
  private JobMethodResultAdditionalInformation additionalInformation = null;

  public JobMethodResult returnValue(Integer returnValue) {
    this.returnValue = returnValue;
    return this;
  }

  @Schema(description = "")
  public Integer getReturnValue() {
    return returnValue;
  }

  public void setReturnValue(Integer returnValue) {
    this.returnValue = returnValue;
  }

  public JobMethodResult jobInstanceID(String jobInstanceID) {
    this.jobInstanceID = jobInstanceID;
    return this;
  }

  @Schema(description = "")
  public String getJobInstanceID() {
    return jobInstanceID;
  }

  public void setJobInstanceID(String jobInstanceID) {
    this.jobInstanceID = jobInstanceID;
  }

  public JobMethodResult jobType(String jobType) {
    this.jobType = jobType;
    return this;
  }

  @Schema(description = "")
  public String getJobType() {
    return jobType;
  }

  public void setJobType(String jobType) {
    this.jobType = jobType;
  }

  public JobMethodResult additionalInformation(JobMethodResultAdditionalInformation additionalInformation) {
    this.additionalInformation = additionalInformation;
    return this;
  }

  @Schema(description = "")
  public JobMethodResultAdditionalInformation getAdditionalInformation() {
    return additionalInformation;
  }

  public void setAdditionalInformation(JobMethodResultAdditionalInformation additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  @Override
  public String toString() {
    return "class JobMethodResult {"
        + " returnValue: " + returnValue
        + " jobInstanceID: " + jobInstanceID
        + " jobType: " + jobType
        + " additionalInformation: " + additionalInformation
        + " }";
  }
}
