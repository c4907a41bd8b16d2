/*
 * Holds the retention limits of a snapshot-management rule, a count of versions and a number of
 * days, as an abstract JPA entity with joined inheritance. Each subclass binds setPolicy to its
 * own policy type. The public getters and setters go through $$_hibernate_read_ and
 * $$_hibernate_write_ methods. A read lets an attached attribute interceptor supply and cache the
 * value, and a write first compares old and new values and marks the field dirty, then stores
 * through the interceptor or directly. The transient $$_hibernate_ fields hold the persistence
 * bookkeeping for this instance and are set through the ManagedEntity methods.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import jakarta.persistence.Entity;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.Transient;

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

@Entity
@Inheritance(strategy= InheritanceType.JOINED)
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public abstract class SnapshotMgmtRule<T extends SnapshotMgmtPolicy> extends Rule implements ManagedEntity,
        PersistentAttributeInterceptable, SelfDirtinessTracker {

    /**
     * These two fields are package-private, so same-package code can assign them directly. A
     * direct assignment bypasses the write methods and is not recorded as dirty.
     */
    int retentionVersions;

    long retentionDays;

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

    public int getRetentionVersions() {
        return $$_hibernate_read_retentionVersions();
    }

    public void setRetentionVersions(int retentionVersions) {
        $$_hibernate_write_retentionVersions(retentionVersions);
    }

    public long getRetentionDays() {
        return $$_hibernate_read_retentionDays();
    }

    public void setRetentionDays(long retentionDays) {
        $$_hibernate_write_retentionDays(retentionDays);
    }

    /**
     * Each concrete subclass implements this for its own policy type T.
     */
    public abstract void setPolicy(T policy);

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
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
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
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        // Returns the entry that was held before
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        // The entry, both neighbour links and the instance id are replaced in a single call, so
        // they are always set together.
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
        // The tracker is created on the first recorded change, so an instance that is never
        // modified carries none. The methods below treat a null tracker as having no dirty
        // attributes.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attribute);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // This returns a shared empty array rather than null when nothing has been tracked yet.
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
        // The tracker is also created here, so a suspend request made before any change is held by
        // it instead of being lost.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // Both fields in this class are scalars, and collection changes are not tracked through
        // this class's tracker.
        return NoopCollectionTracker.INSTANCE;
    }

    public int $$_hibernate_read_retentionVersions() {
        // With an interceptor attached, its readInt result overwrites the field before it is
        // returned, so later reads without an interceptor see that value. Without one, the stored
        // field is returned as is.
        if ($$_hibernate_getInterceptor() != null) {
            retentionVersions = $$_hibernate_getInterceptor().readInt(this, "retentionVersions", retentionVersions);
        }
        return retentionVersions;
    }

    public void $$_hibernate_write_retentionVersions(int retentionVersions) {
        // The comparison must run before assignment. Setting 5 when 5 is held records nothing,
        // while setting 3 adds "retentionVersions" to the tracker. Comparing after assignment
        // would always see equal values.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "retentionVersions", retentionVersions,
                this.retentionVersions)) {
            $$_hibernate_trackChange("retentionVersions");
        }
        // The interceptor receives both the old and the new value, and its return value is what
        // gets stored. The early return skips the plain assignment below.
        if ($$_hibernate_getInterceptor() != null) {
            this.retentionVersions = $$_hibernate_getInterceptor()
                    .writeInt(this, "retentionVersions", this.retentionVersions, retentionVersions);
            return;
        }
        this.retentionVersions = retentionVersions;
    }

    public long $$_hibernate_read_retentionDays() {
        if ($$_hibernate_getInterceptor() != null) {
            retentionDays = $$_hibernate_getInterceptor().readLong(this, "retentionDays", retentionDays);
        }
        return retentionDays;
    }

    public void $$_hibernate_write_retentionDays(long retentionDays) {
        // This follows the same order as retentionVersions. For example, changing 30 days to 7
        // marks retentionDays dirty first and then stores 7.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "retentionDays", retentionDays, this.retentionDays)) {
            $$_hibernate_trackChange("retentionDays");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.retentionDays = $$_hibernate_getInterceptor()
                    .writeLong(this, "retentionDays", this.retentionDays, retentionDays);
            return;
        }
        this.retentionDays = retentionDays;
    }
}
