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
 * Entity mapped to LOCKEM_NODE that carries its own Hibernate state: persistence-context links, an
 * attribute interceptor and an inline dirty tracker. A flush can therefore read the changed
 * attribute names from the instance. Every getter and setter goes through the matching read/write
 * method, and touching the public fields directly skips both the interceptor and dirty tracking.
 */
@Entity
@Table(name = "LOCKEM_NODE")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemNode implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    /**
     * Identifier, at most 36 characters in the column. Its write method records no dirty change.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    public String nodeGuid;

    /**
     * Optimistic-lock version. Hibernate checks and increments it on update, so an update from a
     * stale copy fails instead of overwriting a newer row.
     */
    @Version
    @XmlTransient
    protected long revision;

    @XmlTransient
    public int activeScans;

    @XmlTransient
    public int candidateOffset;

    @XmlTransient
    public int retryOffset;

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
    public int getActiveScans() {
        return $$_hibernate_read_activeScans();
    }

    public void setActiveScans(int activeScans) {
        $$_hibernate_write_activeScans(activeScans);
    }

    @JsonProperty
    public int getCandidateOffset() {
        return $$_hibernate_read_candidateOffset();
    }

    public void setCandidateOffset(int candidateOffset) {
        $$_hibernate_write_candidateOffset(candidateOffset);
    }

    @JsonProperty
    public String getNodeGuid() {
        return $$_hibernate_read_nodeGuid();
    }

    public void setNodeGuid(String nodeGuid) {
        $$_hibernate_write_nodeGuid(nodeGuid);
    }

    @JsonProperty
    public int getRetryOffset() {
        return $$_hibernate_read_retryOffset();
    }

    public void setRetryOffset(int retryOffset) {
        $$_hibernate_write_retryOffset(retryOffset);
    }

    @JsonProperty
    public long getRevision() {
        return $$_hibernate_read_revision();
    }

    public void setRevision(long revision) {
        $$_hibernate_write_revision(revision);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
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

    /**
     * Replaces the entry, both neighbours and the instance id in one call, and returns the entry
     * it replaced, which may be null.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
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
    public void $$_hibernate_trackChange(String attribute) {
        // The tracker is created on the first change, so an untouched instance holds none.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attribute);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // The result is never null; with no tracker it is an empty array.
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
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
        // The tracker is created here too, so the suspend flag is kept even before any change was
        // tracked.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // This class has no collection attributes, so nothing needs tracking.
        return NoopCollectionTracker.INSTANCE;
    }

    public String $$_hibernate_read_nodeGuid() {
        // With an interceptor attached, its result becomes the field value before returning, which
        // lets it supply a lazily loaded value.
        if ($$_hibernate_getInterceptor() != null) {
            nodeGuid = (String) $$_hibernate_getInterceptor().readObject(this, "nodeGuid", nodeGuid);
        }
        return nodeGuid;
    }

    public void $$_hibernate_write_nodeGuid(String guid) {
        if ($$_hibernate_getInterceptor() != null) {
            nodeGuid = (String) $$_hibernate_getInterceptor().writeObject(this, "nodeGuid", nodeGuid, guid);
            return;
        }
        nodeGuid = guid;
    }

    public long $$_hibernate_read_revision() {
        if ($$_hibernate_getInterceptor() != null) {
            revision = $$_hibernate_getInterceptor().readLong(this, "revision", revision);
        }
        return revision;
    }

    public void $$_hibernate_write_revision(long revision) {
        // This compares against the old field value, so it must run before the assignment below.
        // Writing an equal value, for example 5 over 5, marks nothing dirty.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "revision", revision, this.revision)) {
            $$_hibernate_trackChange("revision");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's result becomes the stored value, and the return skips the plain
            // assignment.
            this.revision = $$_hibernate_getInterceptor().writeLong(this, "revision", this.revision, revision);
            return;
        }
        this.revision = revision;
    }

    public int $$_hibernate_read_activeScans() {
        if ($$_hibernate_getInterceptor() != null) {
            activeScans = $$_hibernate_getInterceptor().readInt(this, "activeScans", activeScans);
        }
        return activeScans;
    }

    public void $$_hibernate_write_activeScans(int activeScans) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "activeScans", activeScans, this.activeScans)) {
            $$_hibernate_trackChange("activeScans");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.activeScans = $$_hibernate_getInterceptor()
                    .writeInt(this, "activeScans", this.activeScans, activeScans);
            return;
        }
        this.activeScans = activeScans;
    }

    public int $$_hibernate_read_candidateOffset() {
        if ($$_hibernate_getInterceptor() != null) {
            candidateOffset = $$_hibernate_getInterceptor().readInt(this, "candidateOffset", candidateOffset);
        }
        return candidateOffset;
    }

    public void $$_hibernate_write_candidateOffset(int candidateOffset) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "candidateOffset", candidateOffset, this.candidateOffset)) {
            $$_hibernate_trackChange("candidateOffset");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.candidateOffset = $$_hibernate_getInterceptor()
                    .writeInt(this, "candidateOffset", this.candidateOffset, candidateOffset);
            return;
        }
        this.candidateOffset = candidateOffset;
    }

    public int $$_hibernate_read_retryOffset() {
        if ($$_hibernate_getInterceptor() != null) {
            retryOffset = $$_hibernate_getInterceptor().readInt(this, "retryOffset", retryOffset);
        }
        return retryOffset;
    }

    public void $$_hibernate_write_retryOffset(int retryOffset) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "retryOffset", retryOffset, this.retryOffset)) {
            $$_hibernate_trackChange("retryOffset");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.retryOffset = $$_hibernate_getInterceptor()
                    .writeInt(this, "retryOffset", this.retryOffset, retryOffset);
            return;
        }
        this.retryOffset = retryOffset;
    }
}
