package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A file name the host could not use as requested: the name asked for and the one it created instead.
 */
public class FilesystemConflictAdditionalInformation {
  @SerializedName("requestedFilename")
  private String requestedFilename = null;

  @SerializedName("finalFilename")
  private String finalFilename = null;

  public FilesystemConflictAdditionalInformation requestedFilename(String requestedFilename) {
    this.requestedFilename = requestedFilename;
    return this;
  }

  @Schema(description = "")
  public String getRequestedFilename() {
    return requestedFilename;
  }

  public void setRequestedFilename(String requestedFilename) {
    this.requestedFilename = requestedFilename;
  }

  public FilesystemConflictAdditionalInformation finalFilename(String finalFilename) {
    this.finalFilename = finalFilename;
    return this;
  }

  @Schema(description = "")
  public String getFinalFilename() {
    return finalFilename;
  }

  public void setFinalFilename(String finalFilename) {
    this.finalFilename = finalFilename;
  }

  @Override
  public String toString() {
    return "class FilesystemConflictAdditionalInformation {"
        + " requestedFilename: " + requestedFilename
        + " finalFilename: " + finalFilename
        + " }";
  }
}
