/*
 * Validates a restore request and routes it to a standard bprestore restore, or to a standard
 * restore followed by a raw partition restore. The factory derives a progress log path from the
 * given directory. It then builds one log-reading executor with a six-hour timeout and one
 * filesystem file service, and both sub-commands share these together with that log path. The
 * restore method checks the home directory, the executor and the params before any command runs.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.LogReaderCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FilesystemFileService;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log.ProgressLogPathGenerator;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.NetBackupProgressMonitor;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter for Veritas NetBackup {@code bprestore} command.
 */
public class NetBackupRestoreFilesCommand implements RestoreFilesCommand {
  private static final Logger log = LogManager.getLogger(NetBackupRestoreFilesCommand.class);

  private final String netBackupHomeDir;

  private final String progressLogPath;

  private final NetBackupCommandExecutor commandExecutor;

  private final FileService fileService;

  private final NetBackupStandardRestoreCommand standardRestoreCommand;

  private final NetBackupRawPartitionRestoreCommand rawPartitionRestoreCommand;

  /**
   * Six hours, which is 21,600,000 ms, passed as the LogReaderCommandExecutor timeout by the
   * factory.
   */
  private static final long DEFAULT_TIMEOUT = TimeUnit.HOURS.toMillis(6);

  /**
   * The progress log path is generated once here, so the executor, the rename files and the -L
   * option of both sub-commands all refer to the same file.
   */
  public static NetBackupRestoreFilesCommand of(final String netBackupHomeDir, String progressLogDir, NetBackupProgressMonitor progressMonitor) {
    String progressLogPath = ProgressLogPathGenerator.of().getLogPath(progressLogDir);
    LogReaderCommandExecutor commandExecutor = LogReaderCommandExecutor.of(progressLogPath, DEFAULT_TIMEOUT);
    FilesystemFileService fileService = new FilesystemFileService();

    NetBackupStandardRestoreCommand standardRestoreCommand = new NetBackupStandardRestoreCommand(netBackupHomeDir, progressLogPath, commandExecutor, fileService);
    NetBackupRawPartitionRestoreCommand rawPartitionRestoreCommand = new NetBackupRawPartitionRestoreCommand(netBackupHomeDir, progressLogPath, commandExecutor, fileService);
    return new NetBackupRestoreFilesCommand(netBackupHomeDir, progressLogPath, commandExecutor, fileService, standardRestoreCommand, rawPartitionRestoreCommand);
  }

  /**
   * Builds both sub-commands from the same four arguments. The six-argument constructor accepts
   * them ready-made instead.
   */
  public NetBackupRestoreFilesCommand(final String netBackupHomeDir, final String progressLogPath, final NetBackupCommandExecutor commandExecutor, final FileService fileService) {
    this.netBackupHomeDir = netBackupHomeDir;
    this.progressLogPath = progressLogPath;
    this.commandExecutor = commandExecutor;
    this.fileService = fileService;
    this.standardRestoreCommand = new NetBackupStandardRestoreCommand(netBackupHomeDir, progressLogPath, commandExecutor, fileService);
    this.rawPartitionRestoreCommand = new NetBackupRawPartitionRestoreCommand(netBackupHomeDir, progressLogPath, commandExecutor, fileService);
  }

  public NetBackupRestoreFilesCommand(
      final String netBackupHomeDir,
      final String progressLogPath,
      final NetBackupCommandExecutor commandExecutor,
      final FileService fileService,
      final NetBackupStandardRestoreCommand standardRestoreCommand,
      final NetBackupRawPartitionRestoreCommand rawPartitionRestoreCommand
  ) {
    this.netBackupHomeDir = netBackupHomeDir;
    this.progressLogPath = progressLogPath;
    this.commandExecutor = commandExecutor;
    this.fileService = fileService;
    this.standardRestoreCommand = standardRestoreCommand;
    this.rawPartitionRestoreCommand = rawPartitionRestoreCommand;
  }

  @Override
  public NetBackupRestoreFilesResult restore(final NetBackupRestoreFilesCommandParams params) throws IOException {

    // Only the home directory and the executor are null-checked; progressLogPath and fileService
    // may still be null here.
    Objects.requireNonNull(netBackupHomeDir, "netBackupHomeDir cannot be null");
    Objects.requireNonNull(commandExecutor, "commandExecutor cannot be null");

    // Invalid params are logged and rejected with RESTORE_FILE_PARAMS_ARE_INVALID before either
    // sub-command is called.
    if (!params.isValid()) {
      log.error("Params for bprestore command: {} are invalid", params.toString());
      throw new NetBackupException(NetBackupErrorCode.RESTORE_FILE_PARAMS_ARE_INVALID);
    }

    // With raw partitions, the standard restore runs first and its result is discarded, so the
    // caller receives the raw partition result. If the standard restore throws, the raw partitions
    // are not restored.
    if (params.isContainsRawPartitions()) {
      standardRestoreCommand.restore(params);
      return rawPartitionRestoreCommand.restore(params);
    }

    return standardRestoreCommand.restore(params);
  }

}
