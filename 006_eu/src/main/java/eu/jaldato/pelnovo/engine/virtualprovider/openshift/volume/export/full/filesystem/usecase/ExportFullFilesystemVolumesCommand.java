/*
 * Holds the input for a full export of filesystem volumes: the volumes to export, the owner's
 * namespace, name and ids, the backup id, the storage class, the task and a progress monitor. The
 * Lombok constructor is private, so the static of factory is the only way to build one. Getters
 * are generated, and every field is final.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ExportFullFilesystemVolumesCommand {
    private final List<FilesystemVolume> disks;
    private final String namespace;
    private final String name;
    private final String internalId;
    private final String snapshotId;
    private final String backupId;
    private final String storageClassName;
    private final Task task;
    private final ProgressMonitor progressMonitor;

    /**
     * Arguments go through in field order, and the volumes parameter fills the disks field.
     */
    public static ExportFullFilesystemVolumesCommand of(List<FilesystemVolume> volumes, String namespace, String name, String internalId, String snapshotId,
                                                        String backupId, String storageClassName, Task task, ProgressMonitor progressMonitor) {
        return new ExportFullFilesystemVolumesCommand(volumes, namespace, name, internalId, snapshotId, backupId, storageClassName, task, progressMonitor);
    }
}
