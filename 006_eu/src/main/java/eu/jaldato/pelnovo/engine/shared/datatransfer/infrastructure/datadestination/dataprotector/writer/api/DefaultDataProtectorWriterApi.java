/*
 * Carries out each DataProtector step for one batch by running external commands through
 * CommandExecutor and parsing their text output. prepareBackupDetails derives the spec directory,
 * bar file, file list file and mPoint names. backup starts the backup and reads back its session
 * id and object name, and waitForComplete polls object statuses.
 * checkIfAllFilesWereSuccessfullyStored compares the object's file count with the batch, and
 * updateBackupFiles stamps the result on each file. The batch model set by setupBatchDetails is
 * shared state read by three of these steps, and the random batchId is shared by every part
 * prepared through one instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.CommandOutputParser;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.ObjectFileHandler;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.SessionStatus;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.DataProtectorCommands;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.api.DataProtectorSpecFileManagerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.api.DefaultDataProtectorSpecFileManagerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupDetails;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBatchModel;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * PRIVATE API
 * <p>
 * Default implementation of DataProtectorWriterApi interface.
 */
public class DefaultDataProtectorWriterApi implements DataProtectorWriterApi {

    /**
     * Upper bound passed to each long-running command: 12 hours, that is 43,200,000 ms.
     */
    private static final long COMMAND_EXECUTOR_TIMEOUT = TimeUnit.HOURS.toMillis(12);
    /**
     * Pause in milliseconds between status polls in waitForComplete.
     */
    private static final long STATUS_COMPLETED_CHECK_DELAY = 2000;

    /**
     * Joined with the task guid to form one spec directory per task under the general export path.
     */
    private static final String SPECFILE_PATH_PREFIX = "specfiles-dataprotector-";

    private static final String FILE_LIST_FILE_NAME = "file_list";
    private static final String DP4CW_SPEC = "dp4cw_spec";

    /**
     * Longest host name kept in a bar file name; cutHostNameToMaxLen truncates longer names.
     */
    private static final int MAX_HOST_NAME_LEN = 128;

    private final DataProtectorCommands dataProtectorCommands = new DataProtectorCommands();
    /**
     * Fixed for the lifetime of this instance, so every part prepared by it shares this id in its
     * mPoint name and only the part number differs.
     */
    private final String batchId = UUID.randomUUID().toString();
    private final Task task;
    private final String deviceName;
    private final BackupFileApi backupFileApi;

    /**
     * Null until setupBatchDetails is called; prepareBackupDetails,
     * checkIfAllFilesWereSuccessfullyStored and updateBackupFiles dereference it, so the batch
     * must be set first.
     */
    private DataProtectorBatchModel model;

    public static DataProtectorWriterApi create(Task task, String deviceName, BackupFileApi backupFileApi) {
        return new DefaultDataProtectorWriterApi(task, deviceName, backupFileApi);
    }

    @Override
    public void setupBatchDetails(final DataProtectorBatchModel model) {
        this.model = model;
    }

    @Override
    public DataProtectorBackupDetails prepareBackupDetails(final List<String> backupFilePaths) {
        // Every call runs the host name command again and draws a fresh file list UUID, so two
        // calls on one host give the same bar file name but different file list paths.
        String specFilePath = createSpecFilePath();
        String hostName = getHostName();
        String barFileName = createBarFileName(hostName);
        Path barListFilePath = Paths.get(specFilePath, barFileName);
        int partNumber = model.partNumber();
        String fileListFileName = getFileListFileName(partNumber);
        Path fileListFilePath = Paths.get(specFilePath, fileListFileName);
        // For example, batch id b1 and part 2 give DP4CW_M365_exch_b1_2; waitForComplete later
        // matches statuses on hostName:mPoint.
        String mpointName = getMpointName("DP4CW_M365_exch", batchId, partNumber);

        return DataProtectorBackupDetails.builder()
                .barFileName(barFileName)
                .fileListFileName(fileListFileName)
                .barListFilePath(barListFilePath.toString())
                .fileListFilePath(fileListFilePath.toString())
                .specFilePath(specFilePath)
                .hostName(hostName)
                .deviceName(deviceName)
                .backupFilePaths(backupFilePaths)
                .mPoint(mpointName)
                .build();
    }

    @Override
    public DataProtectorSpecFileManagerApi managerApi() {
        // Returns a new manager API instance on every call.
        return DefaultDataProtectorSpecFileManagerApi.create();
    }

    @Override
    public void execPutBarListCommand(String barListFilePath) {
        try {
            CommandExecutor executor = new CommandExecutor();
            executor.exec(dataProtectorCommands.getPutBarListCommand(Path.of(barListFilePath)), true, COMMAND_EXECUTOR_TIMEOUT);
        } catch (Exception e) {
            // Any failure, including a checked exception from the executor, is rethrown as
            // DataTransferException, so callers see one exception type.
            throw new DataTransferException("Could not execute put bar list command for data protector", e);
        }
    }

