package eu.jaldato.pelnovo.api.entity.license;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.SubscriptionExtensionState;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Transient;

import java.sql.Timestamp;

import lombok.Generated;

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
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LicenseSubscription extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {
    @Enumerated(EnumType.STRING)
    SubscriptionExtensionState state;

    Timestamp lastAttemptDate;

    String lastAttemptFailure;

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

    @Override
    public String getAuditEntityName() {
        return "License Subscription";
    }

    @Generated
    public SubscriptionExtensionState getState() {
        return $$_hibernate_read_state();
    }

    @Generated
    public Timestamp getLastAttemptDate() {
        return $$_hibernate_read_lastAttemptDate();
    }

    @Generated
    public String getLastAttemptFailure() {
        return $$_hibernate_read_lastAttemptFailure();
    }

    @Generated
    public void setState(final SubscriptionExtensionState state) {
        $$_hibernate_write_state(state);
    }

    @Generated
    public void setLastAttemptDate(final Timestamp lastAttemptDate) {
        $$_hibernate_write_lastAttemptDate(lastAttemptDate);
    }

    @Generated
    public void setLastAttemptFailure(final String lastAttemptFailure) {
        $$_hibernate_write_lastAttemptFailure(lastAttemptFailure);
    }

    // Bytecode-enhancement support: persistence-context bookkeeping, attribute interception and dirty tracking.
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
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previousManagedEntity) {
        $$_hibernate_previousManagedEntity = previousManagedEntity;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity nextManagedEntity) {
        $$_hibernate_nextManagedEntity = nextManagedEntity;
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
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previousManagedEntity,
            ManagedEntity nextManagedEntity, int instanceId) {
        EntityEntry previousEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entityEntry;
        $$_hibernate_previousManagedEntity = previousManagedEntity;
        $$_hibernate_nextManagedEntity = nextManagedEntity;
        $$_hibernate_instanceId = instanceId;
        return previousEntry;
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
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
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
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    @Override
    public String $$_hibernate_read_guid() {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().readObject(this, "guid", guid);
        }
        return guid;
    }

    @Override
    public void $$_hibernate_write_guid(String guid) {
        if ($$_hibernate_getInterceptor() != null) {
            this.guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", this.guid, guid);
            return;
        }
        this.guid = guid;
    }

    @Override
    public Long $$_hibernate_read_ver() {
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .readObject(this, "ver", super.$$_hibernate_read_ver()));
        }
        return super.$$_hibernate_read_ver();
    }

    @Override
    public void $$_hibernate_write_ver(Long ver) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ver", ver, $$_hibernate_read_ver())) {
            $$_hibernate_trackChange("ver");
        }
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .writeObject(this, "ver", super.$$_hibernate_read_ver(), ver));
            return;
        }
        super.$$_hibernate_write_ver(ver);
    }

    public SubscriptionExtensionState $$_hibernate_read_state() {
        if ($$_hibernate_getInterceptor() != null) {
            state = (SubscriptionExtensionState) $$_hibernate_getInterceptor().readObject(this, "state", state);
        }
        return state;
    }

    public void $$_hibernate_write_state(SubscriptionExtensionState state) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "state", state, this.state)) {
            $$_hibernate_trackChange("state");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.state = (SubscriptionExtensionState) $$_hibernate_getInterceptor()
                    .writeObject(this, "state", this.state, state);
            return;
        }
        this.state = state;
    }

    public Timestamp $$_hibernate_read_lastAttemptDate() {
        if ($$_hibernate_getInterceptor() != null) {
            lastAttemptDate = (Timestamp) $$_hibernate_getInterceptor()
                    .readObject(this, "lastAttemptDate", lastAttemptDate);
        }
        return lastAttemptDate;
    }

    public void $$_hibernate_write_lastAttemptDate(Timestamp lastAttemptDate) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "lastAttemptDate", lastAttemptDate, this.lastAttemptDate)) {
            $$_hibernate_trackChange("lastAttemptDate");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.lastAttemptDate = (Timestamp) $$_hibernate_getInterceptor()
                    .writeObject(this, "lastAttemptDate", this.lastAttemptDate, lastAttemptDate);
            return;
        }
        this.lastAttemptDate = lastAttemptDate;
    }

    public String $$_hibernate_read_lastAttemptFailure() {
        if ($$_hibernate_getInterceptor() != null) {
            lastAttemptFailure = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "lastAttemptFailure", lastAttemptFailure);
        }
        return lastAttemptFailure;
    }

    public void $$_hibernate_write_lastAttemptFailure(String lastAttemptFailure) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "lastAttemptFailure", lastAttemptFailure,
                this.lastAttemptFailure)) {
            $$_hibernate_trackChange("lastAttemptFailure");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.lastAttemptFailure = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "lastAttemptFailure", this.lastAttemptFailure, lastAttemptFailure);
            return;
        }
        this.lastAttemptFailure = lastAttemptFailure;
    }
}
