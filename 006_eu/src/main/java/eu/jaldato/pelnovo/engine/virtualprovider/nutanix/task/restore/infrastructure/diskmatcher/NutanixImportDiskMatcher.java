/*
 * Entry point that turns restored files and task files into the list of import disks. It replaces
 * null file lists with empty ones. From the task files it derives a disk exclusion map and a
 * backup-file-guid to storage id map. It then passes everything in one context to the strategy
 * chosen for the target type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository.NutanixVmImportRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class NutanixImportDiskMatcher {
    private final NutanixImportDiskMatcherStrategy strategy;

    private NutanixImportDiskMatcher(NutanixImportDiskMatcherStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * VM and VOLUME_GROUP pick their strategies; any other constant throws
     * IncompatibleClassChangeError. A null targetType throws NullPointerException at the switch.
     */
    public static NutanixImportDiskMatcher of(NutanixVmImportRepository repository, NutanixTargetType targetType) {

        AbstractNutanixImportDiskMatcherStrategy strategy;

        switch (targetType) {
            case VM -> strategy = new NutanixVmImportDiskMatcherStrategy(repository);
            case VOLUME_GROUP -> strategy = new NutanixVolumeGroupImportDiskMatcherStrategy(repository);
            default -> throw new IncompatibleClassChangeError();
        }

        return new NutanixImportDiskMatcher(strategy);
    }

    /**
     * Unpacks the command's fields into the overload below.
     */
    public List<NutanixImportDisk> prepareImportDisks(NutanixImportCommand command) {
        return prepareImportDisks(
                command.getEntityInternalId(),
                command.getRestoredFiles(),
                command.getBackupType(),
                command.getTaskFiles(),
                command.getImportStorageId()
        );
    }

    public List<NutanixImportDisk> prepareImportDisks(
            String entityInternalId,
            List<RestoredBackupFile> restoredFiles,
            BackupType backupType,
            List<TaskFiles> taskFiles,
            String importStorageExtId
    ) {
        // Null lists become empty, so the strategies and the map builders below can stream without
        // null checks.
        List<RestoredBackupFile> safeRestoredFiles =
                restoredFiles == null
                        ? List.of()
                        : restoredFiles;

        List<TaskFiles> safeTaskFiles =
                taskFiles == null
                        ? List.of()
                        : taskFiles;

        Map<String, String> backupFileInternalIdToStorageInternalIdMap =
                getBackupFileInternalIdToStorageInternalId(safeTaskFiles);

        Map<String, Boolean> diskInternalIdToIsExcluded =
                getDiskExclusionMap(safeTaskFiles);

        return strategy.prepareImportDisks(
                new NutanixImportDiskMatcherContext(
                        entityInternalId,
                        safeRestoredFiles,
                        backupType,
                        importStorageExtId,
                        diskInternalIdToIsExcluded,
                        backupFileInternalIdToStorageInternalIdMap
                )
        );
    }

    /**
     * Keyed by original disk guid; task files that are null or have no guid are skipped. On a
     * duplicate guid the first entry wins: {d1, false} then {d1, true} gives {"d1": false}. The VM
     * strategy treats a disk missing from this map as not imported.
     */
    private Map<String, Boolean> getDiskExclusionMap(List<TaskFiles> safeTaskFiles) {
        return safeTaskFiles.stream()
                .filter(Objects::nonNull)
                .filter(taskFile -> taskFile.getOriginalDiskGuid() != null)
                .collect(Collectors.toMap(
                        TaskFiles::getOriginalDiskGuid,
                        TaskFiles::isExcludedFromRestore,
                        (existing, ignored) -> existing
                ));
    }

    /**
     * Entries missing the backup file, its guid or the storage id are skipped, and on a duplicate
     * guid the first storage id is kept.
     */
    private Map<String, String> getBackupFileInternalIdToStorageInternalId(List<TaskFiles> safeTaskFiles) {
        return safeTaskFiles.stream()
                .filter(Objects::nonNull)
                .filter(taskFile -> taskFile.getBackupFile() != null)
                .filter(taskFile -> taskFile.getBackupFile().getGuid() != null)
                .filter(taskFile -> taskFile.getStorageId() != null)
                .collect(Collectors.toMap(
                        taskFile -> taskFile.getBackupFile().getGuid(),
                        TaskFiles::getStorageId,
                        (existing, duplicate) -> existing
                ));
    }
}
