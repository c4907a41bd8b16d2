package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Transient;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class StorageSnapshotMgmtRule extends SnapshotMgmtRule<StorageSnapshotMgmtPolicy> implements ManagedEntity,
        PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {

    @ManyToOne
    @JoinColumn(name = "STORAGESNAPSHOTMGMTPOLICY_GUID")
    StorageSnapshotMgmtPolicy policy;

    @OneToMany(mappedBy = "storageSnapshotMgmtRule")
    List<ProtectedEntitySnapshot> snapshots;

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
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    public StorageSnapshotMgmtRule() {
        $$_hibernate_write_snapshots(new ArrayList<>());
    }

    @Override
    @Generated
    public StorageSnapshotMgmtPolicy getPolicy() {
        return $$_hibernate_read_policy();
    }

    @Generated
    public List<ProtectedEntitySnapshot> getSnapshots() {
        return $$_hibernate_read_snapshots();
    }

    @Override
    @Generated
    public void setPolicy(final StorageSnapshotMgmtPolicy policy) {
        $$_hibernate_write_policy(policy);
    }

    @Generated
    public void setSnapshots(final List<ProtectedEntitySnapshot> snapshots) {
        $$_hibernate_write_snapshots(snapshots);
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

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        StorageSnapshotMgmtRule self = this;
        EntityEntry entryCopy = entry;
        ManagedEntity previousCopy = previous;
        ManagedEntity nextCopy = next;
        int instanceIdCopy = instanceId;
        Object unused = null;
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
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        StorageSnapshotMgmtRule self = this;
        Object unused = null;
        String[] dirtyAttributes;
        if ($$_hibernate_collectionTracker == null) {
            dirtyAttributes = $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
        } else {
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            dirtyAttributes = $$_hibernate_tracker.get();
        }
        return dirtyAttributes;
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        StorageSnapshotMgmtRule self = this;
        int unused = 0;
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()
                || $$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        $$_hibernate_clearDirtyCollectionNames();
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
        return $$_hibernate_collectionTracker;
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        StorageSnapshotMgmtRule self = this;
        boolean dirty = false;
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("snapshots");
            if (snapshots == null && size != -1) {
                dirty = true;
            } else if (snapshots != null && (!(snapshots instanceof PersistentCollection)
                    || ((PersistentCollection) snapshots).wasInitialized()) && size != snapshots.size()) {
                dirty = true;
            }
        }
        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        StorageSnapshotMgmtRule self = this;
        DirtyTracker trackerCopy = tracker;
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("snapshots");
            if (snapshots == null && size != -1) {
                tracker.add("snapshots");
            } else if (snapshots != null && (!(snapshots instanceof PersistentCollection)
                    || ((PersistentCollection) snapshots).wasInitialized()) && size != snapshots.size()) {
                tracker.add("snapshots");
            }
        }
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ($$_hibernate_collectionTracker == null) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
        }
        StorageSnapshotMgmtRule self = this;
        LazyAttributeLoadingInterceptor interceptorCopy = interceptor;
        if (interceptor == null || interceptor.isAttributeLoaded("snapshots")) {
            // -1 marks a collection that is null or not yet initialized
            if (snapshots != null && (!(snapshots instanceof PersistentCollection)
                    || ((PersistentCollection) snapshots).wasInitialized())) {
                $$_hibernate_collectionTracker.add("snapshots", snapshots.size());
            } else {
                $$_hibernate_collectionTracker.add("snapshots", -1);
            }
        }
    }

    public StorageSnapshotMgmtPolicy $$_hibernate_read_policy() {
        if ($$_hibernate_getInterceptor() != null) {
            policy = (StorageSnapshotMgmtPolicy) $$_hibernate_getInterceptor().readObject(this, "policy", policy);
        }
        return policy;
    }

    public void $$_hibernate_write_policy(StorageSnapshotMgmtPolicy policy) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "policy", policy, this.policy)) {
            $$_hibernate_trackChange("policy");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.policy = (StorageSnapshotMgmtPolicy) $$_hibernate_getInterceptor()
                    .writeObject(this, "policy", this.policy, policy);
            return;
        }
        this.policy = policy;
    }

    public List $$_hibernate_read_snapshots() {
        if ($$_hibernate_getInterceptor() != null) {
            snapshots = (List) $$_hibernate_getInterceptor().readObject(this, "snapshots", snapshots);
        }
        return snapshots;
    }

    public void $$_hibernate_write_snapshots(List list) {
        if ($$_hibernate_getInterceptor() != null) {
            snapshots = (List) $$_hibernate_getInterceptor().writeObject(this, "snapshots", snapshots, list);
            return;
        }
        snapshots = list;
    }

}