    @Override
    public DataProtectorBackupResult backup(DataProtectorBackupDetails details) {
        String barFileName = details.barFileName();
        String fileListFilePath = details.fileListFilePath();

        try {
            CommandExecutor executor = new CommandExecutor();
            // The backup command runs before the session query, which then looks up the session by
            // the same bar file name.
            executor.exec(dataProtectorCommands.getBackupCommand(barFileName, Path.of(fileListFilePath)), true, COMMAND_EXECUTOR_TIMEOUT);

            ExecResult sessionResult = executor.exec(DataProtectorCommands.getSessionCommand(barFileName), true, COMMAND_EXECUTOR_TIMEOUT);

            if (StringUtils.isEmpty(sessionResult.getOutput())) {
                // An empty session output leaves the backup untraceable; the exception thrown here
                // is caught below and wrapped again with the generic backup message.
                throw new DataTransferException(String.format("Not found session id for backup %s %s %s", details.hostName(), barFileName, details.deviceName()));
            }

            // Line breaks are removed, turning output such as an id followed by a newline into the
            // bare id used in later commands.
            String sessionId = sessionResult.getOutput().replace("\n", "");

            // Checks that the omnidb command is present before the object query that depends on
            // it.
            DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());

            ExecResult objectResult = executor.exec(DataProtectorCommands.getObjectCommand(sessionId), true, COMMAND_EXECUTOR_TIMEOUT);
            // The object name is picked from the object listing using both the session id and this
            // batch's mPoint.
            String objectName = CommandOutputParser.parseObjectName(sessionId, details.mPoint(), objectResult.getOutput());

            return DataProtectorBackupResult.create(objectName, sessionId, details.mPoint());
        } catch (Exception e) {
            throw new DataTransferException("Could not execute backup for data protector", e);
        }
    }

    @Override
    public void waitForComplete(DataProtectorBackupDetails backupDetails, DataProtectorBackupResult backupResult) {
        String sessionId = backupResult.sessionId();
        String hostName = backupDetails.hostName();

        // Loops while at least one matching object still reports Running; if no status line
        // matches, the list is empty and the wait ends at once.
        while (getObjectStatuses(sessionId, hostName, backupResult.mnPoint()).stream().anyMatch(status -> status == SessionStatus.IN_PROGRESS)) {
            try {
                Thread.sleep(STATUS_COMPLETED_CHECK_DELAY);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with an exception, so the caller does not go on to
                // the file-count check.
                Thread.currentThread().interrupt();
                throw new DataTransferException("Interrupted while waiting for data protector backup to complete", e);
            }
        }
    }

    @Override
    public void checkIfAllFilesWereSuccessfullyStored(DataProtectorBackupResult backupResult) {
        try {
            String sessionId = backupResult.sessionId();
            String objectName = backupResult.objectName();
            int expectedSize = model.fileGuids().size();
            int currentFiles = getNumberOfFilesInObject(objectName, sessionId);

            // Only fewer stored files than expected fails; an equal or larger count passes. Count
            // output that is not a number counts as zero, so any non-empty batch then fails.
            if (currentFiles < expectedSize) {
                throw new DataTransferException("Some backup files were not successfully stored");
            }
        } catch (Exception e) {
            // The catch also wraps the DataTransferException thrown just above, so that message
            // arrives as the cause of a new DataTransferException.
            throw new DataTransferException(e);
        }
    }

    @Override
    public void updateBackupFiles(DataProtectorBackupDetails backupDetails, DataProtectorBackupResult backupResult, DestinationFile destinationFile) {
        // Files are looked up by the batch's guids, so only files recorded in the model are
        // updated.
        List<BackupFile> backupFiles = this.backupFileApi.get(model.fileGuids()
                .stream()
                .map(FileIdentifier::create)
                .toList());

        // One timestamp is taken here and shared by every file and the destination, so all carry
        // the same backup time.
        OffsetDateTime offsetDateTime = OffsetDateTime.now();

        for (BackupFile backupFile : backupFiles) {
            backupFile.setObjectName(backupResult.objectName());
            backupFile.setSessionId(backupResult.sessionId());
            backupFile.setBackupTime(offsetDateTime);
            this.backupFileApi.update(backupFile);
        }

        // The destination file receives the same object name, session id and time as the files.
        destinationFile.updateObjectName(backupResult.objectName());
        destinationFile.updateSessionId(backupResult.sessionId());
        destinationFile.updateBackupTime(offsetDateTime);
    }

    private String getMpointName(String appName, String batchId, int partNo) {
        return String.format("%s_%s_%s", appName, batchId, partNo);
    }

    private int getNumberOfFilesInObject(String objectName, String sessionId) throws IOException {
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());

        CommandExecutor executor = new CommandExecutor();
        // This command goes through the single-argument exec overload, without the flag and
        // timeout used by the other calls.
        ExecResult result = executor.exec(DataProtectorCommands.getNumberOfFilesInObjectCommand(objectName, sessionId));

        String output = result.getOutput().trim();

        if (NumberUtils.isCreatable(output)) {
            return Integer.parseInt(output);
        } else {
            return 0;
        }
    }

    private String getHostName() {
        try {
            CommandExecutor executor = new CommandExecutor();
            ExecResult result = executor.exec(DataProtectorCommands.getHostnameCommand(), true);

            if (StringUtils.isBlank(result.getOutput())) {
                // Blank output is rejected; the exception is caught below and rewrapped with the
                // same message.
                throw new DataTransferException("Could not retrieve host name for data protector usage");
            }

            // Only the first line of the command output is used as the host name.
            return result.getOutput().split("\n")[0];
        } catch (Exception e) {
            throw new DataTransferException("Could not retrieve host name for data protector usage", e);
        }
    }

    private String createBarFileName(String hostName) {
        // For example, host node1 and destination guid g7 give dp4cw_spec_node1_g7; the name
        // depends only on host and destination, so it is the same for every batch of a task on one
        // host.
        return String.format("%s_%s_%s", DP4CW_SPEC, cutHostNameToMaxLen(hostName), task.getBackupDestination().getGuid());
    }

    private String createSpecFilePath() {
        return Paths.get(Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath(), SPECFILE_PATH_PREFIX + task.getGuid()).toString();
    }
    
    private String cutHostNameToMaxLen(String fileName) {
        try {
            // Only names longer than 128 characters are cut, to their first 128; null, empty and
            // shorter names come back unchanged.
            if (StringUtils.isNotEmpty(fileName) && fileName.length() > MAX_HOST_NAME_LEN) {
                return fileName.substring(0, MAX_HOST_NAME_LEN);
            } else {
                return fileName;
            }
        } catch (Exception ex) {
            return fileName;
        }
    }

    private String getFileListFileName(int partNo) {
        // Part 0 gets no suffix, as in file_list-<uuid>, while part 3 gives file_list-<uuid>-3;
        // the random UUID keeps names distinct even for equal part numbers.
        if (partNo == 0) {
            return String.format("%s-%s", FILE_LIST_FILE_NAME, UUID.randomUUID());
        } else {
            return String.format("%s-%s-%s", FILE_LIST_FILE_NAME, UUID.randomUUID(), partNo);
        }
    }

    public List<SessionStatus> getObjectStatuses(String sessionId, String clientAddress) {
        // Passing an empty mPoint makes the searched object name the client address followed by a
        // bare colon.
        return getObjectStatuses(sessionId, clientAddress, "");
    }

    public List<SessionStatus> getObjectStatuses(String sessionId, String clientAddress, String mPoint) {
        try {
            CommandExecutor executor = new CommandExecutor();
            // Only an IOException is converted to ExternalAPIException; unchecked exceptions from
            // exec propagate unchanged.
            ExecResult execOutput = executor.exec(dataProtectorCommands.getObjectStatusParameters(sessionId), true, COMMAND_EXECUTOR_TIMEOUT);
            return getAllStatusesForClient(execOutput, clientAddress, mPoint);
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private List<SessionStatus> getAllStatusesForClient(ExecResult statusOutput, String clientAddress, String mPoint) {
        String[] statusLines = statusOutput.getOutput().split("\n");
        ArrayList<SessionStatus> result = new ArrayList<>();
        // Object names in the status listing are matched as client:mPoint, e.g.
        // node1:DP4CW_M365_exch_b1_2.
        String objectName = String.format("%s:%s", clientAddress, mPoint);
        for (int lineNo = 0; lineNo < statusLines.length; lineNo++) {
            if (ObjectFileHandler.lineMatchObjectName(statusLines[lineNo], objectName)) {
                // the status value is two lines below the matching object name
                String[] statusLine = statusLines[lineNo + 2].split(":");
                if (statusLine.length > 1) {
                    // A line such as "Status : Running" gives a second segment containing Running
                    // and so IN_PROGRESS; any other value, e.g. Completed, counts as COMPLETED,
                    // and a line without a colon adds no status.
                    result.add(StringUtils.containsIgnoreCase(statusLine[1].trim(), "Running") ? SessionStatus.IN_PROGRESS : SessionStatus.COMPLETED);
                }
            }
        }
        return result;
    }

    /**
     * Package-private; outside this package, instances come from create.
     */
    DefaultDataProtectorWriterApi(Task task, String deviceName, BackupFileApi backupFileApi) {
        this.task = task;
        this.deviceName = deviceName;
        this.backupFileApi = backupFileApi;
    }
}
