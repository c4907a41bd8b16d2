/*
 * Restores raw partitions through bprestore, one partition at a time, redirecting each partition's
 * data to a ".fifo" path that sits beside a target file under the restore path. For each
 * partition, restore derives the target path and creates its parent directories.
 * restoreSingleRawPartition then starts a RestoreMkFifoFileOperation on the fifo and target paths,
 * writes a one-line rename file that maps the source to the fifo, runs the command and waits for
 * the operation. Rename files are written to the directory of progressLogPath, which is shared
 * with the command's -L option.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.RestoreMkFifoFileOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetBackupRawPartitionRestoreCommand {

  private static final Logger log = LogManager.getLogger(NetBackupRawPartitionRestoreCommand.class);

  private static final String COMMAND = "bprestore";

  private final String netBackupHomeDir;
  private final String progressLogPath;
  private final NetBackupCommandExecutor commandExecutor;
  private final FileService fileService;

  /**
   * Fails with IOException when the raw partition list is null or empty. Partitions are restored
   * in list order, and a blank source path aborts the loop, so later partitions are not restored.
   */
  public NetBackupRestoreFilesResult restore(NetBackupRestoreFilesCommandParams params) throws IOException {
    if (params.getRawPartitions() == null || params.getRawPartitions().isEmpty()) {
      throw new IOException("Raw partitions restore requested but raw partition list is empty");
    }

    NetBackupRestoreFilesResult result = new NetBackupRestoreFilesResult();
    for (BackupFile rawPartition : params.getRawPartitions()) {
      String sourcePath = rawPartition.getPath();
      if (StringUtils.isBlank(sourcePath)) {
        throw new IOException("Raw partition source path is empty");
      }

      // Only the source's last name element is kept, so "/restore" and "/dev/sdb1" give
      // "/restore/sdb1", and partitions sharing a file name map to the same target.
      Path targetPath = Path.of(params.getBackupRestorePath(), Path.of(sourcePath).getFileName().toString());
      Files.createDirectories(targetPath.getParent());

      restoreSingleRawPartition(params, sourcePath, targetPath, result);
    }

    result.setBackupRestorePath(params.getBackupRestorePath());
    result.finish();
    return result;
  }

  private void restoreSingleRawPartition(
      NetBackupRestoreFilesCommandParams params,
      String sourcePath,
      Path targetPath,
      NetBackupRestoreFilesResult result
  ) throws IOException {
    // For target "/restore/sdb1" the fifo path is "/restore/sdb1.fifo".
    Path fifoPath = targetPath.resolveSibling(targetPath.getFileName() + ".fifo");
    Path renameFile = null;
    RestoreMkFifoFileOperation restoreMkFifoFileOperation = null;
    // The operation is started before bprestore runs and awaited after it returns, so this method
    // returns only once both have finished.
    try {
      restoreMkFifoFileOperation = new RestoreMkFifoFileOperation(fifoPath, targetPath).start();
      renameFile = createTempFileToRenameDestinationPath(sourcePath, fifoPath.toString(), params.getBackupTag());

      ArrayList<String> command = buildCommand(params, renameFile, sourcePath);
      result.setExecutedCommand(command);

      log.debug("Executing NetBackup RAW RESTORE: {}", String.join(" ", command));
      commandExecutor.execute(command);
      restoreMkFifoFileOperation.waitFor();
    } catch (Exception e) {
      throw new NetBackupException(NetBackupErrorCode.RESTORE_FAILED, e);
    } finally {
      if (renameFile != null) {
        fileService.deleteIfExists(renameFile);
      }
      if (restoreMkFifoFileOperation != null) {
        restoreMkFifoFileOperation.cleanup();
      }
    }
  }

  /**
   * Client (-D), original client (-C) and tag (-k) are each added only when non-empty. -L with -en
   * is added only when progressLogPath is non-blank. The rename file follows -R, and the source
   * path is always the last argument.
   */
  private ArrayList<String> buildCommand(NetBackupRestoreFilesCommandParams params, Path renameFile, String sourcePath) {
    String cmd = Paths.get(netBackupHomeDir, "bin", COMMAND).toString();

    ArrayList<String> command = new ArrayList<>();
    command.add(cmd);
    command.add("-w");

    if (StringUtils.isNotEmpty(params.getClientName())) {
      command.add("-D");
      command.add(params.getClientName());
    }
    if (StringUtils.isNotEmpty(params.getOriginalClientName())) {
      command.add("-C");
      command.add(params.getOriginalClientName());
    }
    if (StringUtils.isNotEmpty(params.getBackupTag())) {
      command.add("-k");
      command.add(params.getBackupTag());
    }
    if (progressLogPath != null && !progressLogPath.isBlank()) {
      command.add("-L");
      command.add(progressLogPath);
      command.add("-en");
    }

    command.add("-r");
    command.add("-R");
    command.add(renameFile.toString());
    command.add(sourcePath);
    return command;
  }

  /**
   * The file name is "nb-rename-<tag>-<random UUID>" inside the progress log's directory; a null
   * tag appears as "null". Any existing file at that path is deleted before creation.
   */
  private Path createTempFileToRenameDestinationPath(String sourcePath, String destinationPath, String backupTag) throws IOException {
    String filePath = String.format("%s/nb-rename-%s-%s", Path.of(progressLogPath).getParent(), backupTag, UUID.randomUUID());
    fileService.deleteIfExists(Path.of(filePath));
    Path renameFile = fileService.createFile(Path.of(filePath));

    // Trailing slashes are stripped, so "/dev/sdb1/" gives the line "change /dev/sdb1 to
    // /restore/sdb1.fifo".
    String normalizedSourcePath = sourcePath.replaceAll("/+$", "");
    String renameLine = String.format("change %s to %s%n", normalizedSourcePath, destinationPath);
    fileService.writeLine(renameFile, renameLine);
    log.debug("bprestore raw rename mapping: {}", renameLine.trim());
    return renameFile;
  }

  public NetBackupRawPartitionRestoreCommand(String netBackupHomeDir, String progressLogPath,
      NetBackupCommandExecutor commandExecutor, FileService fileService) {
    this.netBackupHomeDir = netBackupHomeDir;
    this.progressLogPath = progressLogPath;
    this.commandExecutor = commandExecutor;
    this.fileService = fileService;
  }
}
