/*
 * Holds the inputs for one NetBackup file restore and works out where the restored data should
 * land. The two create factories take the client name from the general config, and the tag,
 * restore root, original client, snapshot time and protected entity name from the single-backup
 * config. isValid checks the required strings. getBackupRestorePath turns these fields into the
 * destination directory that the restore command writes into its rename mapping.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupRestoreSingleBackupConfig;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NetBackupRestoreFilesCommandParams {

  private String dirPath;
  private boolean isSingleFile = false;
  private String backupTag;
  private String clientName;
  private String originalClientName;
  private String restorePath;
  private OffsetDateTime snapshotTime;
  private String protectedEntityName;
  private boolean containsRawPartitions;
  private List<BackupFile> rawPartitions;

  /**
   * Returns true only when dirPath, backupTag, clientName and restorePath are all non-null and
   * non-empty; originalClientName, snapshotTime and the raw partition fields are not checked.
   */
  public boolean isValid() {
    if (StringUtils.isNotEmpty(dirPath)
        && StringUtils.isNotEmpty(backupTag)
        && StringUtils.isNotEmpty(clientName)
        && StringUtils.isNotEmpty(restorePath)) {
      return true;
    }
    return false;
  }

  public String getBackupRestorePath() {
    // If either the snapshot time or the entity name is missing, the tag names the folder:
    // restorePath "/r" with tag "t1" gives "/r/t1".
    if (snapshotTime == null || protectedEntityName == null) {
      return String.format("%s/%s", restorePath, backupTag);
    }

    // For a single file only the last element of dirPath is kept, so dirPath "/data/a.txt" with
    // restorePath "/r" gives "/r/a.txt".
    if (isSingleFile) {
      return String.format("%s/%s", restorePath, Path.of(dirPath).getFileName());
    }
    // Otherwise the folder is the entity name followed by the snapshot time as formatted by
    // DateTimeUtil, giving "/r/<entity>/<date>".
    String date = DateTimeUtil.dateToStringForDir(snapshotTime);
    return String.format("%s/%s/%s", restorePath, protectedEntityName, date);
  }

  /**
   * Leaves rawPartitions null and isSingleFile false; restoreConfig.getBackup() and its protected
   * entity must be non-null, otherwise a NullPointerException is thrown.
   */
  public static NetBackupRestoreFilesCommandParams create(
      String dirPath, NetBackupConfig config, NetBackupRestoreSingleBackupConfig restoreConfig) {
    return NetBackupRestoreFilesCommandParams.builder()
        .dirPath(dirPath)
        .backupTag(restoreConfig.getBackupTag())
        .clientName(config.getClientName())
        .restorePath(restoreConfig.getRestorePath())
        .originalClientName(restoreConfig.getOriginalClientName())
        .snapshotTime(restoreConfig.getBackup().getSnapshotTime())
        .protectedEntityName(restoreConfig.getBackup().getProtectedEntity().getName())
        .containsRawPartitions(restoreConfig.containsRawPartitions())
        .build();
  }

  /**
   * Uses the same field mapping as the three-argument factory and also stores the given raw
   * partition list.
   */
  public static NetBackupRestoreFilesCommandParams create(
      String dirPath,
      NetBackupConfig config,
      List<BackupFile> rawPartitions,
      NetBackupRestoreSingleBackupConfig restoreConfig) {
    return NetBackupRestoreFilesCommandParams.builder()
        .dirPath(dirPath)
        .backupTag(restoreConfig.getBackupTag())
        .clientName(config.getClientName())
        .restorePath(restoreConfig.getRestorePath())
        .originalClientName(restoreConfig.getOriginalClientName())
        .snapshotTime(restoreConfig.getBackup().getSnapshotTime())
        .protectedEntityName(restoreConfig.getBackup().getProtectedEntity().getName())
        .containsRawPartitions(restoreConfig.containsRawPartitions())
        .rawPartitions(rawPartitions)
        .build();
  }
}
