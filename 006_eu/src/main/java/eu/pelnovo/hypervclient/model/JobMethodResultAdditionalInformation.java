package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * What the host adds to a method result, e.g. a file it had to create under another name.
 */
public class JobMethodResultAdditionalInformation {
  @SerializedName("filesystemConflict")
  private FilesystemConflictAdditionalInformation filesystemConflict = null;

  public JobMethodResultAdditionalInformation filesystemConflict(FilesystemConflictAdditionalInformation filesystemConflict) {
    this.filesystemConflict = filesystemConflict;
    return this;
  }

  @Schema(description = "")
  public FilesystemConflictAdditionalInformation getFilesystemConflict() {
    return filesystemConflict;
  }

  public void setFilesystemConflict(FilesystemConflictAdditionalInformation filesystemConflict) {
    this.filesystemConflict = filesystemConflict;
  }

  @Override
  public String toString() {
    return "class JobMethodResultAdditionalInformation {"
        + " filesystemConflict: " + filesystemConflict
        + " }";
  }
}
