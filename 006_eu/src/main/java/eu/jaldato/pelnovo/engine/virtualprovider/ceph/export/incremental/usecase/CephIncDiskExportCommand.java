/*
 * Carries the inputs for one incremental Ceph disk export: the ID of the last stored snapshot, the
 * target storage and the running task. The only way to build it is of, which validates every input
 * first. As a result, any instance has a non-blank snapshot ID, a storage with a non-blank GUID
 * and name and a non-null pool, and a task with a non-blank GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import org.apache.commons.lang3.StringUtils;

public class CephIncDiskExportCommand {

    private final String externalLastStoredSnapshotId;
    private final Storage storage;
    private final Task task;

    // <editor-fold desc="Initialization">
    private CephIncDiskExportCommand(
            String externalLastStoredSnapshotId,
            Storage storage,
            Task task
    ) {
        this.externalLastStoredSnapshotId = externalLastStoredSnapshotId;
        this.storage = storage;
        this.task = task;
    }

    public static CephIncDiskExportCommand of(
            String externalLastStoredSnapshotId,
            Storage storage,
            Task task
    ) {
        // isBlank rejects null, empty and whitespace-only values, so a value of three spaces also
        // fails here. The checks run in order, and only the first failure is thrown.
        if (StringUtils.isBlank(externalLastStoredSnapshotId))
            throw new IllegalArgumentException("External last stored snapshot ID is null");
        // The null checks on storage and task come before their fields are read; otherwise getGuid
        // would throw NullPointerException instead of the intended message.
        if (storage == null)
            throw new IllegalArgumentException("Storage is null");
        if (StringUtils.isBlank(storage.getGuid()))
            throw new IllegalArgumentException("Internal storage ID is empty");
        if (StringUtils.isBlank(storage.getName()))
            throw new IllegalArgumentException("Storage name is empty");
        if (storage.getStoragePool() == null)
            throw new IllegalArgumentException("Storage pool is null");
        if (task == null)
            throw new IllegalArgumentException("Task is null");
        if (StringUtils.isBlank(task.getGuid()))
            throw new IllegalArgumentException("Task ID is empty");

        return new CephIncDiskExportCommand(
                externalLastStoredSnapshotId,
                storage,
                task
        );
    }
    // </editor-fold>

    // <editor-fold desc="Getters">
    public String getExternalLastStoredSnapshotId() {
        return externalLastStoredSnapshotId;
    }

    public Storage getStorage() {
        return storage;
    }

    public Task getTask() {
        return task;
    }
    // </editor-fold>

}
