package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.HypervisorStorage;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.quota.Quota;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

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
public class Project extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        ExtendedSelfDirtinessTracker {

    String uuid;

    String name;

    boolean active;

    boolean present;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToMany
    @JoinTable(name = "BACKUPDESTINATION_PROJECT", joinColumns = @JoinColumn(name = "PROJECTS_GUID"), inverseJoinColumns = @JoinColumn(name = "BACKUPDESTINATIONS_GUID"))
    Set<BackupDestination> backupDestinations;

    @ManyToMany(mappedBy = "projects")
    Set<HypervisorCluster> hypervisorClusters;

    @ManyToMany(mappedBy = "projects")
    Set<HypervisorStorage> hypervisorStorages;

    @ManyToOne(fetch = FetchType.LAZY)
    Quota quota;

    @ManyToMany(mappedBy = "projects")
    List<AccessKey> accessKeys;

    @ManyToOne(fetch = FetchType.LAZY)
    AuthenticationDomain sourceAuthenticationDomain;

    // State kept by Hibernate's bytecode enhancement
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

    public List<String> getBackupDestinationGuids() {
        if ($$_hibernate_read_backupDestinations() == null)
            return new ArrayList<String>();

        Set<BackupDestination> destinations = $$_hibernate_read_backupDestinations();
        return destinations.stream().map(AbstractEntity::getGuid).collect(Collectors.toList());
    }

    public String getQuotaGuid() {
        if ($$_hibernate_read_quota() == null)
            return null;

        return $$_hibernate_read_quota().getGuid();
    }

    public void add(Quota quota) {
        $$_hibernate_write_quota(quota);
        quota.getProjects().add(this);
    }

    @Override
    public String getAuditEntityName() {
        return getName();
    }

    public void update(List<BackupDestination> backupDestinations) {
        if (getBackupDestinations() == null) {
            setBackupDestinations(new HashSet<>());
        }

        getBackupDestinations().clear();
        getBackupDestinations().addAll(backupDestinations);
    }

    public void add(BackupDestination bd) {
        if (getBackupDestinations() == null) {
            setBackupDestinations(new HashSet<>());
        }
        getBackupDestinations().add(bd);
        bd.getProjects().add(this);
    }

    @Override
    public String toString() {
        return "Project{" +
                "uuid='" + $$_hibernate_read_uuid() +
                "'guid='" + $$_hibernate_read_guid() + '\'' +
                ", name='" + $$_hibernate_read_name() + '\'' +
                ", present=" + $$_hibernate_read_present() +
                '}';
    }

    @Generated
    public String getUuid() {
        return $$_hibernate_read_uuid();
    }

    @Generated
    public String getName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public boolean isActive() {
        return $$_hibernate_read_active();
    }

    @Generated
    public boolean isPresent() {
        return $$_hibernate_read_present();
    }

    @Generated
    public HypervisorManager getHvManager() {
        return $$_hibernate_read_hvManager();
    }

    @Generated
    public Set<BackupDestination> getBackupDestinations() {
        return $$_hibernate_read_backupDestinations();
    }

    @Generated
    public Set<HypervisorCluster> getHypervisorClusters() {
        return $$_hibernate_read_hypervisorClusters();
    }

    @Generated
    public Set<HypervisorStorage> getHypervisorStorages() {
        return $$_hibernate_read_hypervisorStorages();
    }

    @Generated
    public Quota getQuota() {
        return $$_hibernate_read_quota();
    }

    @Generated
    public List<AccessKey> getAccessKeys() {
        return $$_hibernate_read_accessKeys();
    }

    @Generated
    public AuthenticationDomain getSourceAuthenticationDomain() {
        return $$_hibernate_read_sourceAuthenticationDomain();
    }

    @Generated
    public void setUuid(final String uuid) {
        $$_hibernate_write_uuid(uuid);
    }

    @Generated
    public void setName(final String name) {
        $$_hibernate_write_name(name);
    }

    @Generated
    public void setActive(final boolean active) {
        $$_hibernate_write_active(active);
    }

    @Generated
    public void setPresent(final boolean present) {
        $$_hibernate_write_present(present);
    }

    @Generated
    public void setHvManager(final HypervisorManager hvManager) {
        $$_hibernate_write_hvManager(hvManager);
    }

    @Generated
    public void setBackupDestinations(final Set<BackupDestination> backupDestinations) {
        $$_hibernate_write_backupDestinations(backupDestinations);
    }

    @Generated
    public void setHypervisorClusters(final Set<HypervisorCluster> hypervisorClusters) {
        $$_hibernate_write_hypervisorClusters(hypervisorClusters);
    }

    @Generated
    public void setHypervisorStorages(final Set<HypervisorStorage> hypervisorStorages) {
        $$_hibernate_write_hypervisorStorages(hypervisorStorages);
    }

    @Generated
    public void setQuota(final Quota quota) {
        $$_hibernate_write_quota(quota);
    }

