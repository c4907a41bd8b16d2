/*
 * Links an Azure disk created during restore to the source data it was built from, as returned by
 * every DiskImporter import method.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.importstrategy;

import com.azure.resourcemanager.compute.models.Disk;

public class RestoredDisk {
    private final Disk disk;
    private final RestoreDiskData diskData;

    public Disk getDisk() {
        return disk;
    }

    public RestoreDiskData getDiskData() {
        return diskData;
    }

    public RestoredDisk(Disk disk, RestoreDiskData diskData) {
        this.disk = disk;
        this.diskData = diskData;
    }
}
