/*
 * Drives an Avamar server through its mccli command line: each operation builds a command list
 * with AvamarCommands, runs it through CommandExecutor and turns the text output into objects with
 * a shared CommandOutputParser. Backup and restore start an activity, read its id from the command
 * output and hand it to an AvamarActivityChecker built on this connector; for a backup, the long
 * it returns is matched against the listed backups and the match has its expiration removed.
 * Version listing can be narrowed to one protected entity and path by cross-checking repository
 * backup records, and the retention and delete methods remove matching backups one command at a
 * time. Failures surface as AvamarConnectorException tagged with an AvamarConnectorError.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RetentionPair;
import eu.jaldato.pelnovo.engine.util.commands.AvamarCommands;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AvamarConnector {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Holds only constant tag strings, so one static instance is shared by all connectors.
     */
    private static final CommandOutputParser OUTPUT_PARSER = new CommandOutputParser();
    private static final BackupProviderUtil util = new BackupProviderUtil();
    private AvamarBackupDestination bd;
    private AvamarCommands avamarCommands;
    private CommandExecutor cmdExec = new CommandExecutor();
    private final RepositoryRegistry repository;

    /**
     * verify runs before any field is assigned, so an invalid destination throws
     * ExternalAPIException and no connector is created.
     */
    public AvamarConnector(AvamarBackupDestination bd) {
        verify(bd);
        this.bd = bd;
        avamarCommands = new AvamarCommands(bd.getMccliPath(), bd.getAccount());
        repository = Registry.repo();
    }

    /**
     * Returns only when both account and mccli path are non-empty; a null or empty value in either
     * one throws.
     */
    private void verify(AvamarBackupDestination bd) {
        if(!(StringUtils.isEmpty(bd.getAccount()) || StringUtils.isEmpty(bd.getMccliPath())))
            return;
        throw new ExternalAPIException("Avamar account and/or mccli path not specified.");
    }

    /**
     * Any exception, including an AvamarConnectorException from the lookup steps, is rewrapped as
     * BACKUP_FAILED with the original as its cause.
     */
    public AvamarBackup backup(String path, AbstractProgressMonitor monitor) throws AvamarConnectorException{
        AvamarActivityChecker jobChecker = new AvamarActivityChecker(this, monitor);
        try {
            List<String> cmd = avamarCommands.backup(path);

            long activityEndTime = executeTask(jobChecker, cmd);
            AvamarBackup lastBackup = getBackup(activityEndTime);
            removeBackupExpiration(lastBackup);

            return lastBackup;
        } catch(Exception e) {
            throw new AvamarConnectorException(e, AvamarConnectorError.BACKUP_FAILED);
        }
    }

    /**
     * The activity id has to be set on the checker before run() is called; run's long result is
     * handed back unchanged.
     */
    private long executeTask(AvamarActivityChecker jobChecker, List<String> cmd) throws IOException {
        ExecResult execResult = cmdExec.exec(cmd, true);
        long activityId = OUTPUT_PARSER.getActivityId(execResult.getOutput());
        jobChecker.setActivityId(activityId);
        return jobChecker.run();
    }

    private void removeBackupExpiration(AvamarBackup backup) {
        // A backup is addressed in commands by its created time in Avamar's date format together
        // with its label number.
        String created = DateTimeUtil.dateToAvamarCreatedDate(backup.getCreated());
        executeCmd(
                avamarCommands.removeBackupExpiration(backup.getLabelNum(), created),
                AvamarConnectorError.CANNOT_DELETE,
                true
        );
    }

    /**
     * Lists every backup unfiltered, asks BackupProviderUtil which created date is most suitable
     * for the given time, then returns the backup whose created millis equal that date exactly, or
     * throws BACKUP_RECOGNITION_ERROR.
     */
    public AvamarBackup getBackup(long created) {
        BackupProviderUtil bpUtil = new BackupProviderUtil();
        List<AvamarBackup> versions = getVersions(null, null);
        Date suitableDate = bpUtil.findMostSuitableBackupByTimestamp(created, convertVersionsToDates(versions));

        return versions.stream()
                .filter(v -> v.getCreated() == suitableDate.getTime())
                .findFirst()
                .orElseThrow(() -> new AvamarConnectorException(AvamarConnectorError.BACKUP_RECOGNITION_ERROR));
    }

    /**
     * After the restore activity completes, the restored files are moved into the layout computed
     * by BackupProviderUtil; any error in either step becomes RESTORE_FAILED.
     */
    public void restore(String labelNum, AvamarActivityStatusMonitor monitor, String restorePath, Backup backup, Task task, BackupDestination backupDestination) throws AvamarConnectorException {
        AvamarActivityChecker jobChecker = new AvamarActivityChecker(this, monitor);
        try {
            List<String> cmd = avamarCommands.restore(labelNum);
            executeTask(jobChecker, cmd);
            restoreOriginalDirectoryStructure(restorePath, backup, task, backupDestination);
        } catch(Exception e) {
            throw new AvamarConnectorException(e, AvamarConnectorError.RESTORE_FAILED);
        }
    }

    /**
     * The parent of the first file's path is taken as Avamar's restore directory, so an empty file
     * list throws IndexOutOfBoundsException, which restore then wraps.
     */
    private void restoreOriginalDirectoryStructure(String restorePath, Backup backup, Task task, BackupDestination backupDestination) {
        ProtectedEntity pe = Registry.repo().protectedEntity().get(task.getProtectedEntity());

        List<BackupFile> files = repository.backupFile().listBackupFiles(backup.getGuid());
        Path avamarRestoreDir = Paths.get(files.get(0).getPath(backupDestination)).getParent();

        for(BackupFile bf : files) {
            Path from = Paths.get(bf.getPath(backupDestination));
            Path to = Paths.get(util.getBackupFileName(restorePath, pe, backup, bf, task));
            moveFile(from, to);
        }
        try {
            // Files.delete removes only an empty directory, so it fails if any file was left
            // behind, for example after a failed move; this is only logged.
            Files.delete(avamarRestoreDir);
        } catch (IOException e) {
            LOGGER.warn("Directory could not be deleted because it was not empty.");
        }
    }

    /**
     * Parent directories are created first; an IOException is logged and not rethrown, so one
     * failed move does not stop the remaining files.
     */
    private void moveFile(Path from,Path to) {
        try {
            Files.createDirectories(to.getParent());
            FileUtil.moveFile(from, to, true);
            LOGGER.info("File {} moved from {} to {}", from.getFileName(), from, to);
        } catch (IOException e) {
            LOGGER.warn("There was a problem while moving files.", e);
        }
    }

    protected AvamarActivity getActivity(long activityId) {
        ExecResult execResult = executeCmd(
                avamarCommands.showActivities(),
                AvamarConnectorError.LISTING_ACTIVITY_FAILED,
                false
        );
        List<AvamarActivity> activities = OUTPUT_PARSER.parseActivities(execResult.getOutput());
        // Throws LISTING_ACTIVITY_FAILED when no listed activity has the requested id.
        return activities.stream().filter(a -> a.getId() == activityId).findFirst().orElseThrow(() -> new AvamarConnectorException(AvamarConnectorError.LISTING_ACTIVITY_FAILED));
    }

    /**
     * Filtering applies only when both the entity and the path are non-null; if either one is
     * null, every backup on the server is returned.
     */
    public List<AvamarBackup> getVersions(ProtectedEntity peFilter, String filePath) {
        ExecResult execResult = executeCmd(
                avamarCommands.showBackups(),
                AvamarConnectorError.RESTORE_FAILED,
                true
        );

        List<AvamarBackup> allAvamarBackups = OUTPUT_PARSER.parseBackups(execResult.getOutput());

        if(peFilter != null && filePath != null)
            return filterVersions(allAvamarBackups, peFilter, filePath);
        else
            return allAvamarBackups;
    }

    /**
     * Keeps an Avamar backup only if its created millis exactly equal the snapshot time of a
     * repository backup for this destination and entity that is SUCCESS, PARTIAL_SUCCESS or
     * INPROGRESS and owns at least one file whose path starts with filePath.
     */
    private List<AvamarBackup> filterVersions(List<AvamarBackup> allBackups, ProtectedEntity peFilter, String filePath) {
        List<BackupFile> backupFiles = repository.backupFile().listDetailedBackupFiles(peFilter.getGuid());
        List<Backup> backups =
                Registry.repo()
                        .backup()
                        .listProtectedEntityBackups(
                                bd.getGuid(),
                                peFilter.getGuid())
                        .stream()
                        .filter(b -> b.getStatus().equals(BackupStatus.SUCCESS) || b.getStatus().equals(BackupStatus.PARTIAL_SUCCESS) || b.getStatus().equals(BackupStatus.INPROGRESS))
                        .filter(b -> backupFiles
                                .stream()
                                .filter(bf -> bf.getBackup().getGuid().equals(b.getGuid()))
                                .anyMatch( bf -> bf.getPath(bd).startsWith(filePath)))
                        .collect(Collectors.toList());
        return allBackups.stream().filter(ab -> backups.stream().anyMatch(vb -> vb.getSnapshotTime().toInstant().toEpochMilli() == ab.getCreated())).collect(Collectors.toList());
    }

    /**
     * Deletes each listed backup whose created millis equal one of the given dates; dates that
     * match no backup are ignored.
     */
    public void removeVersions(String containerName, String path, List<Date> versionsToRemove) {
        ExecResult execResult = executeCmd(
                avamarCommands.showBackups(),
                AvamarConnectorError.RESTORE_FAILED,
                true
        );

        List<AvamarBackup> allAvamarBackups = OUTPUT_PARSER.parseBackups(execResult.getOutput());
        allAvamarBackups
                .stream()
                .filter(ab -> versionsToRemove.stream().anyMatch(version ->  version.toInstant().toEpochMilli() == ab.getCreated()))
                .forEach(ab -> deleteVersion(DateTimeUtil.dateToAvamarCreatedDate(ab.getCreated()), ab.getLabelNum()));
    }

    /**
     * With neither retention rule set, or with no versions, nothing is deleted; without a
     * keep-last count, toRemove stays 0 and only the age rule applies.
     */
    public void cleanOldVersions(ProtectedEntity pe, String filePath, RetentionPair retentions) {
        Integer keepLastVersions = retentions.getRetentionKeepLastN();
        Date keepNewerThan = retentions.getRetentionKeepNewerThan();
        List<AvamarBackup> versions = getVersions(pe, filePath);

        versions.sort(Comparator.comparing(AvamarBackup::getCreated));

        if((keepLastVersions != null || keepNewerThan != null) && !versions.isEmpty()) {
            // A count below 1 is raised to 1, so the count rule never removes the newest version.
            if(keepLastVersions != null && keepLastVersions < 1)
                keepLastVersions = 1;
            int toRemove = 0;
            if(keepLastVersions != null)
                toRemove = versions.size() - keepLastVersions;

            cleanVersions(versions, keepNewerThan, toRemove);
        }
    }

    /**
     * A version is deleted when its index is below toRemove or it is older than keepNewerThan, so
     * the two rules combine with OR; with 5 versions, toRemove 3 and the fourth version older than
     * keepNewerThan, indexes 0 to 3 are deleted and the loop stops at index 4.
     */
    private void cleanVersions(List<AvamarBackup> versions, Date keepNewerThan, int toRemove) {
        int versionNum = 0;
        // versions are sorted oldest first; stop at the first one that has to be kept
        for (AvamarBackup b : versions) {
            Date date = new Date(b.getCreated());
            if (versionNum < toRemove || (keepNewerThan != null && date.before(keepNewerThan)))
                deleteVersion(DateTimeUtil.dateToAvamarCreatedDate(b.getCreated()), b.getLabelNum());
            else
                break;
            versionNum++;
        }
    }

    /**
     * A failed delete throws CANNOT_DELETE, which also ends the calling loop or forEach, leaving
     * the remaining versions in place.
     */
    private void deleteVersion(String created, String labelNum) {
        executeCmd(
                avamarCommands.deleteBackup(created, labelNum),
                AvamarConnectorError.CANNOT_DELETE,
                true
        );
    }

    public List<Date> convertVersionsToDates(List<AvamarBackup> versions) {
        return versions.stream()
                .map(v -> new Date(v.getCreated()))
                .collect(Collectors.toList());
    }

    /**
     * Every path starts with the empty string, so this deletes all backups matched to the entity's
     * qualifying repository records, not every backup on the server.
     */
    public void deleteAllVersions(ProtectedEntity pe) {
        List<AvamarBackup> allBackups = getVersions(pe, "");
        allBackups.forEach(b -> deleteVersion(DateTimeUtil.dateToAvamarCreatedDate(b.getCreated()), b.getLabelNum()));
    }

    /**
     * Any executor exception is wrapped with the caller's error kind, so callers can tell which
     * operation failed.
     */
    private ExecResult executeCmd(List<String> cmd, AvamarConnectorError error, boolean logging) {
        try {
            return cmdExec.exec(cmd, null, true, false, Long.valueOf(30000L), logging);
        } catch(Exception e) {
            throw new AvamarConnectorException(e, error);
        }

    }

    /**
     * If backup() throws, the Optional stays empty, so nothing is deleted and the exception
     * propagates; otherwise the test backup is deleted even though the method then returns
     * normally.
     */
    public void sendAndDeleteTestFileForConnectionCheck(File sourceFile, AbstractProgressMonitor progressMonitor) throws AvamarConnectorException {
        Optional<AvamarBackup> backup = Optional.empty();
        try {
            backup = Optional.ofNullable(backup(sourceFile.getPath(), progressMonitor));
        } finally {
            backup.ifPresent(bp -> deleteVersion(DateTimeUtil.dateToAvamarCreatedDate(bp.getCreated()), bp.getLabelNum()));
        }
    }
}
