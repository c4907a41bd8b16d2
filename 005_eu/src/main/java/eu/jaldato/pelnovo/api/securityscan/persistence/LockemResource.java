package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.xml.bind.annotation.XmlTransient;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

/**
 * Persistent entity for LOCKEM_RESOURCE. It holds its own Hibernate state and dirty tracker, so
 * persistent fields must be read and written through the accessors below. Touching a field
 * directly bypasses both the interceptor and change tracking.
 */
@Entity
@Table(name = "LOCKEM_RESOURCE")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemResource implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    @Id
    @Column(length = 36)
    @XmlTransient
    protected String guid;

    /**
     * Optimistic-lock version. Hibernate checks it against the row on update and advances it, so a
     * stale value makes the update fail.
     */
    @Version
    @XmlTransient
    protected long revision;

    /**
     * Loaded lazily. Read it through getHolder so the interceptor can supply the value, because
     * the raw field may not be filled yet.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "HOLDER_GUID")
    @XmlTransient
    public LockemScan holder;

    /**
     * This is a public field, but a direct assignment skips $$_hibernate_trackChange, so the
     * change is never recorded as dirty.
     */
    @XmlTransient
    public boolean deletionReserved;

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient boolean $$_hibernate_useTracker;
    @Transient
    private transient int $$_hibernate_instanceId;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @JsonProperty
    public boolean isDeletionReserved() {
        return $$_hibernate_read_deletionReserved();
    }

    public void setDeletionReserved(boolean deletionReserved) {
        $$_hibernate_write_deletionReserved(deletionReserved);
    }

    @JsonProperty
    public String getGuid() {
        return $$_hibernate_read_guid();
    }

    public void setGuid(String guid) {
        $$_hibernate_write_guid(guid);
    }

    @JsonProperty
    public LockemScan getHolder() {
        return $$_hibernate_read_holder();
    }

    public void setHolder(LockemScan holder) {
        $$_hibernate_write_holder(holder);
    }

    @JsonProperty
    public long getRevision() {
        return $$_hibernate_read_revision();
    }

    public void setRevision(long revision) {
        $$_hibernate_write_revision(revision);
    }

    // Hibernate bytecode-enhancement support: entity bookkeeping, dirty tracking and intercepted field access.

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        $$_hibernate_useTracker = useTracker;
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return $$_hibernate_instanceId;
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        $$_hibernate_instanceId = instanceId;
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous,
            ManagedEntity next, int instanceId) {
        LockemResource self = this;
        EntityEntry entryCopy = entityEntry;
        ManagedEntity previousCopy = previous;
        ManagedEntity nextCopy = next;
        int instanceIdCopy = instanceId;
        Object unused = null;
        // Returns the entry being replaced. The entry, both neighbours and the instance id are
        // always set together in one call.
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entityEntry;
        $$_hibernate_previousManagedEntity = previous;
        $$_hibernate_nextManagedEntity = next;
        $$_hibernate_instanceId = instanceId;
        return oldEntry;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // The tracker is created on the first recorded change, so a null tracker means nothing is
        // dirty.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        LockemResource self = this;
        Object unused = null;
        // Never returns null. With no tracker the shared empty array comes back.
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        LockemResource self = this;
        int unused = 0;
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker is created here too, so a suspend request is not lost when no change has
        // been tracked yet.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        LockemResource self = this;
        Object unused = null;
        // Always the shared no-op tracker, because this entity declares no collection attributes.
        return NoopCollectionTracker.INSTANCE;
    }

    public String $$_hibernate_read_guid() {
        // With an interceptor attached, its result replaces the field, for example a lazily loaded
        // value. Without one, the field is returned as it is.
        if ($$_hibernate_getInterceptor() != null) {
            this.guid = (String) $$_hibernate_getInterceptor().readObject(this, "guid", this.guid);
        }
        return this.guid;
    }

    /**
     * Unlike the other writers, this one records no dirty attribute for the identifier.
     */
    public void $$_hibernate_write_guid(String guid) {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor decides what is stored: its result, not the argument, lands in the
            // field.
            this.guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", this.guid, guid);
            return;
        }
        this.guid = guid;
    }

    public long $$_hibernate_read_revision() {
        if ($$_hibernate_getInterceptor() != null) {
            this.revision = $$_hibernate_getInterceptor().readLong(this, "revision", this.revision);
        }
        return this.revision;
    }

    public void $$_hibernate_write_revision(long revision) {
        // A change is recorded only when the value differs, so writing 5 over 5 leaves the tracker
        // untouched. The comparison runs before the interceptor, against the current field value.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "revision", revision, this.revision)) {
            $$_hibernate_trackChange("revision");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.revision = $$_hibernate_getInterceptor().writeLong(this, "revision", this.revision, revision);
            return;
        }
        this.revision = revision;
    }

    public LockemScan $$_hibernate_read_holder() {
        if ($$_hibernate_getInterceptor() != null) {
            this.holder = (LockemScan) $$_hibernate_getInterceptor().readObject(this, "holder", this.holder);
        }
        return this.holder;
    }

    public void $$_hibernate_write_holder(LockemScan holder) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "holder", holder, this.holder)) {
            $$_hibernate_trackChange("holder");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.holder = (LockemScan) $$_hibernate_getInterceptor().writeObject(this, "holder", this.holder, holder);
            return;
        }
        this.holder = holder;
    }

    public boolean $$_hibernate_read_deletionReserved() {
        if ($$_hibernate_getInterceptor() != null) {
            this.deletionReserved = $$_hibernate_getInterceptor()
                    .readBoolean(this, "deletionReserved", this.deletionReserved);
        }
        return this.deletionReserved;
    }

    public void $$_hibernate_write_deletionReserved(boolean deletionReserved) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "deletionReserved", deletionReserved, this.deletionReserved)) {
            $$_hibernate_trackChange("deletionReserved");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.deletionReserved = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "deletionReserved", this.deletionReserved, deletionReserved);
            return;
        }
        this.deletionReserved = deletionReserved;
    }
}
