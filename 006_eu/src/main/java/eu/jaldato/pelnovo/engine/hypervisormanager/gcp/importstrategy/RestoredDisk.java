/*
 * Pairs a created GCP disk with the restore data it came from, for attaching and cleanup.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy;

import com.google.cloud.compute.v1.Disk;

import lombok.Getter;

@Getter
class RestoredDisk {

    private final Disk disk;
    private final RestoreDiskData diskData;

    public RestoredDisk(Disk disk, RestoreDiskData diskData) {
        this.disk = disk;
        this.diskData = diskData;
    }
}
