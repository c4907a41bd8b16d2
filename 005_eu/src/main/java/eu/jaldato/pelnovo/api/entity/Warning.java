package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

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
 * Persistent warning whose fields are all read and written through the $$_hibernate_read_/write_
 * methods. Writes record changed attribute names in a dirty tracker so a flush can find them, and
 * reads let an attribute interceptor supply values. With association management off, setting
 * backup, restoreJob or snapshot never updates the other side.
 */
@Entity
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class Warning extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {
    /**
     * Assigning these fields directly skips both the interceptor and dirty tracking, so other code
     * must go through the setters.
     */
    String message;
    /**
     * The lazy associations must be read through their getters so the interceptor can supply the
     * loaded value. The raw field is only what was last stored here.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;
    @ManyToOne(fetch = FetchType.LAZY)
    RestoreJob restoreJob;
    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntitySnapshot snapshot;
    /**
     * Not mapped and not dirty-tracked. The Lombok accessors touch the field directly, so changes
     * to this list never make the row dirty.
     */
    @Transient
    @Getter @Setter
    private List<SystemNotificationBuilder> notificationsToFire;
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
     * Goes through the write method so a new warning already reports "message" as dirty.
     */
    public Warning(String message) {
        $$_hibernate_write_message(message);
    }

    /**
     * No-argument constructor used when the entity is instantiated on load.
     */
    public Warning() {
    }

    @Override
    public String getAuditEntityName() {
        return $$_hibernate_read_message();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Warning) {
            return $$_hibernate_read_message().equalsIgnoreCase(((Warning) o).getMessage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), $$_hibernate_read_message());
    }

    public String getMessage() {
        return $$_hibernate_read_message();
    }

    public Backup getBackup() {
        return $$_hibernate_read_backup();
    }

    public RestoreJob getRestoreJob() {
        return $$_hibernate_read_restoreJob();
    }

    public ProtectedEntitySnapshot getSnapshot() {
        return $$_hibernate_read_snapshot();
    }

    public void setMessage(final String message) {
        $$_hibernate_write_message(message);
    }

    public void setBackup(final Backup backup) {
        $$_hibernate_write_backup(backup);
    }

    public void setRestoreJob(final RestoreJob restoreJob) {
        $$_hibernate_write_restoreJob(restoreJob);
    }

    public void setSnapshot(final ProtectedEntitySnapshot snapshot) {
        $$_hibernate_write_snapshot(snapshot);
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
     * that was replaced.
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
    public void $$_hibernate_trackChange(String attributeName) {
        // The tracker is created on first change, so an untouched entity holds none.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Returns an empty array, never null, when nothing has been tracked yet.
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Clearing keeps the tracker instance. With no tracker this does nothing.
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Creates a tracker even just to suspend it, so the suspend state is never lost on an
        // untouched entity.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // Warning has no collection attributes, so collection changes are never tracked.
        return NoopCollectionTracker.INSTANCE;
    }

    @Override
    public String $$_hibernate_read_guid() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's result is stored back into the field, so later raw reads see the
            // same value.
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
            // The version lives in the superclass. The intercepted value is written back there
            // before being returned.
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .readObject(this, "ver", super.$$_hibernate_read_ver()));
        }
        return super.$$_hibernate_read_ver();
    }

    @Override
    public void $$_hibernate_write_ver(Long ver) {
        // Compares against the interceptor-aware read, not the stored field. A value equal to the
        // current one is not marked dirty.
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

    public String $$_hibernate_read_message() {
        if ($$_hibernate_getInterceptor() != null) {
            message = (String) $$_hibernate_getInterceptor().readObject(this, "message", message);
        }
        return message;
    }

    public void $$_hibernate_write_message(String message) {
        // Only a real change marks the attribute. Setting "disk full" over "disk full" leaves the
        // tracker untouched, while a switch to null from any value marks it.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "message", message, this.message)) {
            $$_hibernate_trackChange("message");
        }
        // The interceptor may substitute the value. Its return is what gets stored, and the early
        // return skips the plain assignment.
        if ($$_hibernate_getInterceptor() != null) {
            this.message = (String) $$_hibernate_getInterceptor().writeObject(this, "message", this.message, message);
            return;
        }
        this.message = message;
    }

    public Backup $$_hibernate_read_backup() {
        if ($$_hibernate_getInterceptor() != null) {
            backup = (Backup) $$_hibernate_getInterceptor().readObject(this, "backup", backup);
        }
        return backup;
    }

    public void $$_hibernate_write_backup(Backup backup) {
        // The association writes follow the message rule: dirty only on a change, and the
        // interceptor's return is what gets stored.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "backup", backup, this.backup)) {
            $$_hibernate_trackChange("backup");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.backup = (Backup) $$_hibernate_getInterceptor().writeObject(this, "backup", this.backup, backup);
            return;
        }
        this.backup = backup;
    }

    public RestoreJob $$_hibernate_read_restoreJob() {
        if ($$_hibernate_getInterceptor() != null) {
            restoreJob = (RestoreJob) $$_hibernate_getInterceptor().readObject(this, "restoreJob", restoreJob);
        }
        return restoreJob;
    }

    public void $$_hibernate_write_restoreJob(RestoreJob job) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "restoreJob", job, restoreJob)) {
            $$_hibernate_trackChange("restoreJob");
        }
        if ($$_hibernate_getInterceptor() != null) {
            restoreJob = (RestoreJob) $$_hibernate_getInterceptor().writeObject(this, "restoreJob", restoreJob, job);
            return;
        }
        restoreJob = job;
    }

    public ProtectedEntitySnapshot $$_hibernate_read_snapshot() {
        if ($$_hibernate_getInterceptor() != null) {
            snapshot = (ProtectedEntitySnapshot) $$_hibernate_getInterceptor().readObject(this, "snapshot", snapshot);
        }
        return snapshot;
    }

    public void $$_hibernate_write_snapshot(ProtectedEntitySnapshot snapshot) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "snapshot", snapshot, this.snapshot)) {
            $$_hibernate_trackChange("snapshot");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.snapshot = (ProtectedEntitySnapshot) $$_hibernate_getInterceptor()
                    .writeObject(this, "snapshot", this.snapshot, snapshot);
            return;
        }
        this.snapshot = snapshot;
    }
}
