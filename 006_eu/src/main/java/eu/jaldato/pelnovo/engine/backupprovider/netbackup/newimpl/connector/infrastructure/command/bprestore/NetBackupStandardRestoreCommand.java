/*
 * Runs a NetBackup bprestore for one source path and reports where the data landed. restore first
 * writes a one-line rename file that maps the source path to the destination computed by the
 * params. It then builds the argument list with that file passed via -R, runs it through the
 * command executor, and records the command and destination in the result. The rename file sits
 * next to the progress log and is deleted whether the run succeeds or fails.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class NetBackupStandardRestoreCommand {

  private static final Logger log =
      LogManager.getLogger(NetBackupStandardRestoreCommand.class);

  private final String netBackupHomeDir;
  private final String progressLogPath;
  private final NetBackupCommandExecutor commandExecutor;
  private final FileService fileService;
  private static final String COMMAND = "bprestore";

  public NetBackupRestoreFilesResult restore(NetBackupRestoreFilesCommandParams params)
      throws IOException {

    var result = new NetBackupRestoreFilesResult();
    Path renameFile = null;

    try {

      renameFile = createTempFileToRenameDestinationPath(params);

      var command = buildCommand(params, renameFile, params.getDirPath());
      result.setExecutedCommand(command);

      log.debug("Executing NetBackup RESTORE: {}", String.join(" ", command));

      commandExecutor.execute(command);

      result.setBackupRestorePath(params.getBackupRestorePath());
      result.finish();

    } catch (Exception e) {
      // Every failure, including an IOException while preparing the rename file, is rethrown as a
      // NetBackupException with RESTORE_FAILED.
      throw new NetBackupException(NetBackupErrorCode.RESTORE_FAILED, e);
    } finally {
      // The rename file is still null only when creating it failed, so there is nothing to delete.
      if (renameFile != null) {
        fileService.deleteIfExists(renameFile);
      }
    }

    return result;
  }

  /**
   * Arguments keep a fixed order with the source path last; for home "/nb", client "c1", tag "t1"
   * and log "/l/p.log", the list is /nb/bin/bprestore -w -D c1 -k t1 -L /l/p.log -en -R
   * /l/nb-rename-t1 /data/dir.
   */
  private ArrayList<String> buildCommand(
      NetBackupRestoreFilesCommandParams params, Path renameFile, String sourcePath) {

    var cmd = Paths.get(netBackupHomeDir, "bin", COMMAND).toString();

    var command = new ArrayList<String>();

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
    // -L and -en are added only when a non-blank progress log path is set.
    if (progressLogPath != null && !progressLogPath.isBlank()) {
      command.add("-L");
      command.add(progressLogPath);
      command.add("-en");
    }
    if (renameFile != null) {
      command.add("-R");
      command.add(renameFile.toString());
    }

    command.add(sourcePath);

    return command;
  }

  private Path createTempFileToRenameDestinationPath(NetBackupRestoreFilesCommandParams params)
      throws IOException {

    // The file name includes the backup tag, so restores with different tags use separate rename
    // files in the progress log's directory.
    String filePath =
        String.format(
            "%s/nb-rename-%s", Path.of(progressLogPath).getParent(), params.getBackupTag());

    // Removes any file left at the same path by an earlier run before creating a new one.
    fileService.deleteIfExists(Path.of(filePath));

    Path renameFile = fileService.createFile(Path.of(filePath));

    // Trailing slashes are stripped, so "/data/dir//" is written into the mapping as "/data/dir".
    String sourcePath = params.getDirPath().replaceAll("/+$", "");
    String renameLine = String.format("change %s to %s%n", sourcePath, params.getBackupRestorePath());

    fileService.writeLine(renameFile, renameLine);

    log.debug("bprestore rename mapping: {}", renameLine.trim());

    return renameFile;
  }
}
