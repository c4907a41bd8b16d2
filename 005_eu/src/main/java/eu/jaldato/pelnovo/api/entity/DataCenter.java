package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.network.Network;
import eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Transient;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
public class DataCenter extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        ExtendedSelfDirtinessTracker {

    String name;
    String uuid;
    @ManyToOne
    HypervisorManager hvManager;
    @OneToMany(mappedBy = "dataCenter")
    Set<VirtualMachine> virtualMachines;
    @OneToMany(mappedBy = "dataCenter")
    Set<Hypervisor> hypervisors;
    @OneToMany(mappedBy = "dataCenter", cascade = CascadeType.ALL)
    Set<HypervisorCluster> hypervisorClusters;
    @OneToMany(mappedBy = "dataCenter")
    Set<RecoveryPlanRule> recoveryPlanRules;
    @OneToMany(mappedBy = "dataCenter")
    Set<Network> networks;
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

    @Override
    public String getAuditEntityName() {
        return getName();
    }

    public String getFullName() {
        return Stream.of($$_hibernate_read_name(), $$_hibernate_read_uuid())
                .filter(Objects::nonNull)
                .collect(Collectors.joining(", "));
    }

    public String getUniqueId() {
        return $$_hibernate_read_name() + Objects.hash($$_hibernate_read_name(), $$_hibernate_read_uuid())
                + $$_hibernate_read_uuid();
    }

    @Override
    public String toString() {
        return String.format("%s: %s", getClass().getSimpleName(), this.getGuid());
    }

    @Generated
    public String getName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public String getUuid() {
        return $$_hibernate_read_uuid();
    }

    @Generated
    public HypervisorManager getHvManager() {
        return $$_hibernate_read_hvManager();
    }

    @Generated
    public Set<VirtualMachine> getVirtualMachines() {
        return $$_hibernate_read_virtualMachines();
    }

    @Generated
    public Set<Hypervisor> getHypervisors() {
        return $$_hibernate_read_hypervisors();
    }

    @Generated
    public Set<HypervisorCluster> getHypervisorClusters() {
        return $$_hibernate_read_hypervisorClusters();
    }

    @Generated
    public Set<RecoveryPlanRule> getRecoveryPlanRules() {
        return $$_hibernate_read_recoveryPlanRules();
    }

    @Generated
    public Set<Network> getNetworks() {
        return $$_hibernate_read_networks();
    }

    @Generated
    public void setName(final String name) {
        $$_hibernate_write_name(name);
    }

    @Generated
    public void setUuid(final String uuid) {
        $$_hibernate_write_uuid(uuid);
    }

    @Generated
    public void setHvManager(final HypervisorManager hvManager) {
        $$_hibernate_write_hvManager(hvManager);
    }

    @Generated
    public void setVirtualMachines(final Set<VirtualMachine> virtualMachines) {
        $$_hibernate_write_virtualMachines(virtualMachines);
    }

    @Generated
    public void setHypervisors(final Set<Hypervisor> hypervisors) {
        $$_hibernate_write_hypervisors(hypervisors);
    }

    @Generated
    public void setHypervisorClusters(final Set<HypervisorCluster> hypervisorClusters) {
        $$_hibernate_write_hypervisorClusters(hypervisorClusters);
    }

    @Generated
    public void setRecoveryPlanRules(final Set<RecoveryPlanRule> recoveryPlanRules) {
        $$_hibernate_write_recoveryPlanRules(recoveryPlanRules);
    }

