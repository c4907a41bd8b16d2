package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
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
 * Entity for table LOCKEM_OPERATION, enhanced for inline dirty checking. Every property access
 * goes through the $$_hibernate_read_ and $$_hibernate_write_ helpers below. The fields are
 * public, and assigning one directly skips both change tracking and any attribute interceptor, so
 * that change is never recorded as dirty.
 */
@Entity
@Table(name="LOCKEM_OPERATION")
@EnhancementInfo(version = "7.2.25.Final", includesDirtyChecking = true, includesAssociationManagement = false)
public class LockemOperation implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{
    /**
     * Column lengths cap stored values at 36 characters for the node, scan and attempt GUIDs and
     * 64 for id and fingerprint.
     */
    @Column(length=36)
    @XmlTransient
    public String nodeGuid;
    @XmlTransient
    public int contractVersion;

    /**
     * The primary key is a string of at most 64 characters.
     */
    @Id
    @Column(length=64)
    @XmlTransient
    public String id;

    @Column(length=64)
    @XmlTransient
    public String fingerprint;

    @Column(length=36)
    @XmlTransient
    public String scanGuid;

    @Column(length=36)
    @XmlTransient
    public String attemptGuid;

    @XmlTransient
    public int attemptNo;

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

    public LockemOperation() {
        // This goes through the write helper rather than the field, so a new instance starts with
        // "contractVersion" already in its dirty set, because 2 differs from the default 0. No
        // interceptor is set yet, so the value lands in the field directly.
        $$_hibernate_write_contractVersion(2);
    }

    @JsonProperty()
    public String getAttemptGuid() {
        return $$_hibernate_read_attemptGuid();
    }

    public void setAttemptGuid(String attemptGuid) {
        $$_hibernate_write_attemptGuid(attemptGuid);
    }

    @JsonProperty()
    public int getAttemptNo() {
        return $$_hibernate_read_attemptNo();
    }

    public void setAttemptNo(int attemptNo) {
        $$_hibernate_write_attemptNo(attemptNo);
    }

    @JsonProperty()
    public int getContractVersion() {
        return $$_hibernate_read_contractVersion();
    }

    public void setContractVersion(int contractVersion) {
        $$_hibernate_write_contractVersion(contractVersion);
    }

    @JsonProperty()
    public String getFingerprint() {
        return $$_hibernate_read_fingerprint();
    }

    public void setFingerprint(String fingerprint) {
        $$_hibernate_write_fingerprint(fingerprint);
    }

    @JsonProperty()
    public String getId() {
        return $$_hibernate_read_id();
    }

    public void setId(String id) {
        $$_hibernate_write_id(id);
    }

    @JsonProperty()
    public String getNodeGuid() {
        return $$_hibernate_read_nodeGuid();
    }

    public void setNodeGuid(String nodeGuid) {
        $$_hibernate_write_nodeGuid(nodeGuid);
    }

    @JsonProperty()
    public String getScanGuid() {
        return $$_hibernate_read_scanGuid();
    }

    public void setScanGuid(String scanGuid) {
        $$_hibernate_write_scanGuid(scanGuid);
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
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        $$_hibernate_previousManagedEntity = managedEntity;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        $$_hibernate_nextManagedEntity = managedEntity;
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean b) {
        $$_hibernate_useTracker = b;
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return $$_hibernate_instanceId;
    }

    @Override
    public void $$_hibernate_setInstanceId(int i) {
        $$_hibernate_instanceId = i;
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity managedEntity, ManagedEntity managedEntity1, int i) {
        // returns the entry that was held before the update
        EntityEntry previousEntry = $$_hibernate_entityEntryHolder;
        // All four links are replaced together in one call; passing null clears a link.
        $$_hibernate_entityEntryHolder = entityEntry;
        $$_hibernate_previousManagedEntity = managedEntity;
        $$_hibernate_nextManagedEntity = managedEntity1;
        $$_hibernate_instanceId = i;
        return previousEntry;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        $$_hibernate_attributeInterceptor = persistentAttributeInterceptor;
    }


    @Transient
    private transient DirtyTracker $$_hibernate_tracker;
    @Override
    public void $$_hibernate_trackChange(String s) {
        // The tracker is created on the first recorded change. Until then getDirtyAttributes
        // returns an empty array and hasDirtyAttributes returns false.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(s);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null
                ? ArrayHelper.EMPTY_STRING_ARRAY
                : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // When no change was ever tracked there is nothing to clear, and the tracker stays null.
        if ( $$_hibernate_tracker != null ) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean b) {
        // Suspending also creates the tracker, so a suspension requested before any change is not
        // lost.
        if ( $$_hibernate_tracker == null ) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend( b );
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The entity has no collection attributes, so one shared no-op tracker serves every
        // instance.
        return NoopCollectionTracker.INSTANCE;
    }

