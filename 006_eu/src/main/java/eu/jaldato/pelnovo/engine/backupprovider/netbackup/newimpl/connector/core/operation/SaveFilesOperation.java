/*
 * Runs a NetBackup save of one directory for a fixed policy, schedule and file list. The static
 * factory sums the files' transfer bytes once and gives that total to both a task-bound progress
 * monitor and the save command. saveFiles runs staging cleanup on the directory with the same
 * list, builds parameters from the stored policy, schedule, configured client name and the
 * caller's tag, then runs the command.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveFilesCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveFilesCommandParams;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.SaveFilesCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.NetBackupProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.sizecalculator.TotalSizeCalculator;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.stagingcleaner.StagingCleaner;

import java.nio.file.Path;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SaveFilesOperation {

  private static final Logger log = LogManager.getLogger(SaveFilesOperation.class);
  private final String policyName;
  private final String scheduleName;
  private final NetBackupConfig config;
  private final SaveFilesCommand saveFilesCommand;
  private final StagingCleaner stagingCleaner;
  private final List<BackupFile> files;

  /**
   * The file list passed here is used twice: it is summed for the progress total and kept for
   * staging cleanup, so both work on the same files.
   */
  public static SaveFilesOperation of(
      NetBackupConfig config, String policyName, String scheduleName, List<BackupFile> files, Task task) {
    long totalSize = TotalSizeCalculator.of().sumTransferBytes(files);
    NetBackupProgressMonitor progressMonitor = new NetBackupProgressMonitor(totalSize, task);
    NetBackupSaveFilesCommand saveFilesCommand =
        NetBackupSaveFilesCommand.of(
            config.getNetBackupHomeDir(), config.getProgressLogDir(), progressMonitor, totalSize);
    StagingCleaner stagingCleaner = StagingCleaner.of();
    return new SaveFilesOperation(
        policyName, scheduleName, config, saveFilesCommand, stagingCleaner, files);
  }

  public NetBackupSaveResult saveFiles(String dirPath, String backupTag) {
    try {
      // Cleanup runs before the command is built, so a failure here skips the save and is reported
      // as SAVE_FAILED, the same as a command failure.
      stagingCleaner.removeFilesNotInBackupList(Path.of(dirPath), files);

      NetBackupSaveFilesCommandParams params =
          NetBackupSaveFilesCommandParams.builder()
              .path(dirPath)
              .policyName(policyName)
              .scheduleName(scheduleName)
              .backupTag(backupTag)
              .clientName(config.getClientName())
              .build();

      // The finished log line is written only when saveDirectory returns normally.
      NetBackupSaveResult result = saveFilesCommand.saveDirectory(params);
      log.info(
          "NetBackup save finished: dir='{}', client='{}', policy='{}', tag='{}', result={}",
          dirPath,
          config.getClientName(),
          policyName,
          backupTag,
          result);
      return result;

    } catch (Exception e) {
      // Any exception, checked or not, is wrapped with SAVE_FAILED and keeps the original as its
      // cause.
      throw new NetBackupException(NetBackupErrorCode.SAVE_FAILED, e);
    }
  }

  /**
   * Callers can pass their own SaveFilesCommand and StagingCleaner here instead of the ones
   * of(...) builds; no argument is checked.
   */
  public SaveFilesOperation(
      String policyName,
      String scheduleName,
      NetBackupConfig config,
      SaveFilesCommand saveFilesCommand,
      StagingCleaner stagingCleaner,
      List<BackupFile> files) {
    this.policyName = policyName;
    this.scheduleName = scheduleName;
    this.config = config;
    this.saveFilesCommand = saveFilesCommand;
    this.stagingCleaner = stagingCleaner;
    this.files = files;
  }
}
