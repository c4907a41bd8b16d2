/*
 * Immutable input for a full Ceph disk export, carrying the pool and image names, an optional
 * snapshot name, the protected entity, a progress monitor and the task. Construction goes only
 * through the static factory, which rejects missing or blank values before the private constructor
 * stores the references, so getters on a built instance can rely on those checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import org.apache.commons.lang3.StringUtils;

public class CephFullDiskExportCommand {

    private final String storagePoolName;

    private final String storageName;

    private final String snapshotName;

    private final ProtectedEntity protectedEntity;

    private final ProgressMonitor progressMonitor;

    private final Task task;
    /**
     * Checks run in order and the first failure throws IllegalArgumentException; snapshotName is
     * the only argument left unchecked, so it may be null or blank, while the pool and storage
     * names must contain at least one non-whitespace character.
     */
    public static CephFullDiskExportCommand of(
            String storagePoolName,
            String storageName,
            String snapshotName,
            ProtectedEntity protectedEntity,
            ProgressMonitor progressMonitor,
            Task task
    ) {
        // StringUtils.isBlank treats null, an empty string and whitespace such as "  " alike, so
        // all three are rejected.
        if (StringUtils.isBlank(storagePoolName)) {
            throw new IllegalArgumentException("Storage pool name is empty");
        }
        if (StringUtils.isBlank(storageName)) {
            throw new IllegalArgumentException("Storage name is empty");
        }
        // This null check has to come before the GUID check below, which dereferences
        // protectedEntity; the same order holds for task and its GUID.
        if (protectedEntity == null) {
            throw new IllegalArgumentException("Protected entity is null");
        }
        if (StringUtils.isBlank(protectedEntity.getGuid())) {
            throw new IllegalArgumentException("Protected entity ID is empty");
        }
        if (progressMonitor == null) {
            throw new IllegalArgumentException("Progress monitor is null");
        }
        if (task == null) {
            throw new IllegalArgumentException("Task is null");
        }
        if (StringUtils.isBlank(task.getGuid())) {
            throw new IllegalArgumentException("Task ID is empty");
        }
        return new CephFullDiskExportCommand(
                storagePoolName,
                storageName,
                snapshotName,
                protectedEntity,
                progressMonitor,
                task
        );
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getSnapshotName() {
        return snapshotName;
    }

    public ProtectedEntity getProtectedEntity() {
        return protectedEntity;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public Task getTask() {
        return task;
    }

    private CephFullDiskExportCommand(
            String storagePoolName,
            String storageName,
            String snapshotName,
            ProtectedEntity protectedEntity,
            ProgressMonitor progressMonitor,
            Task task
    ) {
        this.storagePoolName = storagePoolName;
        this.storageName = storageName;
        this.snapshotName = snapshotName;
        this.protectedEntity = protectedEntity;
        this.progressMonitor = progressMonitor;
        this.task = task;
    }
}
