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
 * Hibernate treats this class as already enhanced: dirty checking is built in, but association
 * management is off, so setting scan does not update anything on the LockemScan side.
 */
@Entity
@Table(name = "LOCKEM_EVENT")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemEvent implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    /**
     * Primary key. Its writer never records a change, so a new guid never appears among the dirty
     * attributes.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    public String guid;

    /**
     * This reference is required and must not be null when the event is saved. It is loaded
     * through the interceptor on first access rather than together with the event.
     */
    @XmlTransient
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "SCAN_GUID")
    public LockemScan scan;

    /**
     * Values longer than 32 characters do not fit the column.
     */
    @Column(length = 32)
    @XmlTransient
    public String status;
    /**
     * This is a primitive, so a new event starts as false and the field can never hold null.
     */
    @XmlTransient
    public boolean delivered;

    // Bytecode-enhancement state maintained by Hibernate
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
     * JPA needs a no-argument constructor to create instances. The proxy subclass also relies on
     * it.
     */
    public LockemEvent() {
    }

    /**
     * The getters and setters go through the read/write helpers so that lazy loading and dirty
     * tracking apply. Touching the public fields directly on a managed instance skips both.
     */
    @JsonProperty
    public String getGuid() {
        return $$_hibernate_read_guid();
    }

    public void setGuid(String guid) {
        $$_hibernate_write_guid(guid);
    }

    @JsonProperty
    public boolean isDelivered() {
        return $$_hibernate_read_delivered();
    }

    public void setDelivered(boolean delivered) {
        $$_hibernate_write_delivered(delivered);
    }

    @JsonProperty
    public LockemScan getScan() {
        return $$_hibernate_read_scan();
    }

    public void setScan(LockemScan scan) {
        $$_hibernate_write_scan(scan);
    }

    @JsonProperty
    public String getStatus() {
        return $$_hibernate_read_status();
    }

    public void setStatus(String status) {
        $$_hibernate_write_status(status);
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
     * Replaces all four bookkeeping values in one call and returns the entry that was held before,
     * which is null if none was set.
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

    /**
     * The tracker is created only on the first change, so an instance that is never modified never
     * allocates one.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    /**
     * Returns a shared empty array when nothing has been tracked, never null.
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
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
     * The tracker is created here if needed, so the suspend flag is kept even before any change
     * has been recorded.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * The entity has no collection-valued attributes, so a no-op tracker is returned.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    /**
     * When an interceptor is set, its result is stored back into the field, so a value it loads is
     * kept for later reads. Without an interceptor, the plain field is returned.
     */
    public String $$_hibernate_read_guid() {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().readObject(this, "guid", guid);
        }
        return guid;
    }

    /**
     * Unlike the other writers, this one records no change for the identifier.
     */
    public void $$_hibernate_write_guid(String guid) {
        if ($$_hibernate_getInterceptor() != null) {
            this.guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", this.guid, guid);
            return;
        }
        this.guid = guid;
    }

    public LockemScan $$_hibernate_read_scan() {
        if ($$_hibernate_getInterceptor() != null) {
            scan = (LockemScan) $$_hibernate_getInterceptor().readObject(this, "scan", scan);
        }
        return scan;
    }

    public void $$_hibernate_write_scan(LockemScan scan) {
        // A change is recorded only when the new value differs from the current one, and it is
        // recorded before the interceptor write. Assigning the same scan again leaves the entity
        // clean.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "scan", scan, this.scan)) {
            $$_hibernate_trackChange("scan");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.scan = (LockemScan) $$_hibernate_getInterceptor().writeObject(this, "scan", this.scan, scan);
            return;
        }
        this.scan = scan;
    }

    public String $$_hibernate_read_status() {
        if ($$_hibernate_getInterceptor() != null) {
            status = (String) $$_hibernate_getInterceptor().readObject(this, "status", status);
        }
        return status;
    }

    public void $$_hibernate_write_status(String status) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "status", status, this.status)) {
            $$_hibernate_trackChange("status");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.status = (String) $$_hibernate_getInterceptor().writeObject(this, "status", this.status, status);
            return;
        }
        this.status = status;
    }

    public boolean $$_hibernate_read_delivered() {
        if ($$_hibernate_getInterceptor() != null) {
            delivered = $$_hibernate_getInterceptor().readBoolean(this, "delivered", delivered);
        }
        return delivered;
    }

    public void $$_hibernate_write_delivered(boolean delivered) {
        // The values are compared as primitives, so setting delivered to its current value records
        // nothing.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "delivered", delivered, this.delivered)) {
            $$_hibernate_trackChange("delivered");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.delivered = $$_hibernate_getInterceptor().writeBoolean(this, "delivered", this.delivered, delivered);
            return;
        }
        this.delivered = delivered;
    }
}
