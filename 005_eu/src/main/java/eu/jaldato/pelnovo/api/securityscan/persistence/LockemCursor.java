package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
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
 * Implements the enhancement interfaces itself, so Hibernate learns about changes through the
 * tracker below rather than by comparing snapshots. Fields should be reached through the
 * accessors, so the interceptor and tracker see every read and write.
 */
@Entity
@Table(name = "LOCKEM_CURSOR")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemCursor implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    @Id
    @XmlTransient
    public int id;

    @XmlTransient
    protected int candidateOffset;

    // Hibernate bytecode enhancement state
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


    /**
     * Every new instance starts with id 1, so a freshly built cursor always refers to the same row
     * unless setId is called afterwards.
     */
    public LockemCursor() {
        $$_hibernate_write_id(1);
    }

    @JsonProperty
    public int getCandidateOffset() {
        return $$_hibernate_read_candidateOffset();
    }

    public void setCandidateOffset(int candidateOffset) {
        $$_hibernate_write_candidateOffset(candidateOffset);
    }

    @JsonProperty
    public int getId() {
        return $$_hibernate_read_id();
    }

    public void setId(int id) {
        $$_hibernate_write_id(id);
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
        // Returns the entry it replaced so the caller can restore or compare it; the four fields
        // are swapped together.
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

    /**
     * The tracker is created on first use, so an entity that never changes allocates none.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Returns an empty array, never null, when nothing was ever tracked.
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

    /**
     * Creates the tracker if needed so that suspension also applies to changes made afterwards.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    /**
     * With an interceptor attached, its value overwrites the field before returning; without one
     * the plain field is read.
     */
    public int $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            id = $$_hibernate_getInterceptor().readInt(this, "id", id);
        }
        return id;
    }

    /**
     * Unlike candidateOffset, writes to id are never recorded as dirty.
     */
    public void $$_hibernate_write_id(int id) {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = $$_hibernate_getInterceptor().writeInt(this, "id", this.id, id);
            return;
        }
        this.id = id;
    }

    public int $$_hibernate_read_candidateOffset() {
        if ($$_hibernate_getInterceptor() != null) {
            candidateOffset = $$_hibernate_getInterceptor().readInt(this, "candidateOffset", candidateOffset);
        }
        return candidateOffset;
    }

    public void $$_hibernate_write_candidateOffset(int candidateOffset) {
        // A change is recorded only when the value differs. Writing the same offset again leaves
        // the entity clean. Tracking runs before the interceptor branch, so the change is recorded
        // even when the interceptor takes over the write.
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
}
