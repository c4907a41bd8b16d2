package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

/**
 * Embeddable settings value. The constructor, getters and setters all go through the
 * $$_hibernate_read_/write_ helpers, so an attached interceptor and any owning entity see each
 * access. Assigning the fields directly would bypass the dirty checking declared in
 * EnhancementInfo.
 */
@Embeddable
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class RhvSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {

    /**
     * Stored as an element collection in table hvm_rhevdctosdmapping. Because this is a Set,
     * duplicate mappings collapse according to RhevDcToSdMapping's equals and hashCode.
     */
    @ElementCollection
    @CollectionTable(name = "hvm_rhevdctosdmapping")
    Set<RhevDcToSdMapping> rhvDcToSdMappings;

    /**
     * All five timeouts hold milliseconds, as the constructor's defaults show. The setters store
     * any long unchecked, including zero or negative values.
     */
    long rhvSnapshotCloneTimeout;
    long rhvSnapshotCreationTimeout;
    long rhvSnapshotRemovalTimeout;
    long rhvVmExportTimeout;
    long rhvDiskUnlockTimeout;
    boolean rhvMultiDatacenterExport;

    /**
     * Both hook fields are skipped by persistence and by Java serialization. A deserialized copy
     * starts with no interceptor and no owners, and its writes then only assign fields.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    /**
     * Defaults are in milliseconds: clone 1 h = 3,600,000; creation 10 min = 600,000; removal 3 h
     * = 10,800,000; VM export 1 h = 3,600,000; disk unlock 1 min = 60,000; multi-datacenter export
     * off. At this point the interceptor and owners are still null, so each write is a plain
     * assignment. A subclass that overrides the write helpers runs its overrides here instead.
     */
    public RhvSettings() {
        // Starting with an empty set keeps the getter from returning null, until a caller passes
        // null to the setter, which accepts it.
        $$_hibernate_write_rhvDcToSdMappings(new HashSet<>());
        $$_hibernate_write_rhvSnapshotCloneTimeout(TimeUnit.HOURS.toMillis(1L));
        $$_hibernate_write_rhvSnapshotCreationTimeout(TimeUnit.MINUTES.toMillis(10L));
        $$_hibernate_write_rhvSnapshotRemovalTimeout(TimeUnit.HOURS.toMillis(3L));
        $$_hibernate_write_rhvVmExportTimeout(TimeUnit.HOURS.toMillis(1L));
        $$_hibernate_write_rhvDiskUnlockTimeout(TimeUnit.MINUTES.toMillis(1L));
        $$_hibernate_write_rhvMultiDatacenterExport(false);
    }

    public Set<RhevDcToSdMapping> getRhvDcToSdMappings() {
        return $$_hibernate_read_rhvDcToSdMappings();
    }

    public long getRhvSnapshotCloneTimeout() {
        return $$_hibernate_read_rhvSnapshotCloneTimeout();
    }

    public long getRhvSnapshotCreationTimeout() {
        return $$_hibernate_read_rhvSnapshotCreationTimeout();
    }

    public long getRhvSnapshotRemovalTimeout() {
        return $$_hibernate_read_rhvSnapshotRemovalTimeout();
    }

    public long getRhvVmExportTimeout() {
        return $$_hibernate_read_rhvVmExportTimeout();
    }

    public long getRhvDiskUnlockTimeout() {
        return $$_hibernate_read_rhvDiskUnlockTimeout();
    }

    public boolean isRhvMultiDatacenterExport() {
        return $$_hibernate_read_rhvMultiDatacenterExport();
    }

    /**
     * Without an interceptor, the caller's set itself is stored rather than a copy.
     */
    public void setRhvDcToSdMappings(final Set<RhevDcToSdMapping> rhvDcToSdMappings) {
        $$_hibernate_write_rhvDcToSdMappings(rhvDcToSdMappings);
    }

    public void setRhvSnapshotCloneTimeout(final long rhvSnapshotCloneTimeout) {
        $$_hibernate_write_rhvSnapshotCloneTimeout(rhvSnapshotCloneTimeout);
    }

    public void setRhvSnapshotCreationTimeout(final long rhvSnapshotCreationTimeout) {
        $$_hibernate_write_rhvSnapshotCreationTimeout(rhvSnapshotCreationTimeout);
    }

    public void setRhvSnapshotRemovalTimeout(final long rhvSnapshotRemovalTimeout) {
        $$_hibernate_write_rhvSnapshotRemovalTimeout(rhvSnapshotRemovalTimeout);
    }

    public void setRhvVmExportTimeout(final long rhvVmExportTimeout) {
        $$_hibernate_write_rhvVmExportTimeout(rhvVmExportTimeout);
    }

    public void setRhvDiskUnlockTimeout(final long rhvDiskUnlockTimeout) {
        $$_hibernate_write_rhvDiskUnlockTimeout(rhvDiskUnlockTimeout);
    }

    public void setRhvMultiDatacenterExport(final boolean rhvMultiDatacenterExport) {
        $$_hibernate_write_rhvMultiDatacenterExport(rhvMultiDatacenterExport);
    }

    // Hibernate bytecode-enhancement hooks
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        // The owner tracker is created lazily, when the first owner is registered.
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(name, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String name) {
        // Clearing an owner when none was ever registered does nothing.
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(name);
        }
    }

    public Set $$_hibernate_read_rhvDcToSdMappings() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's answer overwrites the field, so a value it supplies stays in the
            // field for later reads.
            rhvDcToSdMappings = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "rhvDcToSdMappings", rhvDcToSdMappings);
        }
        return rhvDcToSdMappings;
    }

    public void $$_hibernate_write_rhvDcToSdMappings(Set rhvDcToSdMappings) {
        // Owners are told of every write before the value changes, even when the new value equals
        // the old one.
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // With an interceptor the field takes whatever writeObject returns, and the early
            // return skips the plain assignment below.
            this.rhvDcToSdMappings = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "rhvDcToSdMappings", this.rhvDcToSdMappings, rhvDcToSdMappings);
            return;
        }
        this.rhvDcToSdMappings = (Set) rhvDcToSdMappings;
    }

    public long $$_hibernate_read_rhvSnapshotCloneTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            rhvSnapshotCloneTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "rhvSnapshotCloneTimeout", rhvSnapshotCloneTimeout);
        }
        return rhvSnapshotCloneTimeout;
    }

    public void $$_hibernate_write_rhvSnapshotCloneTimeout(long rhvSnapshotCloneTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rhvSnapshotCloneTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "rhvSnapshotCloneTimeout", this.rhvSnapshotCloneTimeout, rhvSnapshotCloneTimeout);
            return;
        }
        this.rhvSnapshotCloneTimeout = rhvSnapshotCloneTimeout;
    }

    public long $$_hibernate_read_rhvSnapshotCreationTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            rhvSnapshotCreationTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "rhvSnapshotCreationTimeout", rhvSnapshotCreationTimeout);
        }
        return rhvSnapshotCreationTimeout;
    }

    public void $$_hibernate_write_rhvSnapshotCreationTimeout(long rhvSnapshotCreationTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rhvSnapshotCreationTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "rhvSnapshotCreationTimeout", this.rhvSnapshotCreationTimeout,
                    rhvSnapshotCreationTimeout);
            return;
        }
        this.rhvSnapshotCreationTimeout = rhvSnapshotCreationTimeout;
    }

    public long $$_hibernate_read_rhvSnapshotRemovalTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            rhvSnapshotRemovalTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "rhvSnapshotRemovalTimeout", rhvSnapshotRemovalTimeout);
        }
        return rhvSnapshotRemovalTimeout;
    }

    public void $$_hibernate_write_rhvSnapshotRemovalTimeout(long rhvSnapshotRemovalTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rhvSnapshotRemovalTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "rhvSnapshotRemovalTimeout", this.rhvSnapshotRemovalTimeout,
                    rhvSnapshotRemovalTimeout);
            return;
        }
        this.rhvSnapshotRemovalTimeout = rhvSnapshotRemovalTimeout;
    }

    public long $$_hibernate_read_rhvVmExportTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            rhvVmExportTimeout = $$_hibernate_getInterceptor().readLong(this, "rhvVmExportTimeout", rhvVmExportTimeout);
        }
        return rhvVmExportTimeout;
    }

    public void $$_hibernate_write_rhvVmExportTimeout(long rhvVmExportTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rhvVmExportTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "rhvVmExportTimeout", this.rhvVmExportTimeout, rhvVmExportTimeout);
            return;
        }
        this.rhvVmExportTimeout = rhvVmExportTimeout;
    }

    public long $$_hibernate_read_rhvDiskUnlockTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            rhvDiskUnlockTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "rhvDiskUnlockTimeout", rhvDiskUnlockTimeout);
        }
        return rhvDiskUnlockTimeout;
    }

    public void $$_hibernate_write_rhvDiskUnlockTimeout(long rhvDiskUnlockTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rhvDiskUnlockTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "rhvDiskUnlockTimeout", this.rhvDiskUnlockTimeout, rhvDiskUnlockTimeout);
            return;
        }
        this.rhvDiskUnlockTimeout = rhvDiskUnlockTimeout;
    }

    public boolean $$_hibernate_read_rhvMultiDatacenterExport() {
        if ($$_hibernate_getInterceptor() != null) {
            rhvMultiDatacenterExport = $$_hibernate_getInterceptor()
                    .readBoolean(this, "rhvMultiDatacenterExport", rhvMultiDatacenterExport);
        }
        return rhvMultiDatacenterExport;
    }

    public void $$_hibernate_write_rhvMultiDatacenterExport(boolean rhvMultiDatacenterExport) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.rhvMultiDatacenterExport = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "rhvMultiDatacenterExport", this.rhvMultiDatacenterExport,
                    rhvMultiDatacenterExport);
            return;
        }
        this.rhvMultiDatacenterExport = rhvMultiDatacenterExport;
    }
}
