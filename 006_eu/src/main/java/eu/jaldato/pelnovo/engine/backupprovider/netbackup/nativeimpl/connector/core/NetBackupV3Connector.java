/*
 * Bridges backup tasks to the backup server through NetBackupXbsaApiWrapper. It derives policy and
 * schedule names from a task and the destination's naming parameters, sends files inside a backup
 * transaction opened for the configured client, restores files into a directory layout, and lists
 * stored object versions per client directory. Every operation reads its names and config afresh
 * from the task, the destination and the schedule repository, so the connector keeps no state of
 * its own besides its three collaborators. Backup calls need a started transaction; the one-shot
 * saveFiles opens, starts and commits one itself.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.ScheduleRepository;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.NetBackupKeyword;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception.NetBackupV3ErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception.NetBackupV3Exception;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApiWrapper;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupBackupTransaction;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileTransfer;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config.NetBackupReadConfigResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query.NetBackupObjectInfo;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Instances come only from the static factories; the three collaborators are final and are never
 * replaced after construction.
 */
public class NetBackupV3Connector {
    private static final Logger log = LogManager.getLogger(NetBackupV3Connector.class);

    private final NetBackupXbsaApiWrapper apiWrapper;
    /**
     * Supplies the client home directory for config reads, the policy and schedule naming modes,
     * and the base against which BackupFile paths are resolved.
     */
    private final NetBackupV2BackupDestination backupDestination;
    private final ScheduleRepository scheduleRepository;

    /**
     * Not cached: createBackupTransaction and restoreFiles each call this again, so every backup
     * or restore rereads the client config.
     */
    public NetBackupReadConfigResult readConfig() {
        return apiWrapper.readConfig(backupDestination.getNbHome());
    }

    /**
     * Wraps the single file in a list and so runs a whole transaction of its own.
     */
    public NetBackupV3SaveResult saveFile(BackupFile backupFile, Task task) {
        return saveFiles(List.of(backupFile), task);
    }

    /**
     * Order is create, start, send, commit. If sending throws, the three-argument overload has
     * already aborted the transaction and rethrown, so commit is never reached.
     */
    public NetBackupV3SaveResult saveFiles(List<BackupFile> backupFiles, Task task) {
        NetBackupBackupTransaction transaction = createBackupTransaction(task);
        transaction.start();

        NetBackupV3SaveResult result = saveFiles(transaction, backupFiles, task);

        transaction.commit();
        return result;
    }

    /**
     * The caller owns the transaction: it must already be started, and this method neither starts
     * nor commits it. It aborts it only when sending fails.
     */
    public NetBackupV3SaveResult saveFiles(NetBackupBackupTransaction transaction, List<BackupFile> backupFiles, Task task) {
        NetBackupBackupTransaction nonNullTransaction = Objects.requireNonNull(transaction, "transaction must not be null");
        try {
            // Names are resolved again here, not taken from the transaction, so the schedule
            // repository may be queried once more per call.
            String policyName = getPolicyNameAssignedToTask(task);
            String scheduleName = getScheduleNameAssignedToTask(task);
            String backupGuid = task.getBackup().getGuid();
            String backupKeyword = NetBackupKeyword.forTask(task, backupGuid);

            // The timestamps bracket only the transfer loop; name resolution above is excluded
            // from the measured window.
            OffsetDateTime startTime = OffsetDateTime.now();
            for (BackupFile backupFile : backupFiles) {
                Path sourceFile = Paths.get(backupFile.getPath(backupDestination));
                // Files are sent one at a time in list order, each tagged with the backup guid,
                // its own file guid and the transaction's client name.
                apiWrapper.backupFile(nonNullTransaction, sourceFile, backupGuid, backupFile.getGuid(), policyName, scheduleName, backupKeyword, nonNullTransaction.getClientName());
            }
            OffsetDateTime endTime = OffsetDateTime.now();
            // Size is the sum of the sizes recorded on the BackupFile objects, not bytes counted
            // during transfer; an empty list gives 0 with nearly equal start and end.
            long size = backupFiles.stream().mapToLong(BackupFile::getSize).sum();

            return NetBackupV3SaveResult.of(nonNullTransaction.getClientName(), startTime, endTime, size);
        } catch (RuntimeException | LinkageError saveFailure) {
            nonNullTransaction.abort(saveFailure);
            throw saveFailure;
        }
    }

    /**
     * Policy and schedule names are resolved before the config is read, so a task with no policy
     * fails before the client config is touched. The client name comes from the config, not from
     * the task.
     */
    public NetBackupBackupTransaction createBackupTransaction(Task task) {
        String policyName = getPolicyNameAssignedToTask(task);
        String scheduleName = getScheduleNameAssignedToTask(task);
        String backupGuid = task.getBackup().getGuid();
        String backupKeyword = NetBackupKeyword.forTask(task, backupGuid);
        NetBackupReadConfigResult config = readConfig();
        return apiWrapper.createBackupTransaction(config.getClientName(), policyName, scheduleName, backupKeyword);
    }

