/*
 * Record that carries one strategy run's inputs, built by NutanixImportDiskMatcher after null file
 * lists are replaced and both lookup maps are derived from the task files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;
import java.util.Map;

record NutanixImportDiskMatcherContext(
        String entityInternalId,
        List<RestoredBackupFile> restoredFiles,
        BackupType backupType,
        String importStorageExternalId,
        Map<String, Boolean> diskInternalIdToIsExcluded,
        Map<String, String> backupFileInternalIdToStorageInternalIdMap
) {
}
