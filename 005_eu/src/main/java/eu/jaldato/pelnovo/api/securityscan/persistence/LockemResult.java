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
 * Entity representing a single LOCKEM scan result.
 */
@Entity
@Table(name = "LOCKEM_RESULT")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LockemResult implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    /**
     * The identifier column holds at most 36 characters.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    public String guid;

    /**
     * Every result must belong to a scan, joined on SCAN_GUID. The scan is loaded lazily, so read
     * it through getScan rather than the public field.
     */
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "SCAN_GUID")
    @XmlTransient
    public LockemScan scan;

    @Column(length = 128)
    @XmlTransient
    public String externalId;

    /**
     * A primitive, so an unset version is 0 and never null. It is a plain column, not an
     * optimistic-lock version.
     */
    @XmlTransient
    public long resultVersion;

    /**
     * The column holds at most 4000 characters. Length is not checked in this class.
     */
    @Column(length = 4000)
    @XmlTransient
    public String payload;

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
     * Accessors go through the read and write helpers. Using the public fields directly skips the
     * interceptor and change tracking.
     */
    @JsonProperty
    public String getExternalId() {
        return $$_hibernate_read_externalId();
    }

    public void setExternalId(String externalId) {
        $$_hibernate_write_externalId(externalId);
    }

    @JsonProperty
    public String getGuid() {
        return $$_hibernate_read_guid();
    }

    public void setGuid(String guid) {
        $$_hibernate_write_guid(guid);
    }

    @JsonProperty
    public String getPayload() {
        return $$_hibernate_read_payload();
    }

    public void setPayload(String payload) {
        $$_hibernate_write_payload(payload);
    }

    @JsonProperty
    public long getResultVersion() {
        return $$_hibernate_read_resultVersion();
    }

    public void setResultVersion(long resultVersion) {
        $$_hibernate_write_resultVersion(resultVersion);
    }

    @JsonProperty
    public LockemScan getScan() {
        return $$_hibernate_read_scan();
    }

    public void setScan(LockemScan scan) {
        $$_hibernate_write_scan(scan);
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

    /**
     * Sets all persistence bookkeeping at once and returns the previous entity entry.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        // The old entry is read before it is overwritten, because the caller gets it back.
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
        // The tracker is created on the first change. Until then no attribute counts as dirty, and
        // the dirty list is an empty array.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attribute);
    }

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

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // A tracker is created even with no change yet, so the suspend state is kept for later
        // writes.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // No attribute is a collection, so a no-op collection tracker is enough.
        return NoopCollectionTracker.INSTANCE;
    }

    public String $$_hibernate_read_guid() {
        // The interceptor may supply a different value, for example a lazily loaded one. It is
        // stored back into the field, so the next read sees it even without an interceptor.
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().readObject(this, "guid", guid);
        }
        return guid;
    }

    // The identifier is not dirty-tracked.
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
        // The change is recorded only when the new value differs, so setting the same value leaves
        // the entity clean. It is recorded before the interceptor branch, which returns early.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "scan", scan, this.scan)) {
            $$_hibernate_trackChange("scan");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's return value is what gets stored. The return skips the plain
            // assignment below.
            this.scan = (LockemScan) $$_hibernate_getInterceptor().writeObject(this, "scan", this.scan, scan);
            return;
        }
        this.scan = scan;
    }

    public String $$_hibernate_read_externalId() {
        if ($$_hibernate_getInterceptor() != null) {
            externalId = (String) $$_hibernate_getInterceptor().readObject(this, "externalId", externalId);
        }
        return externalId;
    }

    public void $$_hibernate_write_externalId(String externalId) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "externalId", externalId, this.externalId)) {
            $$_hibernate_trackChange("externalId");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.externalId = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "externalId", this.externalId, externalId);
            return;
        }
        this.externalId = externalId;
    }

    public long $$_hibernate_read_resultVersion() {
        if ($$_hibernate_getInterceptor() != null) {
            resultVersion = $$_hibernate_getInterceptor().readLong(this, "resultVersion", resultVersion);
        }
        return resultVersion;
    }

    public void $$_hibernate_write_resultVersion(long resultVersion) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "resultVersion", resultVersion, this.resultVersion)) {
            $$_hibernate_trackChange("resultVersion");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.resultVersion = $$_hibernate_getInterceptor()
                    .writeLong(this, "resultVersion", this.resultVersion, resultVersion);
            return;
        }
        this.resultVersion = resultVersion;
    }

    public String $$_hibernate_read_payload() {
        if ($$_hibernate_getInterceptor() != null) {
            payload = (String) $$_hibernate_getInterceptor().readObject(this, "payload", payload);
        }
        return payload;
    }

    public void $$_hibernate_write_payload(String payload) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "payload", payload, this.payload)) {
            $$_hibernate_trackChange("payload");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.payload = (String) $$_hibernate_getInterceptor().writeObject(this, "payload", this.payload, payload);
            return;
        }
        this.payload = payload;
    }
}