    /**
     * No policy or schedule lookup happens here; only the backup guid is taken from the task, and
     * fileName is used as a path as given.
     */
    public NetBackupFileTransfer createTransfer(NetBackupBackupTransaction transaction, String fileName, long size,
                                                String fileUUID, Task task) {
        Path sourceFile = Paths.get(fileName);
        String backupGuid = task.getBackup().getGuid();
        return apiWrapper.createTransfer(transaction, sourceFile, size, backupGuid, fileUUID);
    }

    /**
     * Returns restored files keyed by target path string. A null or empty filesToRestore means
     * every non-null file is restored; otherwise only files whose guid was selected. Each file is
     * restored inside the loop, so any exception stops the stream with earlier files already
     * written.
     */
    public Map<String, BackupFile> restoreFiles(List<BackupFile> backupFiles, String path, Map<String, Backup> fileToBackupMap, List<RestoredFile> filesToRestore) {
        Map<String, BackupFile> restoredEntityFiles = new HashMap<>();
        NetBackupReadConfigResult config = readConfig();
        Set<String> selectedFileIds = selectedFileIds(filesToRestore);
        boolean selectedFilesRestore = filesToRestore != null && !filesToRestore.isEmpty();

        backupFiles.stream()
                .filter(Objects::nonNull)
                .filter(backupFile -> !selectedFilesRestore || selectedFileIds.contains(backupFile.getGuid()))
                .forEach(backupFile -> {
                    // A file with no entry in fileToBackupMap throws here, before anything is
                    // restored for that file.
                    Backup backup = requireBackup(fileToBackupMap, backupFile);
                    String sourceObjectId = backupFile.getPath(backupDestination);
                    Path targetFile = restoreDestination(path, sourceObjectId, backup, selectedFilesRestore);
                    // The file's session id names the client that stored it; when it is blank the
                    // configured client name is used instead.
                    String clientName = StringUtils.defaultIfBlank(backupFile.getSessionId(), config.getClientName());
                    // This check runs before restoreFile writes to that target. A second
                    // file mapping to the same path, for example two selected files both named
                    // disk.raw, throws at this point.
                    BackupFile existingBackupFile = restoredEntityFiles.putIfAbsent(targetFile.toString(), backupFile);
                    if (existingBackupFile != null) {
                        throw new IllegalStateException("Duplicate restored file path detected: " + targetFile);
                    }
                    apiWrapper.restoreFile(targetFile, backup.getGuid(), backupFile.getGuid(), sourceObjectId, clientName);
                });
        return restoredEntityFiles;
    }