    public String $$_hibernate_read_nodeGuid() {
        // With an interceptor present, the value it returns is stored back in the field, so later
        // direct field reads see what the interceptor supplied.
        if ( $$_hibernate_getInterceptor() != null ) {
            this.nodeGuid = (String) $$_hibernate_getInterceptor().readObject( this, "nodeGuid", this.nodeGuid );
        }
        return this.nodeGuid;
    }

    public void $$_hibernate_write_nodeGuid(String value) {
        // The new value is compared with the field as currently held, before the interceptor sees
        // the write. Setting the same value again leaves the dirty set unchanged.
        if ( !InlineDirtyCheckerEqualsHelper.areEquals( this, "nodeGuid", value, this.nodeGuid ) ) {
            $$_hibernate_trackChange( "nodeGuid" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            // The interceptor's return value, not the argument, becomes the field value.
            this.nodeGuid = (String) $$_hibernate_getInterceptor().writeObject( this, "nodeGuid", this.nodeGuid, value );
        }
        else {
            this.nodeGuid = (String) value;
        }
    }

    public int $$_hibernate_read_contractVersion() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.contractVersion = $$_hibernate_getInterceptor().readInt( this, "contractVersion", this.contractVersion );
        }
        return this.contractVersion;
    }

    public void $$_hibernate_write_contractVersion(int value) {
        // The int values are compared directly. Writing 2 over 2 is not tracked; writing 3 over 2
        // adds "contractVersion".
        if ( !InlineDirtyCheckerEqualsHelper.areEquals( this, "contractVersion", value, this.contractVersion ) ) {
            $$_hibernate_trackChange( "contractVersion" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.contractVersion = $$_hibernate_getInterceptor().writeInt( this, "contractVersion", this.contractVersion, value );
        }
        else {
            this.contractVersion = value;
        }
    }

    public String $$_hibernate_read_id() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.id = (String) $$_hibernate_getInterceptor().readObject( this, "id", this.id );
        }
        return this.id;
    }

    /**
     * Unlike the other writers, this one does no dirty tracking. Changing the identifier never
     * adds "id" to the dirty attributes.
     */
    public void $$_hibernate_write_id(String value) {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.id = (String) $$_hibernate_getInterceptor().writeObject( this, "id", this.id, value );
        }
        else {
            this.id = (String) value;
        }
    }

    public String $$_hibernate_read_fingerprint() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.fingerprint = (String) $$_hibernate_getInterceptor().readObject( this, "fingerprint", this.fingerprint );
        }
        return this.fingerprint;
    }

    public void $$_hibernate_write_fingerprint(String value) {
        if ( !InlineDirtyCheckerEqualsHelper.areEquals( this, "fingerprint", value, this.fingerprint ) ) {
            $$_hibernate_trackChange( "fingerprint" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.fingerprint = (String) $$_hibernate_getInterceptor().writeObject( this, "fingerprint", this.fingerprint, value );
        }
        else {
            this.fingerprint = (String) value;
        }
    }

    public String $$_hibernate_read_scanGuid() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.scanGuid = (String) $$_hibernate_getInterceptor().readObject( this, "scanGuid", this.scanGuid );
        }
        return this.scanGuid;
    }

    public void $$_hibernate_write_scanGuid(String value) {
        if ( !InlineDirtyCheckerEqualsHelper.areEquals( this, "scanGuid", value, this.scanGuid ) ) {
            $$_hibernate_trackChange( "scanGuid" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.scanGuid = (String) $$_hibernate_getInterceptor().writeObject( this, "scanGuid", this.scanGuid, value );
        }
        else {
            this.scanGuid = (String) value;
        }
    }

    public String $$_hibernate_read_attemptGuid() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.attemptGuid = (String) $$_hibernate_getInterceptor().readObject( this, "attemptGuid", this.attemptGuid );
        }
        return this.attemptGuid;
    }

    public void $$_hibernate_write_attemptGuid(String value) {
        if ( !InlineDirtyCheckerEqualsHelper.areEquals( this, "attemptGuid", value, this.attemptGuid ) ) {
            $$_hibernate_trackChange( "attemptGuid" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.attemptGuid = (String) $$_hibernate_getInterceptor().writeObject( this, "attemptGuid", this.attemptGuid, value );
        }
        else {
            this.attemptGuid = (String) value;
        }
    }

    public int $$_hibernate_read_attemptNo() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.attemptNo = $$_hibernate_getInterceptor().readInt( this, "attemptNo", this.attemptNo );
        }
        return this.attemptNo;
    }

    public void $$_hibernate_write_attemptNo(int value) {
        if ( !InlineDirtyCheckerEqualsHelper.areEquals( this, "attemptNo", value, this.attemptNo ) ) {
            $$_hibernate_trackChange( "attemptNo" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.attemptNo = $$_hibernate_getInterceptor().writeInt( this, "attemptNo", this.attemptNo, value );
        }
        else {
            this.attemptNo = value;
        }
    }
}
