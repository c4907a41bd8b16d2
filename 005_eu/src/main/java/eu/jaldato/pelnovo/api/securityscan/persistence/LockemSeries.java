package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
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
 * Per-entity durable series state.
 *
 * <p>Carries the field access and dirty tracking members added by Hibernate bytecode enhancement.
 */
@Entity
@Table(name = "LOCKEM_SERIES")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemSeries implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    @Id
    @Column(length = 36)
    @XmlTransient
    protected String guid;

    /**
     * Jakarta Persistence optimistic-locking counter. It is dirty-tracked like any other
     * attribute, so setRevision with a different value marks it dirty.
     */
    @Version
    @XmlTransient
    protected long revision;

    /** Unique: one series per entity. */
    @Column(length = 36, unique = true)
    @XmlTransient
    protected String entityGuid;

    /**
     * These fields are public, so assigning them directly skips both the interceptor and the dirty
     * tracker that the setters go through.
     */
    @Column(length = 36)
    @XmlTransient
    public String pendingScanGuid;

    @XmlTransient
    public long sourceTime;

    @Column(length = 36)
    @XmlTransient
    public String backupGuid;

    @Column(length = 128)
    @XmlTransient
    public String previousSnapshotId;

    /** Most recent gap reason. */
    @Column(length = 255)
    @XmlTransient
    public String gapReason;

    /**
     * Bookkeeping owned by the persistence context. It has no column and is skipped by Java
     * serialization.
     */
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    /**
     * Only stored and returned here. Nothing in this class branches on it.
     */
    @Transient
    private transient boolean $$_hibernate_useTracker;

    @Transient
    private transient int $$_hibernate_instanceId;

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    /**
     * Created on the first tracked change or suspend call. While it is null, nothing has been
     * recorded as dirty.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * Getters and setters delegate to the read and write helpers, so an attached interceptor sees
     * every access.
     */
    @JsonProperty
    public String getBackupGuid() {
        return this.$$_hibernate_read_backupGuid();
    }

    public void setBackupGuid(String backupGuid) {
        this.$$_hibernate_write_backupGuid(backupGuid);
    }

    @JsonProperty
    public String getEntityGuid() {
        return this.$$_hibernate_read_entityGuid();
    }

    public void setEntityGuid(String entityGuid) {
        this.$$_hibernate_write_entityGuid(entityGuid);
    }

    @JsonProperty
    public String getGapReason() {
        return this.$$_hibernate_read_gapReason();
    }

    public void setGapReason(String gapReason) {
        this.$$_hibernate_write_gapReason(gapReason);
    }

    @JsonProperty
    public String getGuid() {
        return this.$$_hibernate_read_guid();
    }

    public void setGuid(String guid) {
        this.$$_hibernate_write_guid(guid);
    }

    @JsonProperty
    public String getPendingScanGuid() {
        return this.$$_hibernate_read_pendingScanGuid();
    }

    public void setPendingScanGuid(String pendingScanGuid) {
        this.$$_hibernate_write_pendingScanGuid(pendingScanGuid);
    }

    @JsonProperty
    public String getPreviousSnapshotId() {
        return this.$$_hibernate_read_previousSnapshotId();
    }

    public void setPreviousSnapshotId(String previousSnapshotId) {
        this.$$_hibernate_write_previousSnapshotId(previousSnapshotId);
    }

    @JsonProperty
    public long getRevision() {
        return this.$$_hibernate_read_revision();
    }

    public void setRevision(long revision) {
        this.$$_hibernate_write_revision(revision);
    }

    @JsonProperty
    public long getSourceTime() {
        return this.$$_hibernate_read_sourceTime();
    }

    public void setSourceTime(long sourceTime) {
        this.$$_hibernate_write_sourceTime(sourceTime);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return this.$$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        this.$$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return this.$$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        this.$$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return this.$$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return this.$$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        this.$$_hibernate_useTracker = useTracker;
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return this.$$_hibernate_instanceId;
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        this.$$_hibernate_instanceId = instanceId;
    }

    /** Sets all persistence bookkeeping at once and returns the previous entity entry. */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous,
            ManagedEntity next, int instanceId) {
        // The old entry is read before it is replaced. The caller gets back what this instance
        // held, or null if it had none.
        EntityEntry previousEntry = this.$$_hibernate_entityEntryHolder;
        this.$$_hibernate_entityEntryHolder = entityEntry;
        this.$$_hibernate_previousManagedEntity = previous;
        this.$$_hibernate_nextManagedEntity = next;
        this.$$_hibernate_instanceId = instanceId;
        return previousEntry;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return this.$$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if (this.$$_hibernate_tracker == null) {
            this.$$_hibernate_tracker = new SimpleFieldTracker();
        }
        this.$$_hibernate_tracker.add(attributeName);
    }

    /**
     * Returns an empty array rather than null when no change has ever been tracked.
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        if (this.$$_hibernate_tracker == null) {
            return ArrayHelper.EMPTY_STRING_ARRAY;
        }
        return this.$$_hibernate_tracker.get();
    }

    /**
     * A tracker that exists but has been cleared counts as not dirty.
     */
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return this.$$_hibernate_tracker != null && !this.$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if (this.$$_hibernate_tracker != null) {
            this.$$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker is created even just to be suspended, so the suspended state carries over to
        // the writes that follow.
        if (this.$$_hibernate_tracker == null) {
            this.$$_hibernate_tracker = new SimpleFieldTracker();
        }
        this.$$_hibernate_tracker.suspend(suspend);
    }

    /**
     * No attribute of this entity is a collection, so the shared no-op tracker is returned.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    public String $$_hibernate_read_guid() {
        if (this.$$_hibernate_getInterceptor() != null) {
            // When an interceptor is set, its result is written back into the field. The field and
            // any later read then hold the value the interceptor supplied.
            this.guid = (String) this.$$_hibernate_getInterceptor().readObject(this, "guid", this.guid);
        }
        return this.guid;
    }

    /** The identifier is not dirty-tracked. */
    public void $$_hibernate_write_guid(String guid) {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.guid = (String) this.$$_hibernate_getInterceptor().writeObject(this, "guid", this.guid, guid);
            return;
        }
        this.guid = guid;
    }

    public long $$_hibernate_read_revision() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.revision = this.$$_hibernate_getInterceptor().readLong(this, "revision", this.revision);
        }
        return this.revision;
    }

    public void $$_hibernate_write_revision(long revision) {
        // This check compares the new value with the field before it is overwritten. Moved after
        // the assignment, it would always see equal values and never mark the attribute dirty.
        // Writing the same value leaves the attribute clean.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "revision", revision, this.revision)) {
            this.$$_hibernate_trackChange("revision");
        }
        // The change is recorded before the interceptor runs. It therefore stays tracked even if
        // the interceptor returns a different value to store.
        if (this.$$_hibernate_getInterceptor() != null) {
            this.revision = this.$$_hibernate_getInterceptor().writeLong(this, "revision", this.revision, revision);
            return;
        }
        this.revision = revision;
    }

    public String $$_hibernate_read_entityGuid() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.entityGuid = (String) this.$$_hibernate_getInterceptor()
                    .readObject(this, "entityGuid", this.entityGuid);
        }
        return this.entityGuid;
    }

    /**
     * Same order as the revision writer: compare with the old field value, record the change, then
     * store through the interceptor or directly.
     */
    public void $$_hibernate_write_entityGuid(String entityGuid) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "entityGuid", entityGuid, this.entityGuid)) {
            this.$$_hibernate_trackChange("entityGuid");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.entityGuid = (String) this.$$_hibernate_getInterceptor()
                    .writeObject(this, "entityGuid", this.entityGuid, entityGuid);
            return;
        }
        this.entityGuid = entityGuid;
    }

    public String $$_hibernate_read_pendingScanGuid() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.pendingScanGuid = (String) this.$$_hibernate_getInterceptor()
                    .readObject(this, "pendingScanGuid", this.pendingScanGuid);
        }
        return this.pendingScanGuid;
    }

    public void $$_hibernate_write_pendingScanGuid(String pendingScanGuid) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "pendingScanGuid", pendingScanGuid,
                this.pendingScanGuid)) {
            this.$$_hibernate_trackChange("pendingScanGuid");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.pendingScanGuid = (String) this.$$_hibernate_getInterceptor()
                    .writeObject(this, "pendingScanGuid", this.pendingScanGuid, pendingScanGuid);
            return;
        }
        this.pendingScanGuid = pendingScanGuid;
    }

    public long $$_hibernate_read_sourceTime() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.sourceTime = this.$$_hibernate_getInterceptor().readLong(this, "sourceTime", this.sourceTime);
        }
        return this.sourceTime;
    }

    public void $$_hibernate_write_sourceTime(long sourceTime) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "sourceTime", sourceTime, this.sourceTime)) {
            this.$$_hibernate_trackChange("sourceTime");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.sourceTime = this.$$_hibernate_getInterceptor()
                    .writeLong(this, "sourceTime", this.sourceTime, sourceTime);
            return;
        }
        this.sourceTime = sourceTime;
    }

    public String $$_hibernate_read_backupGuid() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.backupGuid = (String) this.$$_hibernate_getInterceptor()
                    .readObject(this, "backupGuid", this.backupGuid);
        }
        return this.backupGuid;
    }

    public void $$_hibernate_write_backupGuid(String backupGuid) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "backupGuid", backupGuid, this.backupGuid)) {
            this.$$_hibernate_trackChange("backupGuid");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.backupGuid = (String) this.$$_hibernate_getInterceptor()
                    .writeObject(this, "backupGuid", this.backupGuid, backupGuid);
            return;
        }
        this.backupGuid = backupGuid;
    }

    public String $$_hibernate_read_previousSnapshotId() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.previousSnapshotId = (String) this.$$_hibernate_getInterceptor()
                    .readObject(this, "previousSnapshotId", this.previousSnapshotId);
        }
        return this.previousSnapshotId;
    }

    public void $$_hibernate_write_previousSnapshotId(String previousSnapshotId) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "previousSnapshotId", previousSnapshotId,
                this.previousSnapshotId)) {
            this.$$_hibernate_trackChange("previousSnapshotId");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.previousSnapshotId = (String) this.$$_hibernate_getInterceptor()
                    .writeObject(this, "previousSnapshotId", this.previousSnapshotId, previousSnapshotId);
            return;
        }
        this.previousSnapshotId = previousSnapshotId;
    }

    public String $$_hibernate_read_gapReason() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.gapReason = (String) this.$$_hibernate_getInterceptor()
                    .readObject(this, "gapReason", this.gapReason);
        }
        return this.gapReason;
    }

    public void $$_hibernate_write_gapReason(String gapReason) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "gapReason", gapReason, this.gapReason)) {
            this.$$_hibernate_trackChange("gapReason");
        }
        if (this.$$_hibernate_getInterceptor() != null) {
            this.gapReason = (String) this.$$_hibernate_getInterceptor()
                    .writeObject(this, "gapReason", this.gapReason, gapReason);
            return;
        }
        this.gapReason = gapReason;
    }

}
