package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.AssociationOverride;
import jakarta.persistence.AssociationOverrides;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.util.Objects;

import lombok.Generated;

import org.hibernate.Hibernate;
import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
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

@Entity
@Table(name = "allocatedresource_node")
@AssociationOverrides({
        @AssociationOverride(name = "id.node",joinColumns = @JoinColumn(name = "NODE_GUID")),
        @AssociationOverride(name = "id.allocatedResource",joinColumns = @JoinColumn(name = "ALLOCATEDRESOURCE_GUID"))
})
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class AllocatedResourceNode implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker,
        CompositeOwner {
    @EmbeddedId
    AllocatedResourceNodeId id;
    Integer removalAttempts;

    // Hibernate bytecode-enhancement state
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !Objects.equals(Hibernate.getClass(this), Hibernate.getClass(o))) return false;
        AllocatedResourceNode that = (AllocatedResourceNode) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash($$_hibernate_read_id());
    }

    @Generated
    public AllocatedResourceNodeId getId() {
        return $$_hibernate_read_id();
    }

    @Generated
    public Integer getRemovalAttempts() {
        return $$_hibernate_read_removalAttempts();
    }

    @Generated
    public void setId(final AllocatedResourceNodeId id) {
        $$_hibernate_write_id(id);
    }

    @Generated
    public void setRemovalAttempts(final Integer removalAttempts) {
        $$_hibernate_write_removalAttempts(removalAttempts);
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
    public void $$_hibernate_trackChange(String name) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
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

    public AllocatedResourceNodeId $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            id = (AllocatedResourceNodeId) $$_hibernate_getInterceptor().readObject(this, "id", id);
        }
        return id;
    }

    public void $$_hibernate_write_id(AllocatedResourceNodeId id) {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = (AllocatedResourceNodeId) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, id);
            return;
        }
        this.id = id;
    }

    public Integer $$_hibernate_read_removalAttempts() {
        if ($$_hibernate_getInterceptor() != null) {
            removalAttempts = (Integer) $$_hibernate_getInterceptor()
                    .readObject(this, "removalAttempts", removalAttempts);
        }
        return removalAttempts;
    }

    public void $$_hibernate_write_removalAttempts(Integer removalAttempts) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "removalAttempts", removalAttempts, this.removalAttempts)) {
            $$_hibernate_trackChange("removalAttempts");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.removalAttempts = (Integer) $$_hibernate_getInterceptor()
                    .writeObject(this, "removalAttempts", this.removalAttempts, removalAttempts);
            return;
        }
        this.removalAttempts = removalAttempts;
    }
}
