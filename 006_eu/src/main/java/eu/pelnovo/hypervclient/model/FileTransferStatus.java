package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Progress of a transfer between the host and a dedup appliance.
 */
public class FileTransferStatus {
  @SerializedName("bytesTransferred")
  private Long bytesTransferred = null;

  @SerializedName("finished")
  private Boolean finished = null;

  public FileTransferStatus bytesTransferred(Long bytesTransferred) {
    this.bytesTransferred = bytesTransferred;
    return this;
  }

  @Schema(description = "")
  public Long getBytesTransferred() {
    return bytesTransferred;
  }

  public void setBytesTransferred(Long bytesTransferred) {
    this.bytesTransferred = bytesTransferred;
  }

  public FileTransferStatus finished(Boolean finished) {
    this.finished = finished;
    return this;
  }

  @Schema(description = "")
  public Boolean isFinished() {
    return finished;
  }

  public void setFinished(Boolean finished) {
    this.finished = finished;
  }

  @Override
  public String toString() {
    return "class FileTransferStatus {"
        + " bytesTransferred: " + bytesTransferred
        + " finished: " + finished
        + " }";
  }
}
