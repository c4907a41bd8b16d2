/*
 * Immutable set of inputs for `CephStorageProvider.importVolume`, created only through `of`. Each
 * provider reads the pool, the names and the source file. The legacy provider also passes the task
 * and disk on to the generic storage layer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public class ImportCephVolumeCommand {

    private final String sourceFilePath;
    /**
     * The preferred volume name. When it is blank, providers fall back to the disk's name, then to
     * a random UUID, keeping only the last path segment.
     */
    private final String restoreDiskName;
    /**
     * Pool name, also used as the prefix of the returned "pool/volume" string.
     */
    private final String destinationPool;
    private final VirtualMachineDisk disk;
    private final Task task;

    public static ImportCephVolumeCommand of(String sourceFilePath, String restoreDiskName, String destinationPool, VirtualMachineDisk disk, Task task) {
        return new ImportCephVolumeCommand(sourceFilePath, restoreDiskName, destinationPool, disk, task);
    }

    public String getSourceFilePath() {
        return sourceFilePath;
    }

    public String getRestoreDiskName() {
        return restoreDiskName;
    }

    public String getDestinationPool() {
        return destinationPool;
    }

    public VirtualMachineDisk getDisk() {
        return disk;
    }

    public Task getTask() {
        return task;
    }

    private ImportCephVolumeCommand(String sourceFilePath, String restoreDiskName, String destinationPool, VirtualMachineDisk disk, Task task) {
        this.sourceFilePath = sourceFilePath;
        this.restoreDiskName = restoreDiskName;
        this.destinationPool = destinationPool;
        this.disk = disk;
        this.task = task;
    }

}
