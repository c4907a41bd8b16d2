/*
 * Drives a backup cell through external commands to back up, restore, list and expire files. Each
 * backup or restore first writes spec and file-list files to a staging directory. Every command
 * goes through commandExec with a 12-hour timeout, and several lookups parse its text output. A
 * backup writes the spec files, registers the bar list, starts the backup, reads the session id,
 * resolves the object name, polls until no status for that object reads Running, then compares the
 * stored file count with the input. A restore follows the same spec-then-bar-list order, and
 * removals set protection to none for each chosen session, while staging paths are cleaned in
 * finally blocks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.DataProtectorCommands;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataProtectorConnector {
    private static final Logger log = LogManager.getLogger(DataProtectorConnector.class);
    /**
     * Pause in milliseconds between two status polls in waitForObjectStatusCompleted, so a long
     * transfer re-runs the status command once every 2 s.
     */
    private static final long STATUS_COMPLETED_CHECK_DELAY = 2000;
    /**
     * 12 hours in milliseconds (43,200,000), applied to every command this class runs, because
     * commandExec is the only path to the executor.
     */
    private static final long COMMAND_EXECUTOR_TIMEOUT = TimeUnit.HOURS.toMillis(12);

    private final CommandExecutor executor;
    private final DataProtectorCommands dataProtectorCommands;
    /**
     * Builds, locates and cleans the staging directories that hold spec and file-list files, keyed
     * by task guid, protected entity guid or batch id depending on the caller.
     */
    private final SpecFileManager specFileManager;

    /**
     * The connector creates its own executor, command builder and spec file manager rather than
     * receiving them.
     */
    public DataProtectorConnector() {
        this.executor = new CommandExecutor();
        this.dataProtectorCommands = new DataProtectorCommands();
        this.specFileManager = new SpecFileManager();
    }

    /**
     * Fails if the cell info command path is missing or the show-cell-info command fails, wrapping
     * either IOException or CmdExecException in DataProtectorConnectorException with the cause
     * kept.
     */
    public void checkConnectivity() {
        try {
            DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnicellinfoCommandPath());
            commandExec(DataProtectorCommands.getShowCellInfoCommand());
        } catch (IOException | CmdExecException e) {
            throw new DataProtectorConnectorException("Connectivity test failed", e);
        }
    }

    /**
     * Synchronized, so backups on one connector instance run one at a time; the other public
     * methods take no lock. Returns the pair (object name, session id) of the finished backup.
     */
    public synchronized Pair<String, String> backupFiles(String appName, String hostName, List<BackupFile> backupFiles, String device, BackupDestination backupDestination, Task task, String batchId, int partNo) {
        try {
            // Each file's path is resolved against the given destination, so the same BackupFile
            // can yield different paths for different destinations.
            List<String> backupFilePaths = backupFiles.stream().map(backupFile -> backupFile.getPath(backupDestination)).toList();
            // The staging path is keyed by the task guid, and the finally block cleans the same
            // key, so both must use task.getGuid().
            String stagingSpecPath = specFileManager.getSpecFilesPath(task.getGuid());
            String barFileName = BarFileInfo.getBarFileName(hostName, task);
            Path barListFilePath = BarFileInfo.tryGetPath(stagingSpecPath, barFileName);
            Path fileListFilePath = specFileManager.tryGetPath(stagingSpecPath, specFileManager.getFileListFileName(partNo));
            SpecFileContent specFileContent = new SpecFileContent(DataProtectorOperationType.BACKUP);
            // The mount point name from app, batch and part is reused in the file list, the object
            // name lookup and the status polling; a different value in any of them would make the
            // status lookup match nothing.
            String mPoint = specFileContent.getMpointName(appName, batchId, partNo);

            // The staging directory must exist before either spec file is written into it.
            specFileManager.prepareDirectory(stagingSpecPath);
            specFileManager.createSpecFile(specFileContent.getSpecificationFile("DP4CW",
                    barFileName, hostName, device), barListFilePath);
            specFileManager.createSpecFile(specFileContent.getBackupFileListInputFile("DP4CW",
                    "05", hostName,
                    mPoint, "dp4cw", backupFilePaths), fileListFilePath);

            // The bar list must be registered before the backup command refers to it by
            // barFileName; execPutBarListCommand also fails early if the file was not written.
            execPutBarListCommand(barListFilePath);

            Pair<String, String> objectNameAndSessionId = execDmaBackupCommand(hostName, device, barFileName, fileListFilePath, mPoint);
            // Validation runs only after polling ends, because a count taken while the object is
            // still Running could be lower than the real result.
            waitForObjectStatusCompleted(objectNameAndSessionId.getRight(), hostName, mPoint);

            // The expected count is the number of input files, so an empty list expects 0 and
            // passes any count.
            validateIfAllFilesWereSuccessfullyStored(objectNameAndSessionId.getLeft(), objectNameAndSessionId.getRight(), backupFiles.size());

            return objectNameAndSessionId;
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        } finally {
            // Runs on success and failure, so the spec files of this task are removed even when
            // the backup throws.
            specFileManager.cleanSpecFilesPath(task.getGuid());
        }
    }

    /**
     * Starts the backup, then asks for the session id of barFileName, then resolves the object
     * name of that session and mount point.
     */
    private Pair<String, String> execDmaBackupCommand(String hostName, String device, String barFileName,
                                                       Path fileListFilePath, String mPoint) throws IOException {
        commandExec(dataProtectorCommands.getBackupCommand(barFileName, fileListFilePath));

        ExecResult sessionResult = commandExec(DataProtectorCommands.getSessionCommand(barFileName));

        // Empty output means no session was found for this bar file, and continuing would poll and
        // validate against a blank session id.
        if (StringUtils.isEmpty(sessionResult.getOutput())) {
            throw new DataProtectorConnectorException(String.format("Not found session id for backup %s %s %s", hostName, barFileName, device));
        }

        // Newlines are stripped from the output, so output "S1\n" gives session id "S1".
        String sessionId = sessionResult.getOutput().replace("\n", "");

        log.debug("Session Id: {}", sessionId);
        String objectName = getObjectName(sessionId, mPoint);

        log.debug("Backup done. Session: {} Client: {} Object: {} MPoint: {}", sessionId, hostName, objectName, mPoint);
        return Pair.of(objectName, sessionId);
    }

    /**
     * Restores one part of files into a temporary directory and copies them out; isEnd marks the
     * last part and also closes the restore on the cell.
     */
    public void restoreFiles(String objectName, String sessionId, String hostName, Map<String, BackupFile> files, String protectedEntityGuid, DataProtectorBackupDestination backupDestination, Task task, int partNo, boolean isEnd) {
        // Takes the host from the object name so files are requested from the client that stored
        // them, falling back to hostName.
        String sourceHost = getSourceHostOrCurrent(objectName, hostName);
        String deviceName = backupDestination.getDeviceName();

        String tmpDirectory;
        // With a task guid the restore uses /tmp/<guid>/; without one it uses /tmp/agents_<random
        // uuid>/ so parallel restores do not share a directory.
        if (task.getGuid() != null)
            tmpDirectory = String.format("/tmp/%s/", task.getGuid());
        else
            tmpDirectory = String.format("/tmp/agents_%s/", UUID.randomUUID());

        try {
            String barFileName = BarFileInfo.getBarFileName(hostName, task);
            // The staging path here is keyed by protectedEntityGuid, not the task guid, and the
            // finally block cleans the same key.
            String specFilesPath = specFileManager.getSpecFilesPath(protectedEntityGuid);
            Path barListFilePath = BarFileInfo.tryGetPath(specFilesPath, barFileName);
            Path fileListFilePath = specFileManager.tryGetPath(specFilesPath, specFileManager.getFileListFileName(partNo));
            SpecFileContent specFileContent = new SpecFileContent(DataProtectorOperationType.RESTORE);

            FileUtil.createDirectory(new File(specFilesPath));

            specFileManager.createSpecFile(specFileContent.getSpecificationFile("DP4CW",
                    barFileName, hostName, deviceName), barListFilePath);
            specFileManager.createSpecFile(specFileContent.getRestoreFileListInputFile("DP4CW",
                    "05", sourceHost,
                    "dp4cw", files, tmpDirectory), fileListFilePath);

            // The bar list is registered first because the restore command names the same bar
            // file.
            execPutBarListCommand(barListFilePath);
            execDmaRestoreCommand(sessionId, barFileName, fileListFilePath, isEnd);

            // Runs only after the restore command returns, since the files are read from
            // tmpDirectory.
            ObjectFileHandler.copyRestoredFilesToRestorePath(files, tmpDirectory);
        } catch (Exception ex) {
            log.error(ex.getMessage());
            throw new DataProtectorConnectorException(ex.getMessage());
        } finally {
            // The temporary directory is deleted on success and failure; deleteQuietly does not
            // throw if it is missing.
            FileUtils.deleteQuietly(new File(tmpDirectory));
            specFileManager.cleanSpecFilesPath(protectedEntityGuid);
        }
    }

    /**
     * Throws if the file list was not written, otherwise runs the restore for the session and logs
     * any output.
     */
    private void execDmaRestoreCommand(String sessionId, String barFileName, Path fileListFilePath, boolean isEnd) throws IOException {
        if (!fileListFilePath.toFile().exists())
            throw new DataProtectorConnectorException(String.format("Not found fileList '%s'", fileListFilePath));

        ExecResult resultDma = commandExec(dataProtectorCommands.getRestoreCommand(sessionId, barFileName, fileListFilePath));

        if (resultDma != null && !resultDma.getOutput().isEmpty())
            log.debug("FileList output {}", resultDma.getOutput());

        // Only the last part sends the no-more-restore-objects command; earlier parts leave the
        // restore open for the next call.
        if (isEnd)
            commandExec(DataProtectorCommands.getNoMoreRestoreObjectsCommand(barFileName));
    }

    /**
     * Checks that the bar list file exists before sending it, so a missing file gives a clear
     * message instead of a command failure.
     */
    private void execPutBarListCommand(Path barListFilePath) throws IOException {
        if (!barListFilePath.toFile().exists())
            throw new DataProtectorConnectorException(String.format("Not found barListFile '%s'", barListFilePath));

        ExecResult resultBarList = commandExec(dataProtectorCommands.getPutBarListCommand(barListFilePath));

        if (resultBarList != null && !resultBarList.getOutput().isEmpty())
            log.debug("BarList output {}", resultBarList.getOutput());
    }

    /**
     * Checks that the omnidb command path exists, lists the objects of the session and lets the
     * parser pick the one for mPoint.
     */
    public String getObjectName(String sessionId, String mPoint) throws IOException {
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());
        ExecResult result = commandExec(DataProtectorCommands.getObjectCommand(sessionId));

        return CommandOutputParser.parseObjectName(sessionId, mPoint, result.getOutput());
    }

    /**
     * Polls every 2 s until no matching status is Running. If no status line matches, the list is
     * empty and the loop exits at once. On interrupt it restores the interrupt flag and throws, so
     * the caller does not continue to validation.
     */
    private void waitForObjectStatusCompleted(String sessionId, String clientAddress, String mPoint) {
        while (getObjectStatuses(sessionId, clientAddress, mPoint).stream().anyMatch(status -> status == SessionStatus.IN_PROGRESS)) {
            log.debug("Waiting for the transfer to complete. Session: {} Client: {} MPoint: {}", sessionId, clientAddress, mPoint);

            try {
                Thread.sleep(STATUS_COMPLETED_CHECK_DELAY);
            } catch (InterruptedException e) {
                log.warn("Session interrupted.");
                Thread.currentThread().interrupt();
                throw new DataProtectorConnectorException("Interrupted while waiting for the transfer to complete", e);
            }
        }
    }

    /**
     * Passes an empty mount point, so the object name searched is "client:" with nothing after the
     * colon.
     */
    public List<SessionStatus> getObjectStatuses(String sessionId, String clientAddress) {
        return getObjectStatuses(sessionId, clientAddress, "");
    }

    /**
     * Runs the status command once per call; waitForObjectStatusCompleted calls this each loop
     * iteration.
     */
    public List<SessionStatus> getObjectStatuses(String sessionId, String clientAddress, String mPoint) {
        try {
            ExecResult execOutput = commandExec(dataProtectorCommands.getObjectStatusParameters(sessionId));
            return getAllStatusesForClient(execOutput, clientAddress, mPoint);
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Splits the output into lines and, for each line that matches "client:mPoint", reads the
     * status from two lines below; one status is added per match, so the list may hold several
     * entries.
     */
    private List<SessionStatus> getAllStatusesForClient(ExecResult statusOutput, String clientAddress, String mPoint) {
        String[] statusLines = statusOutput.getOutput().split("\n");
        ArrayList<SessionStatus> result = new ArrayList<>();
        String objectName = String.format("%s:%s", clientAddress, mPoint);
        for (int lineNo = 0; lineNo < statusLines.length; lineNo++) {
            if(ObjectFileHandler.lineMatchObjectName(statusLines[lineNo], objectName)) {
                // the status is reported two lines below the object name line
                String[] statusLine = statusLines[lineNo + 2].split(":");
                // A status line without a colon gives no entry for that match.
                if (statusLine.length > 1) {
                    // The part after the first colon decides: "Status : Running" gives
                    // IN_PROGRESS, and any other text, such as "Completed", gives COMPLETED.
                    result.add(StringUtils.containsIgnoreCase(statusLine[1].trim(), "Running") ? SessionStatus.IN_PROGRESS : SessionStatus.COMPLETED);
                }
            }
        }
        return result;
    }

    /**
     * Only fewer files than expected fails; more files pass.
     */
    private void validateIfAllFilesWereSuccessfullyStored(String objectName, String sessionId, int expectedCount) throws IOException {
        int actualCount = getNumberOfFilesInObject(objectName, sessionId);

        log.debug("Verification of the number of objects. Expected: {} Actual: {}", expectedCount, actualCount);

        // Expected 10 and actual 7 throws, reporting 3 files not stored.
        if (actualCount < expectedCount) {
            log.error("Some backup files were not successfully stored. There were {} files that were not stored. Check debug logs for details.", expectedCount - actualCount);
            throw new DataProtectorConnectorException("Some backup files were not successfully stored. There were " + (expectedCount - actualCount) + " files that were not stored.");
        }
    }

    /**
     * Returns the trimmed command output as a number, or 0 when it is not numeric.
     */
    private int getNumberOfFilesInObject(String objectName, String sessionId) throws IOException {
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());
        ExecResult result = commandExec(DataProtectorCommands.getNumberOfFilesInObjectCommand(objectName, sessionId));
        String output = result.getOutput().trim();

        // Non-numeric or empty output counts as 0, so any backup that expected files then fails
        // validation.
        if (NumberUtils.isCreatable(output)) return Integer.parseInt(output);
        return 0;
    }

    /**
     * Returns the text before the first colon of objectName, or defaultHost when it is empty or
     * missing.
     */
    private String getSourceHostOrCurrent(String objectName, String defaultHost) {
        try {
            if (StringUtils.isNotEmpty(objectName) && objectName.contains(":")) {
                // "hostA:/mp" gives "hostA"; " :/mp" trims to empty and falls back to defaultHost.
                String hostName = objectName.split(":")[0].trim();
                if (StringUtils.isNotEmpty(hostName)) {
                    log.debug("Source host: {}", hostName);
                    return hostName;
                }
            }
            log.warn("The source host cannot be obtained. Set to the current hostname: {}", defaultHost);
        } catch (Exception ex) {
            log.warn("The source host cannot be obtained. Set to the current hostname: {}", defaultHost, ex);
        }
        return defaultHost;
    }

    /**
     * Sets protection to none for the non-legacy files whose backup time is in versions and whose
     * session id is a completed version of the object.
     */
    public void removeVersions(String objectName, List<BackupFile> backupFiles, List<Date> versions, BackupDestination backupDestination) {
        try {
            Map<String, List<ObjectVersion>> objectVersions = listCompletedObjectVersions(objectName);
            List<String> sessionIdsToRemove = backupFiles.stream()
                    .filter(backupFile -> !Microsoft365CloudService.isCloudBackupFileLegacyStoredVersion(backupFile))
                    .filter(backupFile -> versions.contains(new Date(backupFile.getBackupTime(backupDestination).toInstant().toEpochMilli())))
                    .map(BackupFile::getSessionId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .filter(objectVersions::containsKey)
                    .collect(Collectors.toList());
            // Each session is tried separately; a failure is logged and the rest still run.
            removeObjectInSessions(objectName, sessionIdsToRemove);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Same as removeVersions but without the date filter, so every non-legacy session of the
     * object found among completed versions is removed.
     */
    public void removeAllVersions(String objectName, List<BackupFile> backupFiles) {
        try {
            Map<String, List<ObjectVersion>> objectVersions = listCompletedObjectVersions(objectName);
            List<String> sessionIdsToRemove = backupFiles.stream()
                    .filter(backupFile -> !Microsoft365CloudService.isCloudBackupFileLegacyStoredVersion(backupFile))
                    .map(BackupFile::getSessionId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .filter(objectVersions::containsKey)
                    .toList();
            removeObjectInSessions(objectName, sessionIdsToRemove);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Keeps versions that are protected, completed and original, grouped by version id; an empty
     * object name gives an empty map.
     */
    public Map<String, List<ObjectVersion>> listCompletedObjectVersions(String objectName) throws IOException {
        return listObjectVersions(objectName).stream()
                .filter(CommandOutputParser::isProtected)
                .filter(CommandOutputParser::isCompleted)
                .filter(CommandOutputParser::isOriginal)
                .collect(Collectors.groupingBy(ObjectVersion::getVersionId));
    }

    public List<ObjectVersion> listObjectVersions(String objectName) throws IOException {
        // An empty or null name skips the command and returns an empty list, so removals on it do
        // nothing.
        if (StringUtils.isEmpty(objectName)) {
            return new ArrayList<>();
        }
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());
        ExecResult result = commandExec(getObjectDetailsCommand(objectName));
        return CommandOutputParser.parseListOfObjectVersions(objectName, result.getOutput());
    }

    private List<String> getObjectDetailsCommand(String objectName) {
        return DataProtectorCommands.getObjectDetailCommand(objectName);
    }

    /**
     * An IOException on one session is logged and does not stop the remaining sessions.
     */
    private void removeObjectInSessions(String objectName, List<String> sessionIds) {
        sessionIds.forEach(sessionId -> {
            try {
                removeObjectInSession(objectName, sessionId);
            } catch (IOException e) {
                String errorMessage = String.format("Could not remove object version: %s:%s", objectName, sessionId);
                log.warn(errorMessage, e);
            }
        });
    }

    /**
     * Removal is done by setting the version's protection to none for that session.
     */
    private void removeObjectInSession(String objectName, String sessionId) throws IOException {
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());
        commandExec(DataProtectorCommands.changeProtectionToNoneCommand(objectName, sessionId));
    }

    /**
     * Writes a backup spec file under the batch id path and registers it, returning its name on
     * success or empty on failure; the staging path is cleaned either way.
     */
    public Optional<String> uploadSpecFileCloseSession(SpecFileParameters specFileParameters, Task task) {
        String specFileName;
        try {
            specFileName = BarFileInfo.getBarFileName(specFileParameters.getHostName(), task);
            String specFilesPath = specFileManager.getSpecFilesPath(specFileParameters.getBatchId());
            Path barListFilePath = Paths.get(specFilesPath, specFileName);
            SpecFileContent specFileContent = new SpecFileContent(DataProtectorOperationType.BACKUP);

            specFileManager.createSpecFile(specFileContent.getSpecificationFile("DP4CW",
                    specFileName, specFileParameters.getHostName(), specFileParameters.getDeviceName()), barListFilePath);
            commandExec(dataProtectorCommands.getPutBarListCommand(barListFilePath));
        } catch (IOException | DataProtectorConnectorException ex) {
            log.warn("Can't upload spec file. {}", ex.getMessage());
            return Optional.empty();
        } finally {
            specFileManager.cleanSpecFilesPath(specFileParameters.getBatchId());
        }
        // Returned only after the bar list command succeeded; a caller can pass this name to
        // closeBackupSession.
        return Optional.of(specFileName);
    }

    /**
     * Sends the no-more-backup-objects command for specFileName, wrapping a failure in
     * ExternalAPIException.
     */
    public void closeBackupSession(String specFileName) {
        try {
            commandExec(DataProtectorCommands.getNoMoreBackupObjectsCommand(specFileName));
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Can't close backup session.");
        }
    }

    /**
     * Runs a command through the shared executor with the 12-hour timeout; all other methods here
     * run their commands through it.
     */
    private ExecResult commandExec(List<String> cmd) throws IOException {
        return executor.exec(cmd, true, COMMAND_EXECUTOR_TIMEOUT);
    }

    /**
     * Restores with a single command that resolves each path through getPathByBackupFileType, then
     * requires every key of files to exist as a local path.
     */
    public void legacyRestoreFiles(String objectName, String sessionId, Map<String, BackupFile> files, BackupDestination backupDestination) throws IOException {
        commandExec(DataProtectorCommands.getLegacyRestoreCommand(objectName, sessionId, files, backupDestination, DataProtectorCommands::getPathByBackupFileType));
        validateIfAllLegacyFilesWereSuccessfullyRestored(files.keySet());
    }

    private void validateIfAllLegacyFilesWereSuccessfullyRestored(Collection<String> restoredFiles) {
        // Each map key is checked as a file path; with keys "/r/a" and "/r/b", a missing "/r/b"
        // throws, and an empty map passes.
        boolean successfullyRestored = restoredFiles.stream().map(Paths::get).allMatch(Files::exists);
        if (!successfullyRestored) {
            log.error("Some backup files were not successfully restored. Check debug logs for details.");
            throw new DataProtectorConnectorException("Some backup files were not successfully restored");
        }
    }

    /**
     * Like listCompletedObjectVersions but based on the legacy object detail command.
     */
    public Map<String, List<ObjectVersion>> listCompletedLegacyObjectVersions(String objectName) throws IOException {
        return listLegacyObjectVersions(objectName).stream()
                .filter(CommandOutputParser::isProtected)
                .filter(CommandOutputParser::isCompleted)
                .filter(CommandOutputParser::isOriginal)
                .collect(Collectors.groupingBy(ObjectVersion::getVersionId));
    }

    /**
     * An empty name returns an empty list without running any command.
     */
    public List<ObjectVersion> listLegacyObjectVersions(String objectName) throws IOException {
        if (StringUtils.isEmpty(objectName)) {
            return new ArrayList<>();
        }
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());
        ExecResult result = commandExec(getLegacyObjectDetailsCommand(objectName));
        return CommandOutputParser.parseListOfObjectVersions(objectName, result.getOutput());
    }

    private List<String> getLegacyObjectDetailsCommand(String objectName) {
        return DataProtectorCommands.getLegacyObjectDetailCommand(objectName);
    }

    /**
     * Mirrors removeVersions but keeps only legacy-stored files and checks them against the legacy
     * version list.
     */
    public void removeLegacyVersions(String objectName, List<BackupFile> backupFiles, List<Date> versions, BackupDestination backupDestination) {
        try {
            Map<String, List<ObjectVersion>> objectVersions = listCompletedLegacyObjectVersions(objectName);
            List<String> sessionIdsToRemove = backupFiles.stream()
                    .filter(Microsoft365CloudService::isCloudBackupFileLegacyStoredVersion)
                    .filter(backupFile -> versions.contains(new Date(backupFile.getBackupTime(backupDestination).toInstant().toEpochMilli())))
                    .map(BackupFile::getSessionId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .filter(objectVersions::containsKey)
                    .toList();
            removeObjectInSessions(objectName, sessionIdsToRemove);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Mirrors removeAllVersions for legacy-stored files only, so non-legacy sessions are
     * untouched.
     */
    public void removeAllLegacyVersions(String objectName, List<BackupFile> backupFiles) {
        try {
            Map<String, List<ObjectVersion>> objectVersions = listCompletedLegacyObjectVersions(objectName);
            List<String> sessionIdsToRemove = backupFiles.stream()
                    .filter(Microsoft365CloudService::isCloudBackupFileLegacyStoredVersion)
                    .map(BackupFile::getSessionId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .filter(objectVersions::containsKey)
                    .toList();
            removeObjectInSessions(objectName, sessionIdsToRemove);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }
}
