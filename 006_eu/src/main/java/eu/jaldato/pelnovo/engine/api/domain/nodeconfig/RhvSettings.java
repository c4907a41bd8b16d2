/*
 * Gathers RHV timeouts in milliseconds, a multi-datacenter export flag and a set of
 * data-center-to-storage-domain mappings, each with a default so a new instance needs no setup.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RhvSettings {

    /**
     * Defaults in ms: clone 3,600,000 (1 h), creation 600,000 (10 min), removal 10,800,000 (3 h),
     * export 3,600,000 (1 h), disk unlock 60,000 (1 min).
     */
    private long rhvSnapshotCloneTimeout = TimeUnit.HOURS.toMillis(1);
    private long rhvSnapshotCreationTimeout = TimeUnit.MINUTES.toMillis(10);
    private long rhvSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3);
    private long rhvVmExportTimeout = TimeUnit.HOURS.toMillis(1);
    private long rhvDiskUnlockTimeout = TimeUnit.MINUTES.toMillis(1);
    private boolean rhvMultiDatacenterExport = false;

    /**
     * Starts as an empty HashSet; adding a mapping whose dataCenter is already present leaves the
     * set unchanged, because RhevDcToSdMapping equality uses dataCenter only.
     */
    private Set<RhevDcToSdMapping> rhvDcToSdMappings = new HashSet<>();

    public long getRhvSnapshotCloneTimeout() {
        return rhvSnapshotCloneTimeout;
    }

    public long getRhvSnapshotCreationTimeout() {
        return rhvSnapshotCreationTimeout;
    }

    public long getRhvSnapshotRemovalTimeout() {
        return rhvSnapshotRemovalTimeout;
    }

    public long getRhvVmExportTimeout() {
        return rhvVmExportTimeout;
    }

    public long getRhvDiskUnlockTimeout() {
        return rhvDiskUnlockTimeout;
    }

    public boolean isRhvMultiDatacenterExport() {
        return rhvMultiDatacenterExport;
    }

    /**
     * Returns the live set itself, so callers adding or removing entries change this object's
     * state.
     */
    public Set<RhevDcToSdMapping> getRhvDcToSdMappings() {
        return rhvDcToSdMappings;
    }

    public void setRhvSnapshotCloneTimeout(long rhvSnapshotCloneTimeout) {
        this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
    }

    public void setRhvSnapshotCreationTimeout(long rhvSnapshotCreationTimeout) {
        this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
    }

    public void setRhvSnapshotRemovalTimeout(long rhvSnapshotRemovalTimeout) {
        this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
    }

    public void setRhvVmExportTimeout(long rhvVmExportTimeout) {
        this.rhvVmExportTimeout = rhvVmExportTimeout;
    }

    public void setRhvDiskUnlockTimeout(long rhvDiskUnlockTimeout) {
        this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
    }

    public void setRhvMultiDatacenterExport(boolean rhvMultiDatacenterExport) {
        this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
    }

    /**
     * Replaces the reference outright; a null argument is stored, and later callers of the getter
     * then receive null instead of a set.
     */
    public void setRhvDcToSdMappings(Set<RhevDcToSdMapping> rhvDcToSdMappings) {
        this.rhvDcToSdMappings = rhvDcToSdMappings;
    }

}
