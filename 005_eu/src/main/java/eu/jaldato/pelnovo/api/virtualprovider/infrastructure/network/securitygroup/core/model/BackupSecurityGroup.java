/*
 * A JPA entity keyed by an embedded BackupSecurityGroupId that keeps its own persistence-context
 * bookkeeping and dirty tracking. Id access goes through $$_hibernate_read_id and
 * $$_hibernate_write_id, which defer to the attribute interceptor when one is set and use the
 * field directly otherwise. The transient fields hold the entity entry, the neighbouring managed
 * entities and the instance id that the persistence layer assigns. The field tracker is created
 * only on the first trackChange or suspendDirtyTracking call, and collection tracking is a no-op.
 */
package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model;

import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import lombok.Builder;
import lombok.NoArgsConstructor;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity(name = "backup_security_group")
@Table(name = "backup_security_group")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
@Builder
@NoArgsConstructor
public class BackupSecurityGroup implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker,
        CompositeOwner {
    /**
     * Package-private, so code in this package that reads the field directly skips the interceptor
     * that getId and setId go through.
     */
    @EmbeddedId
    BackupSecurityGroupId id;
    /**
     * Both markers keep this bookkeeping out of the column mapping and out of Java serialization;
     * the same holds for the fields below.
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

    /**
     * In a plain instance the interceptor field is still null here, so the id is assigned
     * directly; a subclass that overrides $$_hibernate_write_id changes this.
     */
    public BackupSecurityGroup(final BackupSecurityGroupId id) {
        $$_hibernate_write_id(id);
    }

    /**
     * Going through $$_hibernate_read_id lets an interceptor supply or replace the value before it
     * is returned.
     */
    public BackupSecurityGroupId getId() {
        return $$_hibernate_read_id();
    }

    public void setId(final BackupSecurityGroupId id) {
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

    /** Stores the new persistence info and returns the previous entity entry. */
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
        // A null tracker means no change has been recorded yet; it is created on first use.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // With no tracker, a shared empty array is returned and no tracker is created.
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // Returns false both when no tracker exists yet and when the tracker holds no names.
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Clearing never creates a tracker, so calling this on a fresh entity has no effect.
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Even suspending creates the tracker, so after this call the tracker exists but has no
        // dirty names until trackChange adds one.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The entity tracks no collection attributes, so the shared no-op instance is returned for
        // every entity.
        return NoopCollectionTracker.INSTANCE;
    }

    public BackupSecurityGroupId $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            // The value the interceptor returns is written back into the field, so later direct
            // reads of id see it.
            id = (BackupSecurityGroupId) $$_hibernate_getInterceptor().readObject(this, "id", id);
        }
        return id;
    }

    public void $$_hibernate_write_id(BackupSecurityGroupId id) {
        if ($$_hibernate_getInterceptor() != null) {
            // The field takes the interceptor's returned value, which need not be the argument,
            // and the early return skips the plain assignment.
            this.id = (BackupSecurityGroupId) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, id);
            return;
        }
        // Without an interceptor the field is set directly, and nothing is recorded in the dirty
        // tracker.
        this.id = id;
    }
}
