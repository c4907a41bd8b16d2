/*
 * Converts a task's file entries into per-disk OpenStack restore settings, one setting per entry
 * in the same order.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;

import java.util.List;

public final class OpenstackRestoreDiskSettingsMapper {

    private OpenstackRestoreDiskSettingsMapper() {}

    /**
     * A null list returns null rather than an empty list. Null entries map to null elements.
     */
    public static List<OpenstackRestoreDiskSettings> map(List<TaskFiles> taskFiles) {
        if (taskFiles == null) {
            return null;
        }
        return taskFiles.stream().map(OpenstackRestoreDiskSettingsMapper::map).toList();
    }

    private static OpenstackRestoreDiskSettings map(TaskFiles taskFile) {
        if (taskFile == null) {
            return null;
        }
        // The backup file GUID is null when the entry has no backup file. The other fields are
        // copied as they are.
        return new OpenstackRestoreDiskSettings(
                taskFile.getBackupFile() == null ? null : taskFile.getBackupFile().getGuid(),
                taskFile.getOriginalDiskGuid(),
                taskFile.getDiskName(),
                taskFile.getStorageId(),
                taskFile.isExcludedFromRestore());
    }
}