    @Generated
    public void setAccessKeys(final List<AccessKey> accessKeys) {
        $$_hibernate_write_accessKeys(accessKeys);
    }

    @Generated
    public void setSourceAuthenticationDomain(final AuthenticationDomain sourceAuthenticationDomain) {
        $$_hibernate_write_sourceAuthenticationDomain(sourceAuthenticationDomain);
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
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous,
            ManagedEntity next, int instanceId) {
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entityEntry;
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

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("backupDestinations");
            if (backupDestinations == null && size != -1) {
                dirty = true;
            } else if (backupDestinations != null
                    && (!(backupDestinations instanceof PersistentCollection)
                    || ((PersistentCollection<?>) backupDestinations).wasInitialized())
                    && size != backupDestinations.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisorClusters");
            if (hypervisorClusters == null && size != -1) {
                dirty = true;
            } else if (hypervisorClusters != null
                    && (!(hypervisorClusters instanceof PersistentCollection)
                    || ((PersistentCollection<?>) hypervisorClusters).wasInitialized())
                    && size != hypervisorClusters.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisorStorages");
            if (hypervisorStorages == null && size != -1) {
                dirty = true;
            } else if (hypervisorStorages != null
                    && (!(hypervisorStorages instanceof PersistentCollection)
                    || ((PersistentCollection<?>) hypervisorStorages).wasInitialized())
                    && size != hypervisorStorages.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("accessKeys");
            if (accessKeys == null && size != -1) {
                dirty = true;
            } else if (accessKeys != null
                    && (!(accessKeys instanceof PersistentCollection)
                    || ((PersistentCollection<?>) accessKeys).wasInitialized())
                    && size != accessKeys.size()) {
                dirty = true;
            }
        }
        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("backupDestinations");
            if (backupDestinations == null && size != -1) {
                tracker.add("backupDestinations");
            } else if (backupDestinations != null
                    && (!(backupDestinations instanceof PersistentCollection)
                    || ((PersistentCollection<?>) backupDestinations).wasInitialized())
                    && size != backupDestinations.size()) {
                tracker.add("backupDestinations");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisorClusters");
            if (hypervisorClusters == null && size != -1) {
                tracker.add("hypervisorClusters");
            } else if (hypervisorClusters != null
                    && (!(hypervisorClusters instanceof PersistentCollection)
                    || ((PersistentCollection<?>) hypervisorClusters).wasInitialized())
                    && size != hypervisorClusters.size()) {
                tracker.add("hypervisorClusters");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("hypervisorStorages");
            if (hypervisorStorages == null && size != -1) {
                tracker.add("hypervisorStorages");
            } else if (hypervisorStorages != null
                    && (!(hypervisorStorages instanceof PersistentCollection)
                    || ((PersistentCollection<?>) hypervisorStorages).wasInitialized())
                    && size != hypervisorStorages.size()) {
                tracker.add("hypervisorStorages");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("accessKeys");
            if (accessKeys == null && size != -1) {
                tracker.add("accessKeys");
            } else if (accessKeys != null
                    && (!(accessKeys instanceof PersistentCollection)
                    || ((PersistentCollection<?>) accessKeys).wasInitialized())
                    && size != accessKeys.size()) {
                tracker.add("accessKeys");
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
        if (interceptor == null || interceptor.isAttributeLoaded("backupDestinations")) {
            if (backupDestinations != null && (!(backupDestinations instanceof PersistentCollection)
                    || ((PersistentCollection<?>) backupDestinations).wasInitialized())) {
                $$_hibernate_collectionTracker.add("backupDestinations", backupDestinations.size());
            } else {
                $$_hibernate_collectionTracker.add("backupDestinations", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("hypervisorClusters")) {
            if (hypervisorClusters != null && (!(hypervisorClusters instanceof PersistentCollection)
                    || ((PersistentCollection<?>) hypervisorClusters).wasInitialized())) {
                $$_hibernate_collectionTracker.add("hypervisorClusters", hypervisorClusters.size());
            } else {
                $$_hibernate_collectionTracker.add("hypervisorClusters", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("hypervisorStorages")) {
            if (hypervisorStorages != null && (!(hypervisorStorages instanceof PersistentCollection)
                    || ((PersistentCollection<?>) hypervisorStorages).wasInitialized())) {
                $$_hibernate_collectionTracker.add("hypervisorStorages", hypervisorStorages.size());
            } else {
                $$_hibernate_collectionTracker.add("hypervisorStorages", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("accessKeys")) {
            if (accessKeys != null && (!(accessKeys instanceof PersistentCollection)
                    || ((PersistentCollection<?>) accessKeys).wasInitialized())) {
                $$_hibernate_collectionTracker.add("accessKeys", accessKeys.size());
            } else {
                $$_hibernate_collectionTracker.add("accessKeys", -1);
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

    public boolean $$_hibernate_read_active() {
        if ($$_hibernate_getInterceptor() != null) {
            active = $$_hibernate_getInterceptor().readBoolean(this, "active", active);
        }
        return active;
    }

    public void $$_hibernate_write_active(boolean active) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "active", active, this.active)) {
            $$_hibernate_trackChange("active");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.active = $$_hibernate_getInterceptor().writeBoolean(this, "active", this.active, active);
            return;
        }
        this.active = active;
    }

    public boolean $$_hibernate_read_present() {
        if ($$_hibernate_getInterceptor() != null) {
            present = $$_hibernate_getInterceptor().readBoolean(this, "present", present);
        }
        return present;
    }

    public void $$_hibernate_write_present(boolean present) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "present", present, this.present)) {
            $$_hibernate_trackChange("present");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.present = $$_hibernate_getInterceptor().writeBoolean(this, "present", this.present, present);
            return;
        }
        this.present = present;
    }

    public HypervisorManager $$_hibernate_read_hvManager() {
        if ($$_hibernate_getInterceptor() != null) {
            hvManager = (HypervisorManager) $$_hibernate_getInterceptor().readObject(this, "hvManager", hvManager);
        }
        return hvManager;
    }

    public void $$_hibernate_write_hvManager(HypervisorManager manager) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "hvManager", manager, hvManager)) {
            $$_hibernate_trackChange("hvManager");
        }
        if ($$_hibernate_getInterceptor() != null) {
            hvManager = (HypervisorManager) $$_hibernate_getInterceptor()
                    .writeObject(this, "hvManager", hvManager, manager);
            return;
        }
        hvManager = manager;
    }

    public Set $$_hibernate_read_backupDestinations() {
        if ($$_hibernate_getInterceptor() != null) {
            backupDestinations = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "backupDestinations", backupDestinations);
        }
        return backupDestinations;
    }

    public void $$_hibernate_write_backupDestinations(Set set) {
        if ($$_hibernate_getInterceptor() != null) {
            backupDestinations = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "backupDestinations", backupDestinations, set);
            return;
        }
        backupDestinations = set;
    }

    public Set $$_hibernate_read_hypervisorClusters() {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisorClusters = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "hypervisorClusters", hypervisorClusters);
        }
        return hypervisorClusters;
    }

    public void $$_hibernate_write_hypervisorClusters(Set set) {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisorClusters = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "hypervisorClusters", hypervisorClusters, set);
            return;
        }
        hypervisorClusters = set;
    }