    /**
     * Nulls are dropped at each level (entry, its BackupFile, the guid), so a selection made only
     * of nulls yields an empty set, and then every file is filtered out.
     */
    private Set<String> selectedFileIds(List<RestoredFile> filesToRestore) {
        if (filesToRestore == null || filesToRestore.isEmpty()) {
            return Set.of();
        }
        return filesToRestore.stream()
                .filter(Objects::nonNull)
                .map(RestoredFile::getBackupFile)
                .filter(Objects::nonNull)
                .map(BackupFile::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    private Backup requireBackup(Map<String, Backup> fileToBackupMap, BackupFile backupFile) {
        Backup backup = fileToBackupMap.get(backupFile.getGuid());
        if (backup == null) {
            throw new IllegalStateException("No Backup found for BackupFile guid: " + backupFile.getGuid());
        }
        return backup;
    }

    /**
     * Example with root /restore and source /a/b/disk.raw: a full restore of entity vm1 gives
     * /restore/vm1/<snapshot dir>/disk.raw, a selected-file restore gives /restore/disk.raw, and a
     * backup lacking snapshot time or entity name gives /restore/<backup guid>/disk.raw.
     */
    private Path restoreDestination(String restoreRootPath, String sourceObjectId, Backup backup, boolean restoreSelectedFiles) {
        Path fileName = Path.of(sourceObjectId).getFileName();
        // getFileName is null for a root path such as "/", which leaves no name to restore under.
        if (fileName == null) {
            throw new IllegalStateException("Backup file path has no file name: " + sourceObjectId);
        }
        Path restoreRoot = Path.of(restoreRootPath);
        if (backup.getSnapshotTime() == null || backup.getProtectedEntity() == null || StringUtils.isBlank(backup.getProtectedEntity().getName())) {
            return restoreRoot.resolve(backup.getGuid()).resolve(fileName);
        }
        if (!restoreSelectedFiles) {
            return restoreRoot.resolve(backup.getProtectedEntity().getName())
                    .resolve(DateTimeUtil.dateToStringForDir(backup.getSnapshotTime()))
                    .resolve(fileName);
        }
        return restoreRoot.resolve(fileName);
    }

    public void testConnection(List<String> clientNames, Task task) throws NetBackupV3Exception {
        // Each client gets a listing of a fresh random path, so no real object is expected to
        // match. Success means only that listObjects returned without throwing; the returned list
        // is ignored, and an empty client list checks nothing.
        for (String clientName : clientNames) {
            apiWrapper.listObjects("/.pelnovo-connectivity-test-" + UUID.randomUUID(), clientName);
        }
    }

    /**
     * Returns creation dates keyed by object path, for objects found in the parent directories of
     * the given files and queried under each file's session id as client.
     */
    public Map<String, List<Date>> fetchRemoveFileVersions(List<BackupFile> backupFiles, BackupDestination destination) {
        var backupFileDirectoriesByClientName = groupPathsByClientName(backupFiles, destination);
        // Objects created before this cutoff are skipped.
        var firstBackupTime = findFirstBackupTime(backupFiles);
        var versionsByFileName = new HashMap<String, List<Date>>();

        backupFileDirectoriesByClientName.forEach((clientName, backupFilesDirectories) -> {
            backupFilesDirectories.forEach((backupFilesDirectory) -> {
                List<NetBackupObjectInfo> backupObjects = apiWrapper.listObjects(backupFilesDirectory, clientName);
                backupObjects.stream()
                        .filter(object -> StringUtils.isNotEmpty(object.getObjectPath()))
                        .filter(object -> object.getCreateTime() != null)
                        .filter(object -> !object.getCreateTime().isBefore(firstBackupTime))
                        .forEach(object -> versionsByFileName
                                .computeIfAbsent(object.getObjectPath(), ignored -> new ArrayList<>())
                                .add(Date.from(object.getCreateTime().toInstant())));
            });
        });

        return versionsByFileName;
    }

    /**
     * Example: policy P and rule R give "P" in ONLY_POLICY_NAME mode and "P-R" in
     * POLICY_NAME_RULE_NAME mode. A missing rule throws the same error code as a missing policy.
     */
    public String getPolicyNameAssignedToTask(Task task) {
        NameAndGuid policyAssignedToTask = task.getPolicyAssignedToTask()
                .orElseThrow(() -> new NetBackupV3Exception(NetBackupV3ErrorCode.COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK));

        return switch (backupDestination.getPolicyNameParameter()) {
            case ONLY_POLICY_NAME -> policyAssignedToTask.getName();
            case POLICY_NAME_RULE_NAME -> {
                String ruleAssignedToTask = task.getRuleNameAssignedToTask()
                        .orElseThrow(() -> new NetBackupV3Exception(NetBackupV3ErrorCode.COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK));
                yield policyAssignedToTask.getName() + "-" + ruleAssignedToTask;
            }
        };
    }

    /**
     * Only getScheduleName can return null; the extended form always yields a name or throws.
     */
    public String getScheduleNameAssignedToTask(Task task) {
        return switch (backupDestination.getScheduleNameParameter()) {
            case ONLY_SCHEDULE_NAME -> getScheduleName(task);
            case EXTENDED_SCHEDULE_NAME -> getExtendedScheduleName(task);
        };
    }

    /**
     * An explicit schedule wins: its name is used, or, when blank, the name stored in the
     * repository under its guid. Without one, the name is taken from the task's backup rules.
     */
    private String getScheduleName(Task task) {
        if (task.getSchedule() != null) {
            String scheduleName = task.getSchedule().getName();
            if (scheduleName == null || scheduleName.isBlank()) {
                var storedSchedule = scheduleRepository.get(task.getSchedule().getGuid());
                if (storedSchedule == null) {
                    throw new NetBackupV3Exception(NetBackupV3ErrorCode.SAVE_FILE_PARAMS_ARE_INVALID,
                            "Could not find schedule assigned to task");
                }
                scheduleName = storedSchedule.getName();
            }
            return scheduleName;
        }

        // With no rules or no backup type there is nothing to match against, so no schedule name
        // is produced.
        if (task.getRules() == null || task.getBackupType() == null) {
            return null;
        }

        // Fall back to the single active schedule of the task's backup rules that matches its backup type
        List<Schedule> schedules = task.getRules().stream()
                .filter(BackupRule.class::isInstance)
                .map(BackupRule.class::cast)
                .map(BackupRule::getSchedules)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .map(NameAndGuid::getGuid)
                .distinct()
                .map(scheduleRepository::get)
                .filter(Objects::nonNull)
                .filter(s -> s.isActive() && s.getBackupType() == task.getBackupType())
                .toList();

        // Two or more active schedules with the task's backup type are ambiguous, so the save is
        // refused rather than picking one.
        if (schedules.size() > 1) {
            throw new NetBackupV3Exception(NetBackupV3ErrorCode.SAVE_FILE_PARAMS_ARE_INVALID,
                    "Multiple active schedules match backup type " + task.getBackupType()
                            + "; task does not identify the schedule");
        }
        // No match is not an error here; null goes on to the wrapper as the schedule name.
        if (schedules.isEmpty()) {
            log.debug("No schedule assigned to task '{}' or matching its backup rules and backup type '{}'",
                    task.getGuid(), task.getBackupType());
            return null;
        }
        Schedule schedule = schedules.get(0);

        log.debug("NetBackup schedule resolved from backup rule: task='{}', schedule='{}', backupType='{}'",
                task.getGuid(), schedule.getName(), schedule.getBackupType());
        return schedule.getName();
    }

    /**
     * Example: rule R with backup type X gives "R-X". When the task has a schedule, that
     * schedule's backup type from the repository replaces the task's own type.
     */
    private String getExtendedScheduleName(Task task) {
        String ruleAssignedToTask = task.getRuleNameAssignedToTask()
                .orElseThrow(() -> new NetBackupV3Exception(NetBackupV3ErrorCode.COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK));
        BackupType backupType = task.getBackupType();
        if (task.getSchedule() != null) {
            var schedule = scheduleRepository.get(task.getSchedule().getGuid());
            if (schedule == null) {
                throw new NetBackupV3Exception(NetBackupV3ErrorCode.SAVE_FILE_PARAMS_ARE_INVALID,
                        "Could not find schedule assigned to task");
            }
            backupType = schedule.getBackupType();
        }
        if (backupType == null) {
            throw new NetBackupV3Exception(NetBackupV3ErrorCode.SAVE_FILE_PARAMS_ARE_INVALID,
                    "Backup type is missing for extended schedule name");
        }
        return ruleAssignedToTask + "-" + backupType.name();
    }

    /**
     * Example: earliest backup time 10 March 08:00 gives a cutoff of 9 March 08:00. With no backup
     * times at all, the cutoff is twelve months before now.
     */
    private OffsetDateTime findFirstBackupTime(List<BackupFile> backupFiles) {
        return backupFiles.stream()
                .map(BackupFile::getBackupTime)
                .filter(Objects::nonNull)
                .min(Comparator.naturalOrder())
                .map(backupTime -> backupTime.minusDays(1))
                .orElseGet(() -> OffsetDateTime.now().minusMonths(12));
    }

    /**
     * Example: path /data/vm1/disk.raw with session c1 adds "/data/vm1" to the set for c1. Files
     * lacking a session id or path, or whose path has no parent, are dropped, and sets merge
     * repeated directories.
     */
    private Map<String, Set<String>> groupPathsByClientName(List<BackupFile> backupFiles, BackupDestination destination) {
        return backupFiles.stream()
                .filter(backupFile -> backupFile.getSessionId() != null)
                .filter(backupFile -> StringUtils.isNotEmpty(backupFile.getPath(destination)))
                .map(backupFile -> Map.entry(backupFile.getSessionId(), Path.of(backupFile.getPath(destination)).getParent()))
                .filter(entry -> entry.getValue() != null)
                .collect(Collectors.groupingBy(
                        Map.Entry::getKey,
                        Collectors.mapping(entry -> entry.getValue().toString(), Collectors.toSet())));
    }

    /**
     * Wires the default API wrapper and the schedule repository from the global Registry.
     */
    public static NetBackupV3Connector of(NetBackupV2BackupDestination backupDestination) {
        NetBackupXbsaApiWrapper apiWrapper = NetBackupXbsaApiWrapper.of();
        ScheduleRepository scheduleRepository = Registry.repo().schedule();

        return new NetBackupV3Connector(apiWrapper, backupDestination, scheduleRepository);
    }

    /**
     * Package-private so that code in this package can supply its own wrapper and repository.
     */
    static NetBackupV3Connector of(NetBackupXbsaApiWrapper apiWrapper, NetBackupV2BackupDestination backupDestination,
                                   ScheduleRepository scheduleRepository) {
        return new NetBackupV3Connector(apiWrapper, backupDestination, scheduleRepository);
    }

    private NetBackupV3Connector(NetBackupXbsaApiWrapper apiWrapper, NetBackupV2BackupDestination backupDestination,
                                 ScheduleRepository scheduleRepository) {
        this.apiWrapper = apiWrapper;
        this.backupDestination = backupDestination;
        this.scheduleRepository = scheduleRepository;
    }

}
