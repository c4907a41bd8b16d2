/*
 * Narrows restore files down to those whose disk is not marked as excluded in the restore task's
 * disk settings. Both filter overloads delegate to the same per-disk check, which matches settings
 * by original disk GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;
import java.util.Optional;

public class NotExcludedDiskFilter {

    public static OpenstackRestoreFiles filter(OpenstackRestoreTaskOperations restoreTask, OpenstackRestoreFiles files) {
        return files.filter(file -> isNotExcludedFromRestore(restoreTask, file.diskReference()));
    }

    public static List<OpenstackRestoreFile> filter(OpenstackRestoreTaskOperations restoreTask, List<OpenstackRestoreFile> disksToRestore) {
        return disksToRestore.stream()
                .filter(file -> isNotExcludedFromRestore(restoreTask, file.diskReference()))
                .toList();
    }

    /**
     * A file with no disk reference, or whose GUID has no settings entry, counts as not excluded.
     * Only the first settings entry with an equal, non-null original GUID decides.
     */
    public static boolean isNotExcludedFromRestore(OpenstackRestoreTaskOperations restoreTask, NameAndGuid vmDisk) {
        if (vmDisk == null) {
            return true;
        }

        String diskGuid = vmDisk.getGuid();
        Optional<OpenstackRestoreDiskSettings> diskSettings =  restoreTask.diskSettings().stream()
                .filter(settings -> settings.originalDiskGuid() != null && settings.originalDiskGuid().equals(diskGuid))
                .findFirst();
        // Example: settings for GUID g with excludedFromRestore true make this return false, so
        // the file for g is dropped.
        return !diskSettings.map(OpenstackRestoreDiskSettings::excludedFromRestore).orElse(false);
    }

    private NotExcludedDiskFilter() {}
}