    public Set $$_hibernate_read_hypervisorStorages() {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisorStorages = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "hypervisorStorages", hypervisorStorages);
        }
        return hypervisorStorages;
    }

    public void $$_hibernate_write_hypervisorStorages(Set set) {
        if ($$_hibernate_getInterceptor() != null) {
            hypervisorStorages = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "hypervisorStorages", hypervisorStorages, set);
            return;
        }
        hypervisorStorages = set;
    }

    public Quota $$_hibernate_read_quota() {
        if ($$_hibernate_getInterceptor() != null) {
            quota = (Quota) $$_hibernate_getInterceptor().readObject(this, "quota", quota);
        }
        return quota;
    }

    public void $$_hibernate_write_quota(Quota quota) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "quota", quota, this.quota)) {
            $$_hibernate_trackChange("quota");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.quota = (Quota) $$_hibernate_getInterceptor().writeObject(this, "quota", this.quota, quota);
            return;
        }
        this.quota = quota;
    }

    public List $$_hibernate_read_accessKeys() {
        if ($$_hibernate_getInterceptor() != null) {
            accessKeys = (List) $$_hibernate_getInterceptor().readObject(this, "accessKeys", accessKeys);
        }
        return accessKeys;
    }

    public void $$_hibernate_write_accessKeys(List list) {
        if ($$_hibernate_getInterceptor() != null) {
            accessKeys = (List) $$_hibernate_getInterceptor().writeObject(this, "accessKeys", accessKeys, list);
            return;
        }
        accessKeys = list;
    }

    public AuthenticationDomain $$_hibernate_read_sourceAuthenticationDomain() {
        if ($$_hibernate_getInterceptor() != null) {
            sourceAuthenticationDomain = (AuthenticationDomain) $$_hibernate_getInterceptor()
                    .readObject(this, "sourceAuthenticationDomain", sourceAuthenticationDomain);
        }
        return sourceAuthenticationDomain;
    }

    public void $$_hibernate_write_sourceAuthenticationDomain(AuthenticationDomain domain) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "sourceAuthenticationDomain", domain,
                sourceAuthenticationDomain)) {
            $$_hibernate_trackChange("sourceAuthenticationDomain");
        }
        if ($$_hibernate_getInterceptor() != null) {
            sourceAuthenticationDomain = (AuthenticationDomain) $$_hibernate_getInterceptor()
                    .writeObject(this, "sourceAuthenticationDomain", sourceAuthenticationDomain, domain);
            return;
        }
        sourceAuthenticationDomain = domain;
    }
}
