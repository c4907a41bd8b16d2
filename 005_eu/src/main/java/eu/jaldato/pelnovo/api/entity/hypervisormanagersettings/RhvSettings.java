/*
 * Holds one set of mapping entries plus five millisecond timeouts and one flag as a JPA embeddable
 * value, each with a plain getter and setter. The constructor fills every field, so a new instance
 * starts with an empty set and non-zero timeouts rather than nulls and zeros. No accessor copies
 * the set or checks a value.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Embeddable settings value.
 */
@Embeddable
public class RhvSettings implements Serializable {

    /**
     * Stored as an element collection in the hvm_rhevdctosdmapping table, separate from the
     * owner's row. The set's contents are persisted as rows in that table.
     */
    @ElementCollection
    @CollectionTable(name = "hvm_rhevdctosdmapping")
    Set<RhevDcToSdMapping> rhvDcToSdMappings;

    long rhvSnapshotCloneTimeout;
    long rhvSnapshotCreationTimeout;
    long rhvSnapshotRemovalTimeout;
    long rhvVmExportTimeout;
    long rhvDiskUnlockTimeout;
    boolean rhvMultiDatacenterExport;

    /**
     * Defaults are in milliseconds: clone 1 h = 3,600,000; creation 10 min = 600,000; removal 3 h
     * = 10,800,000; VM export 1 h = 3,600,000; disk unlock 1 min = 60,000; multi-datacenter export
     * off.
     */
    public RhvSettings() {
        // Starts as an empty mutable HashSet, so callers can add entries through the getter
        // without first calling the setter.
        this.rhvDcToSdMappings = new HashSet<>();
        this.rhvSnapshotCloneTimeout = TimeUnit.HOURS.toMillis(1L);
        this.rhvSnapshotCreationTimeout = TimeUnit.MINUTES.toMillis(10L);
        this.rhvSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3L);
        this.rhvVmExportTimeout = TimeUnit.HOURS.toMillis(1L);
        this.rhvDiskUnlockTimeout = TimeUnit.MINUTES.toMillis(1L);
        this.rhvMultiDatacenterExport = false;
    }

    /**
     * Returns the live set, not a copy. Adding or removing entries changes this object's state
     * directly, and if the setter was given null, this returns null.
     */
    public Set<RhevDcToSdMapping> getRhvDcToSdMappings() {
        return this.rhvDcToSdMappings;
    }

    public long getRhvSnapshotCloneTimeout() {
        return this.rhvSnapshotCloneTimeout;
    }

    public long getRhvSnapshotCreationTimeout() {
        return this.rhvSnapshotCreationTimeout;
    }

    public long getRhvSnapshotRemovalTimeout() {
        return this.rhvSnapshotRemovalTimeout;
    }

    public long getRhvVmExportTimeout() {
        return this.rhvVmExportTimeout;
    }

    public long getRhvDiskUnlockTimeout() {
        return this.rhvDiskUnlockTimeout;
    }

    public boolean isRhvMultiDatacenterExport() {
        return this.rhvMultiDatacenterExport;
    }

    /**
     * The caller's set itself is stored rather than a copy.
     */
    public void setRhvDcToSdMappings(final Set<RhevDcToSdMapping> rhvDcToSdMappings) {
        this.rhvDcToSdMappings = rhvDcToSdMappings;
    }

    /**
     * Accepts any long, including zero or negative values, without a range check. The value is
     * taken as milliseconds to match the constructor defaults.
     */
    public void setRhvSnapshotCloneTimeout(final long rhvSnapshotCloneTimeout) {
        this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
    }

    public void setRhvSnapshotCreationTimeout(final long rhvSnapshotCreationTimeout) {
        this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
    }

    public void setRhvSnapshotRemovalTimeout(final long rhvSnapshotRemovalTimeout) {
        this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
    }

    public void setRhvVmExportTimeout(final long rhvVmExportTimeout) {
        this.rhvVmExportTimeout = rhvVmExportTimeout;
    }

    public void setRhvDiskUnlockTimeout(final long rhvDiskUnlockTimeout) {
        this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
    }

    public void setRhvMultiDatacenterExport(final boolean rhvMultiDatacenterExport) {
        this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
    }
}
