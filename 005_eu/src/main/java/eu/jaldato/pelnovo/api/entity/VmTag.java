package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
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

/**
 * Persistent fields are read and written through an attribute interceptor when one is set. Changed
 * attribute names are recorded so that only those need comparing on flush. Business code must use
 * the accessors, because assigning a field directly skips both the interceptor and the change
 * record.
 */
@Entity
@EnhancementInfo(
    includesDirtyChecking = true,
    includesAssociationManagement = false,
    version = "7.2.25.Final"
)
public class VmTag extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    /**
     * Lazily fetched. Reads go through the interceptor, which may load the referenced machine on
     * first access instead of returning the raw field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    VirtualMachine virtualMachine;
    String name;
    /**
     * This and the transient fields below hold the persistence context's per-instance bookkeeping.
     * They are never mapped to columns.
     */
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

    public VirtualMachine getVirtualMachine() {
        return this.$$_hibernate_read_virtualMachine();
    }

    public void setVirtualMachine(VirtualMachine virtualMachine) {
        this.$$_hibernate_write_virtualMachine(virtualMachine);
    }

    public String getName() {
        return this.$$_hibernate_read_name();
    }

    public void setName(String name) {
        this.$$_hibernate_write_name(name);
    }

    /**
     * The audit name is simply the tag name, so it is null while the name is unset.
     */
    public String getAuditEntityName() {
        return this.getName();
    }

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return this.$$_hibernate_entityEntryHolder;
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        this.$$_hibernate_entityEntryHolder = entityEntry;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return this.$$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        this.$$_hibernate_previousManagedEntity = previous;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return this.$$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }

    public boolean $$_hibernate_useTracker() {
        return this.$$_hibernate_useTracker;
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        this.$$_hibernate_useTracker = useTracker;
    }

    public int $$_hibernate_getInstanceId() {
        return this.$$_hibernate_instanceId;
    }

    public void $$_hibernate_setInstanceId(int instanceId) {
        this.$$_hibernate_instanceId = instanceId;
    }

    /**
     * Replaces the entry, both links and the id in one call. It returns the entry it displaced,
     * which is null on first attach.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        EntityEntry original = null;
        original = this.$$_hibernate_entityEntryHolder;
        this.$$_hibernate_entityEntryHolder = entityEntry;
        this.$$_hibernate_previousManagedEntity = previous;
        this.$$_hibernate_nextManagedEntity = next;
        this.$$_hibernate_instanceId = instanceId;
        return original;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return this.$$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * The tracker is created on the first recorded change. Until then the entity reports no dirty
     * attributes.
     */
    public void $$_hibernate_trackChange(String propertyName) {
        if (this.$$_hibernate_tracker == null) {
            this.$$_hibernate_tracker = new SimpleFieldTracker();
        }

        this.$$_hibernate_tracker.add(propertyName);
    }

    /**
     * A missing tracker means nothing changed. This is reported as an empty array, never as null.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        Object tracker = null;
        tracker = this.$$_hibernate_tracker;
        return tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : this.$$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        Object tracker = null;
        tracker = this.$$_hibernate_tracker;
        return tracker != null && !this.$$_hibernate_tracker.isEmpty();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        if (this.$$_hibernate_tracker != null) {
            this.$$_hibernate_tracker.clear();
        }
    }

    /**
     * The tracker is created even just to suspend, so a later resume acts on the same tracker that
     * was suspended.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if (this.$$_hibernate_tracker == null) {
            this.$$_hibernate_tracker = new SimpleFieldTracker();
        }

        this.$$_hibernate_tracker.suspend(suspend);
    }

    /**
     * The entity has no collection-valued attributes, so this always returns the no-op tracker.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        Object ct = null;
        ct = null;
        return (CollectionTracker) (ct == null ? NoopCollectionTracker.INSTANCE : ct);
    }

    public String $$_hibernate_read_guid() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.guid = (String)this.$$_hibernate_getInterceptor().readObject(this, "guid", this.guid);
        }

        return this.guid;
    }

    public void $$_hibernate_write_guid(String guid) {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.guid = (String)this.$$_hibernate_getInterceptor().writeObject(this, "guid", this.guid, guid);
        } else {
            this.guid = (String)guid;
        }

    }

    /**
     * The interceptor's value is stored back into the inherited field before returning. Later
     * reads without an interceptor then see the same value.
     */
    public Long $$_hibernate_read_ver() {
        if (this.$$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long)this.$$_hibernate_getInterceptor().readObject(this, "ver", super.$$_hibernate_read_ver()));
        }

        return super.$$_hibernate_read_ver();
    }

    public void $$_hibernate_write_ver(Long ver) {
        // The comparison runs before the write, against the current value. Writing an equal value
        // leaves "ver" clean. The change is recorded even if the interceptor then substitutes
        // another value.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ver", ver, this.$$_hibernate_read_ver())) {
            this.$$_hibernate_trackChange("ver");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long)this.$$_hibernate_getInterceptor().writeObject(this, "ver", super.$$_hibernate_read_ver(), ver));
        } else {
            super.$$_hibernate_write_ver((Long)ver);
        }
    }

    public VirtualMachine $$_hibernate_read_virtualMachine() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.virtualMachine = (VirtualMachine)this.$$_hibernate_getInterceptor().readObject(this, "virtualMachine", this.virtualMachine);
        }

        return this.virtualMachine;
    }

    public void $$_hibernate_write_virtualMachine(VirtualMachine virtualMachine) {
        // This compares against the raw field rather than the read helper. Checking dirtiness
        // therefore never goes through the interceptor, so it cannot trigger a lazy load of the
        // association.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "virtualMachine", virtualMachine, this.virtualMachine)) {
            this.$$_hibernate_trackChange("virtualMachine");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            this.virtualMachine = (VirtualMachine)this.$$_hibernate_getInterceptor().writeObject(this, "virtualMachine", this.virtualMachine, virtualMachine);
        } else {
            this.virtualMachine = (VirtualMachine)virtualMachine;
        }
    }

    public String $$_hibernate_read_name() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.name = (String)this.$$_hibernate_getInterceptor().readObject(this, "name", this.name);
        }

        return this.name;
    }

    public void $$_hibernate_write_name(String name) {
        // Equal names, including null replaced by null, are not recorded as changes.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", name, this.name)) {
            this.$$_hibernate_trackChange("name");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            this.name = (String)this.$$_hibernate_getInterceptor().writeObject(this, "name", this.name, name);
        } else {
            this.name = (String)name;
        }
    }
}