    @Generated
    public void setNetworks(final Set<Network> networks) {
        $$_hibernate_write_networks(networks);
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
        EntityEntry previousEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
        $$_hibernate_previousManagedEntity = previous;
        $$_hibernate_nextManagedEntity = next;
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
    public void $$_hibernate_trackChange(String propertyName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(propertyName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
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

    // A tracked size of -1 marks a collection that was null or not yet initialized
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("virtualMachines");
            if (virtualMachines == null && size != -1) {
                dirty = true;
            } else if (virtualMachines != null && (!(virtualMachines instanceof PersistentCollection)
                    || ((PersistentCollection) virtualMachines).wasInitialized())
                    && size != virtualMachines.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisors");
            if (hypervisors == null && size != -1) {
                dirty = true;
            } else if (hypervisors != null && (!(hypervisors instanceof PersistentCollection)
                    || ((PersistentCollection) hypervisors).wasInitialized())
                    && size != hypervisors.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisorClusters");
            if (hypervisorClusters == null && size != -1) {
                dirty = true;
            } else if (hypervisorClusters != null && (!(hypervisorClusters instanceof PersistentCollection)
                    || ((PersistentCollection) hypervisorClusters).wasInitialized())
                    && size != hypervisorClusters.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("recoveryPlanRules");
            if (recoveryPlanRules == null && size != -1) {
                dirty = true;
            } else if (recoveryPlanRules != null && (!(recoveryPlanRules instanceof PersistentCollection)
                    || ((PersistentCollection) recoveryPlanRules).wasInitialized())
                    && size != recoveryPlanRules.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("networks");
            if (networks == null && size != -1) {
                dirty = true;
            } else if (networks != null && (!(networks instanceof PersistentCollection)
                    || ((PersistentCollection) networks).wasInitialized()) && size != networks.size()) {
                dirty = true;
            }
        }
        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("virtualMachines");
            if (virtualMachines == null && size != -1) {
                tracker.add("virtualMachines");
            } else if (virtualMachines != null && (!(virtualMachines instanceof PersistentCollection)
                    || ((PersistentCollection) virtualMachines).wasInitialized())
                    && size != virtualMachines.size()) {
                tracker.add("virtualMachines");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisors");
            if (hypervisors == null && size != -1) {
                tracker.add("hypervisors");
            } else if (hypervisors != null && (!(hypervisors instanceof PersistentCollection)
                    || ((PersistentCollection) hypervisors).wasInitialized())
                    && size != hypervisors.size()) {
                tracker.add("hypervisors");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisorClusters");
            if (hypervisorClusters == null && size != -1) {
                tracker.add("hypervisorClusters");
            } else if (hypervisorClusters != null && (!(hypervisorClusters instanceof PersistentCollection)
                    || ((PersistentCollection) hypervisorClusters).wasInitialized())
                    && size != hypervisorClusters.size()) {
                tracker.add("hypervisorClusters");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("recoveryPlanRules");
            if (recoveryPlanRules == null && size != -1) {
                tracker.add("recoveryPlanRules");
            } else if (recoveryPlanRules != null && (!(recoveryPlanRules instanceof PersistentCollection)
                    || ((PersistentCollection) recoveryPlanRules).wasInitialized())
                    && size != recoveryPlanRules.size()) {
                tracker.add("recoveryPlanRules");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("networks");
            if (networks == null && size != -1) {
                tracker.add("networks");
            } else if (networks != null && (!(networks instanceof PersistentCollection)
                    || ((PersistentCollection) networks).wasInitialized()) && size != networks.size()) {
                tracker.add("networks");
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
        if (interceptor == null || interceptor.isAttributeLoaded("virtualMachines")) {
            if (virtualMachines != null && (!(virtualMachines instanceof PersistentCollection)
                    || ((PersistentCollection) virtualMachines).wasInitialized())) {
                $$_hibernate_collectionTracker.add("virtualMachines", virtualMachines.size());
            } else {
                $$_hibernate_collectionTracker.add("virtualMachines", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("hypervisors")) {
            if (hypervisors != null && (!(hypervisors instanceof PersistentCollection)
                    || ((PersistentCollection) hypervisors).wasInitialized())) {
                $$_hibernate_collectionTracker.add("hypervisors", hypervisors.size());
            } else {
                $$_hibernate_collectionTracker.add("hypervisors", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("hypervisorClusters")) {
            if (hypervisorClusters != null && (!(hypervisorClusters instanceof PersistentCollection)
                    || ((PersistentCollection) hypervisorClusters).wasInitialized())) {
                $$_hibernate_collectionTracker.add("hypervisorClusters", hypervisorClusters.size());
            } else {
                $$_hibernate_collectionTracker.add("hypervisorClusters", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("recoveryPlanRules")) {
            if (recoveryPlanRules != null && (!(recoveryPlanRules instanceof PersistentCollection)
                    || ((PersistentCollection) recoveryPlanRules).wasInitialized())) {
                $$_hibernate_collectionTracker.add("recoveryPlanRules", recoveryPlanRules.size());
            } else {
                $$_hibernate_collectionTracker.add("recoveryPlanRules", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("networks")) {
            if (networks != null && (!(networks instanceof PersistentCollection)
                    || ((PersistentCollection) networks).wasInitialized())) {
                $$_hibernate_collectionTracker.add("networks", networks.size());
            } else {
                $$_hibernate_collectionTracker.add("networks", -1);
            }
        }
    }

    @Override
    public String $$_hibernate_read_guid() {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().readObject(this, "guid", guid);
        }
        return guid;
    }

    @Override
    public void $$_hibernate_write_guid(String value) {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", guid, value);
            return;
        }
        guid = value;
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
    public void $$_hibernate_write_ver(Long value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ver", value, $$_hibernate_read_ver())) {
            $$_hibernate_trackChange("ver");
        }
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .writeObject(this, "ver", super.$$_hibernate_read_ver(), value));
            return;
        }
        super.$$_hibernate_write_ver(value);
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().readObject(this, "name", name);
        }
        return name;
    }

    public void $$_hibernate_write_name(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", value, name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", name, value);
            return;
        }
        name = value;
    }

    public String $$_hibernate_read_uuid() {
        if ($$_hibernate_getInterceptor() != null) {
            uuid = (String) $$_hibernate_getInterceptor().readObject(this, "uuid", uuid);
        }
        return uuid;
    }

    public void $$_hibernate_write_uuid(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "uuid", value, uuid)) {
            $$_hibernate_trackChange("uuid");
        }
        if ($$_hibernate_getInterceptor() != null) {
            uuid = (String) $$_hibernate_getInterceptor().writeObject(this, "uuid", uuid, value);
            return;
        }
        uuid = value;
    }

    public HypervisorManager $$_hibernate_read_hvManager() {
        if ($$_hibernate_getInterceptor() != null) {
            hvManager = (HypervisorManager) $$_hibernate_getInterceptor().readObject(this, "hvManager", hvManager);
        }
        return hvManager;
    }

    public void $$_hibernate_write_hvManager(HypervisorManager value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "hvManager", value, hvManager)) {
            $$_hibernate_trackChange("hvManager");
        }
        if ($$_hibernate_getInterceptor() != null) {
            hvManager = (HypervisorManager) $$_hibernate_getInterceptor()
                    .writeObject(this, "hvManager", hvManager, value);
            return;
        }
        hvManager = value;
    }

    public Set $$_hibernate_read_virtualMachines() {
        if ($$_hibernate_getInterceptor() != null) {
            virtualMachines = (Set) $$_hibernate_getInterceptor().readObject(this, "virtualMachines", virtualMachines);
        }
        return virtualMachines;
    }

    public void $$_hibernate_write_virtualMachines(Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            virtualMachines = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "virtualMachines", virtualMachines, value);
            return;
        }
        virtualMachines = value;
    }

    public Set $$_hibernate_read_hypervisors() {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisors = (Set) $$_hibernate_getInterceptor().readObject(this, "hypervisors", hypervisors);
        }
        return hypervisors;
    }

    public void $$_hibernate_write_hypervisors(Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisors = (Set) $$_hibernate_getInterceptor().writeObject(this, "hypervisors", hypervisors, value);
            return;
        }
        hypervisors = value;
    }

    public Set $$_hibernate_read_hypervisorClusters() {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisorClusters = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "hypervisorClusters", hypervisorClusters);
        }
        return hypervisorClusters;
    }

    public void $$_hibernate_write_hypervisorClusters(Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisorClusters = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "hypervisorClusters", hypervisorClusters, value);
            return;
        }
        hypervisorClusters = value;
    }

    public Set $$_hibernate_read_recoveryPlanRules() {
        if ($$_hibernate_getInterceptor() != null) {
            recoveryPlanRules = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "recoveryPlanRules", recoveryPlanRules);
        }
        return recoveryPlanRules;
    }

    public void $$_hibernate_write_recoveryPlanRules(Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            recoveryPlanRules = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "recoveryPlanRules", recoveryPlanRules, value);
            return;
        }
        recoveryPlanRules = value;
    }

    public Set $$_hibernate_read_networks() {
        if ($$_hibernate_getInterceptor() != null) {
            networks = (Set) $$_hibernate_getInterceptor().readObject(this, "networks", networks);
        }
        return networks;
    }

    public void $$_hibernate_write_networks(Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            networks = (Set) $$_hibernate_getInterceptor().writeObject(this, "networks", networks, value);
            return;
        }
        networks = value;
    }
}
