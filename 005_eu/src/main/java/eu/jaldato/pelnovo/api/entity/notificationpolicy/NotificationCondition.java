package eu.jaldato.pelnovo.api.entity.notificationpolicy;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.notificationpolicy.NotificationTrigger;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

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
@Inheritance(strategy = InheritanceType.JOINED)
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class NotificationCondition extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

    @ManyToOne
    protected NotificationPolicy notificationPolicy;

    @Enumerated(EnumType.STRING)
    protected NotificationTrigger notificationTrigger;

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
        return "";
    }

    @Generated
    public NotificationPolicy getNotificationPolicy() {
        return $$_hibernate_read_notificationPolicy();
    }

    @Generated
    public NotificationTrigger getNotificationTrigger() {
        return $$_hibernate_read_notificationTrigger();
    }

    @Generated
    public void setNotificationPolicy(final NotificationPolicy notificationPolicy) {
        $$_hibernate_write_notificationPolicy(notificationPolicy);
    }

    @Generated
    public void setNotificationTrigger(final NotificationTrigger notificationTrigger) {
        $$_hibernate_write_notificationTrigger(notificationTrigger);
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
     * Sets entry, neighbours and instance id at once and returns the previous entry.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previousEntity,
            ManagedEntity nextEntity, int instanceId) {
        EntityEntry previousEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
        $$_hibernate_previousManagedEntity = previousEntity;
        $$_hibernate_nextManagedEntity = nextEntity;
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
    public void $$_hibernate_write_guid(String newGuid) {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", guid, newGuid);
            return;
        }
        guid = newGuid;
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

    public NotificationPolicy $$_hibernate_read_notificationPolicy() {
        if ($$_hibernate_getInterceptor() != null) {
            notificationPolicy = (NotificationPolicy) $$_hibernate_getInterceptor()
                    .readObject(this, "notificationPolicy", notificationPolicy);
        }
        return notificationPolicy;
    }

    public void $$_hibernate_write_notificationPolicy(NotificationPolicy policy) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "notificationPolicy", policy, notificationPolicy)) {
            $$_hibernate_trackChange("notificationPolicy");
        }
        if ($$_hibernate_getInterceptor() != null) {
            notificationPolicy = (NotificationPolicy) $$_hibernate_getInterceptor()
                    .writeObject(this, "notificationPolicy", notificationPolicy, policy);
            return;
        }
        notificationPolicy = policy;
    }

    public NotificationTrigger $$_hibernate_read_notificationTrigger() {
        if ($$_hibernate_getInterceptor() != null) {
            notificationTrigger = (NotificationTrigger) $$_hibernate_getInterceptor()
                    .readObject(this, "notificationTrigger", notificationTrigger);
        }
        return notificationTrigger;
    }

    public void $$_hibernate_write_notificationTrigger(NotificationTrigger trigger) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "notificationTrigger", trigger, notificationTrigger)) {
            $$_hibernate_trackChange("notificationTrigger");
        }
        if ($$_hibernate_getInterceptor() != null) {
            notificationTrigger = (NotificationTrigger) $$_hibernate_getInterceptor()
                    .writeObject(this, "notificationTrigger", notificationTrigger, trigger);
            return;
        }
        notificationTrigger = trigger;
    }

}
