package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Export of a VM's configuration as of a backup snapshot.
 */
public class ExportVmConfigParams {
  @SerializedName("backupSnapshotId")
  private String backupSnapshotId = null;

  public ExportVmConfigParams backupSnapshotId(String backupSnapshotId) {
    this.backupSnapshotId = backupSnapshotId;
    return this;
  }

  @Schema(description = "")
  public String getBackupSnapshotId() {
    return backupSnapshotId;
  }

  public void setBackupSnapshotId(String backupSnapshotId) {
    this.backupSnapshotId = backupSnapshotId;
  }

  @Override
  public String toString() {
    return "class ExportVmConfigParams {"
        + " backupSnapshotId: " + backupSnapshotId
        + " }";
  }
}
