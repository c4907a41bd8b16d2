package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A WMI job on the host: state 7 (completed) and above is finished; errors carry a code and descriptions.
 */
public class WmiJobDTO {
  @SerializedName("instanceId")
  private String instanceId = null;

  @SerializedName("wmiClassName")
  private String wmiClassName = null;

  @SerializedName("jobState")
  private Integer jobState = null;

  @SerializedName("errorCode")
  private Integer errorCode = null;

  @SerializedName("errorDescription")
  private String errorDescription = null;

  @SerializedName("errorSummaryDescription")
  private String errorSummaryDescription = null;

  public WmiJobDTO instanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  @Schema(description = "")
  public String getInstanceId() {
    return instanceId;
  }

  public void setInstanceId(String instanceId) {
    this.instanceId = instanceId;
  }

  public WmiJobDTO wmiClassName(String wmiClassName) {
    this.wmiClassName = wmiClassName;
    return this;
  }

  @Schema(description = "")
  public String getWmiClassName() {
    return wmiClassName;
  }

  public void setWmiClassName(String wmiClassName) {
    this.wmiClassName = wmiClassName;
  }

  public WmiJobDTO jobState(Integer jobState) {
    this.jobState = jobState;
    return this;
  }

  @Schema(description = "")
  public Integer getJobState() {
    return jobState;
  }

  public void setJobState(Integer jobState) {
    this.jobState = jobState;
  }

  public WmiJobDTO errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  @Schema(description = "")
  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  public WmiJobDTO errorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
    return this;
  }

  @Schema(description = "")
  public String getErrorDescription() {
    return errorDescription;
  }

  public void setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  public WmiJobDTO errorSummaryDescription(String errorSummaryDescription) {
    this.errorSummaryDescription = errorSummaryDescription;
    return this;
  }

  @Schema(description = "")
  public String getErrorSummaryDescription() {
    return errorSummaryDescription;
  }

  public void setErrorSummaryDescription(String errorSummaryDescription) {
    this.errorSummaryDescription = errorSummaryDescription;
  }

  @Override
  public String toString() {
    return "class WmiJobDTO {"
        + " instanceId: " + instanceId
        + " wmiClassName: " + wmiClassName
        + " jobState: " + jobState
        + " errorCode: " + errorCode
        + " errorDescription: " + errorDescription
        + " errorSummaryDescription: " + errorSummaryDescription
        + " }";
  }
}
