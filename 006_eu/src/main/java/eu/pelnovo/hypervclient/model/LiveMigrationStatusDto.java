package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Progress of a storage live migration job: whether it is complete and whether it had errors.
 */
public class LiveMigrationStatusDto {
  @SerializedName("jobInstanceID")
  private String jobInstanceID = null;

  @SerializedName("isJobComplete")
  private Boolean isJobComplete = null;

  @SerializedName("hadErrors")
  private Boolean hadErrors = null;

  @SerializedName("error")
  private String error = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("statusMessage")
  private String statusMessage = null;

  public LiveMigrationStatusDto jobInstanceID(String jobInstanceID) {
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

  public LiveMigrationStatusDto isJobComplete(Boolean isJobComplete) {
    this.isJobComplete = isJobComplete;
    return this;
  }

  @Schema(description = "")
  public Boolean isIsJobComplete() {
    return isJobComplete;
  }

  public void setIsJobComplete(Boolean isJobComplete) {
    this.isJobComplete = isJobComplete;
  }

  public LiveMigrationStatusDto hadErrors(Boolean hadErrors) {
    this.hadErrors = hadErrors;
    return this;
  }

  @Schema(description = "")
  public Boolean isHadErrors() {
    return hadErrors;
  }

  public void setHadErrors(Boolean hadErrors) {
    this.hadErrors = hadErrors;
  }

  public LiveMigrationStatusDto error(String error) {
    this.error = error;
    return this;
  }

  @Schema(description = "")
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public LiveMigrationStatusDto state(String state) {
    this.state = state;
    return this;
  }

  @Schema(description = "")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public LiveMigrationStatusDto statusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
    return this;
  }

  @Schema(description = "")
  public String getStatusMessage() {
    return statusMessage;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  @Override
  public String toString() {
    return "class LiveMigrationStatusDto {"
        + " jobInstanceID: " + jobInstanceID
        + " isJobComplete: " + isJobComplete
        + " hadErrors: " + hadErrors
        + " error: " + error
        + " state: " + state
        + " statusMessage: " + statusMessage
        + " }";
  }
}
