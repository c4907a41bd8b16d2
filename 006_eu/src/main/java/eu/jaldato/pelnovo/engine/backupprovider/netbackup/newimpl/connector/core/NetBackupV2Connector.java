/*
 * Connects the engine to a NetBackup client installation: each public method builds a
 * NetBackupConfig from the config file under the NetBackup home directory and hands the work to
 * one operation object (save, restore, version lookup, connection test). Before a save, the policy
 * and schedule names are derived from the Task according to the two naming modes held by the
 * connector. After a save, it queries the versions stored under the backup tag, fails if any saved
 * file has none, and feeds large, long transfers into the shared TransferSpeedCache singleton.
 * Apart from that cache, instances hold only final fields, and every call re-reads the
 * configuration.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.engine.api.enums.NetBackupV2ScheduleNameParameter;
import eu.jaldato.pelnovo.engine.api.repository.ScheduleRepository;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.NetBackupKeyword;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector.NetBackupConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.FetchRemoteFileVersionsOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.GetFileVersionsForTagOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.ReadConfigOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.RestoreFilesOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.SaveFilesOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.SaveMkFifoFileOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.TestConnectionOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.RestoreOnlySelectedFilesOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader.NetBackupConfigValues;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.TransferSpeedCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.nio.file.Path;
import java.time.YearMonth;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetBackupV2Connector {

    /**
     * Used only for debug messages about schedule resolution and skipped speed updates.
     */
    private static final Logger log = LogManager.getLogger(NetBackupV2Connector.class);

    /**
     * Passed to the read-config, version-lookup, remote-version and connection-test operations,
     * and copied into every NetBackupConfig.
     */
    private final String netBackupHomeDir;

    /**
     * Must be non-null, because getPolicyNameAssignedToTask switches on it and a switch on a null
     * enum throws NullPointerException; the of factories substitute ONLY_POLICY_NAME for null.
     */
    private final NetBackupV2PolicyNameParameter policyNameParameter;

    /**
     * Same non-null rule as the policy mode; the of factories substitute ONLY_SCHEDULE_NAME for
     * null.
     */
    private final NetBackupV2ScheduleNameParameter scheduleNameParameter;

    /**
     * Looks up schedules by guid when the task's schedule reference has no name, when names are
     * built from backup rules, and in extended naming.
     */
    private final ScheduleRepository scheduleRepository;

    public NetBackupV2Connector(String netBackupHomeDir, NetBackupV2PolicyNameParameter policyNameParameter, NetBackupV2ScheduleNameParameter scheduleNameParameter) {
        // Takes the schedule repository from the global Registry; the four-argument constructor
        // allows injecting another one.
        this(netBackupHomeDir, policyNameParameter, scheduleNameParameter, Registry.repo().schedule());
    }

    public NetBackupV2Connector(String netBackupHomeDir, NetBackupV2PolicyNameParameter policyNameParameter, NetBackupV2ScheduleNameParameter scheduleNameParameter, ScheduleRepository scheduleRepository) {
        this.netBackupHomeDir = netBackupHomeDir;
        this.policyNameParameter = policyNameParameter;
        this.scheduleNameParameter = scheduleNameParameter;
        this.scheduleRepository = scheduleRepository;
    }

    public static NetBackupV2Connector of(String netBackupHomeDir) {
        return of(netBackupHomeDir, NetBackupV2PolicyNameParameter.ONLY_POLICY_NAME);
    }

    public static NetBackupV2Connector of(String netBackupHomeDir, NetBackupV2PolicyNameParameter policyNameParameter) {
        return of(netBackupHomeDir, policyNameParameter, NetBackupV2ScheduleNameParameter.ONLY_SCHEDULE_NAME);
    }

    public static NetBackupV2Connector of(String netBackupHomeDir, NetBackupV2PolicyNameParameter policyNameParameter, NetBackupV2ScheduleNameParameter scheduleNameParameter) {
        // Null modes fall back to the defaults here, unlike the public constructors, which store
        // whatever they receive.
        return new NetBackupV2Connector(netBackupHomeDir, policyNameParameter != null ? policyNameParameter : NetBackupV2PolicyNameParameter.ONLY_POLICY_NAME,
                scheduleNameParameter != null ? scheduleNameParameter : NetBackupV2ScheduleNameParameter.ONLY_SCHEDULE_NAME);
    }

    /**
     * Reads the file again on every call, so changes to it take effect on the next operation; the
     * progress log directory is taken from the bpcd whitelist path value.
     */
    public NetBackupConfig readConfig() {
        ReadConfigOperation readConfigOperation = ReadConfigOperation.of(netBackupHomeDir);
        NetBackupConfigValues fileConfig = readConfigOperation.readConfig();
        return NetBackupConfig.builder()
                .progressLogDir(fileConfig.getBpcdWhitelistPath())
                .clientName(fileConfig.getClientName())
                .netBackupHomeDir(netBackupHomeDir)
                .build();
    }

    public SaveMkFifoFileOperation getSaveMkFifoOperation(String path, Task task) {
        NetBackupConfig config = readConfig();
        // The policy is resolved before the schedule, so a task without a policy fails before any
        // schedule lookup.
        String policyName = getPolicyNameAssignedToTask(task);
        return new SaveMkFifoFileOperation(Path.of(path), config, policyName, getScheduleNameAssignedToTask(task), task);
    }

    /**
     * With policy "Gold" and rule "Daily", ONLY_POLICY_NAME gives "Gold" and POLICY_NAME_RULE_NAME
     * gives "Gold-Daily"; a missing rule throws the same error code as a missing policy.
     */
    public String getPolicyNameAssignedToTask(Task task) {
        NameAndGuid policy = task.getPolicyAssignedToTask()
                .orElseThrow(() -> new NetBackupException(NetBackupErrorCode.COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK));
        return switch (policyNameParameter) {
            case ONLY_POLICY_NAME -> policy.getName();
            case POLICY_NAME_RULE_NAME -> policy.getName() + "-" + task.getRuleNameAssignedToTask()
                    .orElseThrow(() -> new NetBackupException(NetBackupErrorCode.COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK));
        };
    }

    public String getScheduleNameAssignedToTask(Task task) {
        return switch (scheduleNameParameter) {
            case ONLY_SCHEDULE_NAME -> getScheduleName(task);
            case EXTENDED_SCHEDULE_NAME -> getExtendedScheduleName(task);
        };
    }

    /**
     * Resolution order: the name on the task's schedule reference, then the repository copy of
     * that schedule, and only when the task has no schedule, a search through its backup rules.
     */
    private String getScheduleName(Task task) {
        if (task.getSchedule() != null){
            String name = task.getSchedule().getName();
            if (name != null && !name.isBlank())
                return name;

            Schedule schedule = scheduleRepository.get(task.getSchedule().getGuid());
            if (schedule == null) {
                throw new NetBackupException(NetBackupErrorCode.SAVE_FILE_PARAMS_ARE_INVALID, "Could not find schedule assigned to task");
            }
            return schedule.getName();
        }

        // Without rules or a backup type, no schedule can be matched, so null is returned and
        // passed on as the schedule name.
        if (task.getRules() == null || task.getBackupType() == null)
            return null;

        // Only BackupRule instances count; schedule references are deduplicated by guid, so a
        // schedule shared by two rules is counted once. Unknown guids are dropped, and only active
        // schedules whose backup type equals the task's remain.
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
                .filter(schedule -> schedule.isActive() && schedule.getBackupType() == task.getBackupType())
                .toList();

        // Two or more candidates leave the choice ambiguous, so the save is refused instead of
        // picking one.
        if (schedules.size() > 1) {
            throw new NetBackupException(
                    NetBackupErrorCode.SAVE_FILE_PARAMS_ARE_INVALID,
                    "Multiple active schedules match backup type " + task.getBackupType() + "; task does not identify the schedule"
            );
        }

        if (schedules.isEmpty()) {
            log.debug("No schedule assigned to task '{}' or matching its backup rules and backup type '{}'", task.getGuid(), task.getBackupType());
            return null;
        }

        Schedule schedule = schedules.get(0);

        log.debug("NetBackup schedule resolved from backup rule: task='{}', schedule='{}', backupType='{}'", task.getGuid(), schedule.getName(), schedule.getBackupType());

        return schedule.getName();
    }

    /**
     * Builds the rule name, a dash and the backup type's enum constant name, so rule "Daily" gives
     * "Daily-" followed by that constant name.
     */
    private String getExtendedScheduleName(Task task) {
        String ruleName = task.getRuleNameAssignedToTask()
                .orElseThrow(() -> new NetBackupException(NetBackupErrorCode.COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK));
        BackupType backupType = task.getBackupType();
        // When the task has a schedule, that schedule's backup type replaces the task's own, and
        // the schedule must exist in the repository.
        if (task.getSchedule() != null) {
            Schedule schedule = scheduleRepository.get(task.getSchedule().getGuid());
            if (schedule == null) {
                throw new NetBackupException(NetBackupErrorCode.SAVE_FILE_PARAMS_ARE_INVALID, "Could not find schedule assigned to task");
            }
            backupType = schedule.getBackupType();
        }
        if (backupType == null) {
            throw new NetBackupException(NetBackupErrorCode.SAVE_FILE_PARAMS_ARE_INVALID, "Backup type is missing for extended schedule name");
        }
        return ruleName + "-" + backupType.name();
    }

    /**
     * The backup guid serves as the tag under which the single file is saved and later looked up.
     */
    public NetBackupSaveResult saveFile(String path, BackupFile file, Task task) {
        String policyName = getPolicyNameAssignedToTask(task);
        return saveFiles(path, task.getBackup().getGuid(), policyName, List.of(file), task);
    }

    public NetBackupSaveResult saveFiles(String dirPath, String backupTag, String policyName, List<BackupFile> files, Task task) {
        NetBackupConfig config = readConfig();
        // The schedule name may be null when the default mode finds no schedule.
        SaveFilesOperation saveFilesOperation = SaveFilesOperation.of(config, policyName, getScheduleNameAssignedToTask(task), files, task);

        // The keyword is built from the task and the tag, tying the saved images to this backup.
        NetBackupSaveResult saveResult = saveFilesOperation.saveFiles(dirPath, NetBackupKeyword.forTask(task, backupTag));

        GetFileVersionsForTagOperation getFileVersionsForTag = GetFileVersionsForTagOperation.of(netBackupHomeDir, config.getClientName());
        // Looks up versions under the tag for the range given by the current month from the system
        // clock.
        Map<String, List<Date>> fileMap = getFileVersionsForTag.fetchFileVersionsForRange(dirPath, backupTag, YearMonth.now());

        // Runs before updateCache, so a save that leaves a file without versions throws and never
        // updates the transfer speed.
        validateAllFilesHaveVersions(fileMap, files);

        updateCache(saveResult.getTotalSize(), saveResult.getExecutionTimeInSeconds());
        return saveResult;
    }

    /**
     * Reads the config once and hands the whole request to one of two restore operations.
     */
    public Map<String, BackupFile> restoreFiles(List<BackupFile> backupFiles, String restorePath, Map<String, Backup> fileToBackupMap, List<RestoredFile> filesToRestore) {
        NetBackupConfig config = readConfig();
        if (isRestoreOnlySelected(filesToRestore)) {
            RestoreOnlySelectedFilesOperation restoreOnlySelectedOperation = RestoreOnlySelectedFilesOperation.of(config);
            return restoreOnlySelectedOperation.restoreFiles(backupFiles, restorePath, fileToBackupMap, filesToRestore);
        } else {
            RestoreFilesOperation restoreFilesOperation = RestoreFilesOperation.of(config);
            return restoreFilesOperation.restoreFiles(backupFiles, restorePath, fileToBackupMap);
        }
    }

    /**
     * Any non-empty list selects the selective restore; null and empty lists restore all
     * backupFiles.
     */
    private boolean isRestoreOnlySelected(List<RestoredFile> filesToRestore) {
        if (CollectionUtils.isNotEmpty(filesToRestore)) {
            return true;
        }
        return false;
    }

    /**
     * Declares the checked NetBackupConnectorException from the old connector package.
     */
    public void testConnection(List<String> clientNames) throws NetBackupConnectorException {
        TestConnectionOperation testConnectionOperation = TestConnectionOperation.of(netBackupHomeDir, clientNames);
        testConnectionOperation.testConnection();
    }

    /**
     * Needs no local config read; the operation is built from the destination and the home
     * directory.
     */
    public Map<String, List<Date>> fetchRemoveFileVersions(List<BackupFile> backupFiles, BackupDestination backupDestination) {
        FetchRemoteFileVersionsOperation operation = FetchRemoteFileVersionsOperation.of(backupDestination, netBackupHomeDir);
        return operation.fetchRemoteFileVersions(backupFiles);
    }

    /**
     * A path counts as missing when it is absent from the map or maps to an empty list; with files
     * "/a" and "/b" and a map holding only "/a" with one date, the message lists "/b".
     */
    public void validateAllFilesHaveVersions(Map<String, List<Date>> versionsByPath,
                                             List<BackupFile> filesToBackup) {
        List<String> missing = filesToBackup.stream()
                .map(BackupFile::getPath)
                .filter(path -> !versionsByPath.containsKey(path) || versionsByPath.get(path).isEmpty())
                .toList();

        if (!missing.isEmpty()) {
            throw new NetBackupException(
                    NetBackupErrorCode.MISSING_FILES_AFTER_SAVE,
                    "Missing versions for files: " + String.join(", ", missing)
            );
        }
    }

    /**
     * Updates only for transfers of at least 500 MiB taking at least 10 seconds, which also rules
     * out division by zero; 1073741824 bytes in 16 seconds stores 67108864 bytes per second, and
     * integer division drops any remainder.
     */
    private static void updateCache(long totalSize, long executionTime) {
        if (totalSize >= BinaryByteUnitCalculator.MEBIBYTE.toBytes(500L) && executionTime >= 10) {
            TransferSpeedCache.getInstance().update(totalSize / executionTime);
        } else {
            log.debug("Size or time are too small to update transfer speed");
        }
    }
}
