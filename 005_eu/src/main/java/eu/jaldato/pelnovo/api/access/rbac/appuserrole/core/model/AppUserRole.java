package eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model;

import eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.persistence.CascadeType;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Transient;

import java.util.HashSet;
import java.util.Set;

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
public class AppUserRole extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        ExtendedSelfDirtinessTracker {

    String name;

    String description;

    boolean deletable;

    @ElementCollection
    @Enumerated(EnumType.STRING)
    Set<Privilege> privileges;

    @OneToMany(mappedBy = "appUserRoleGuid", orphanRemoval = true, cascade = CascadeType.ALL)
    @OrderBy("instanceGuid")
    Set<PrivilegeContext> privilegeContexts;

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

    public AppUserRole() {
        $$_hibernate_write_privileges(new HashSet<>());
        $$_hibernate_write_privilegeContexts(new HashSet<>());
    }

    public boolean containsRootAccess() {
        return $$_hibernate_read_privilegeContexts().stream()
                .anyMatch(privilegeContext -> ((PrivilegeContext) privilegeContext).getType()
                        .equals(InstancePrivilegeType.ROOT));
    }

    @Override
    public String getAuditEntityName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public String getName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public String getDescription() {
        return $$_hibernate_read_description();
    }

    @Generated
    public boolean isDeletable() {
        return $$_hibernate_read_deletable();
    }

    @Generated
    public Set<Privilege> getPrivileges() {
        return $$_hibernate_read_privileges();
    }

    @Generated
    public Set<PrivilegeContext> getPrivilegeContexts() {
        return $$_hibernate_read_privilegeContexts();
    }

    @Generated
    public void setName(final String name) {
        $$_hibernate_write_name(name);
    }

    @Generated
    public void setDescription(final String description) {
        $$_hibernate_write_description(description);
    }

    @Generated
    public void setDeletable(final boolean deletable) {
        $$_hibernate_write_deletable(deletable);
    }

    @Generated
    public void setPrivileges(final Set<Privilege> privileges) {
        $$_hibernate_write_privileges(privileges);
    }

    @Generated
    public void setPrivilegeContexts(final Set<PrivilegeContext> privilegeContexts) {
        $$_hibernate_write_privilegeContexts(privilegeContexts);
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
            int size = $$_hibernate_collectionTracker.getSize("privileges");
            if (privileges == null && size != -1) {
                dirty = true;
            } else if (privileges != null && (!(privileges instanceof PersistentCollection)
                    || ((PersistentCollection) privileges).wasInitialized()) && size != privileges.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("privilegeContexts");
            if (privilegeContexts == null && size != -1) {
                dirty = true;
            } else if (privilegeContexts != null && (!(privilegeContexts instanceof PersistentCollection)
                    || ((PersistentCollection) privilegeContexts).wasInitialized()) && size != privilegeContexts.size()) {
                dirty = true;
            }
        }
        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("privileges");
            if (privileges == null && size != -1) {
                tracker.add("privileges");
            } else if (privileges != null && (!(privileges instanceof PersistentCollection)
                    || ((PersistentCollection) privileges).wasInitialized()) && size != privileges.size()) {
                tracker.add("privileges");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("privilegeContexts");
            if (privilegeContexts == null && size != -1) {
                tracker.add("privilegeContexts");
            } else if (privilegeContexts != null && (!(privilegeContexts instanceof PersistentCollection)
                    || ((PersistentCollection) privilegeContexts).wasInitialized()) && size != privilegeContexts.size()) {
                tracker.add("privilegeContexts");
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
        // the entity's own lazy-loading interceptor takes precedence over the argument
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
        }
        if (interceptor == null || interceptor.isAttributeLoaded("privileges")) {
            if (privileges != null && (!(privileges instanceof PersistentCollection)
                    || ((PersistentCollection) privileges).wasInitialized())) {
                $$_hibernate_collectionTracker.add("privileges", privileges.size());
            } else {
                $$_hibernate_collectionTracker.add("privileges", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("privilegeContexts")) {
            if (privilegeContexts != null && (!(privilegeContexts instanceof PersistentCollection)
                    || ((PersistentCollection) privilegeContexts).wasInitialized())) {
                $$_hibernate_collectionTracker.add("privilegeContexts", privilegeContexts.size());
            } else {
                $$_hibernate_collectionTracker.add("privilegeContexts", -1);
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

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().readObject(this, "name", name);
        }
        return name;
    }

    public void $$_hibernate_write_name(String name) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", name, this.name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, name);
            return;
        }
        this.name = name;
    }

    public String $$_hibernate_read_description() {
        if ($$_hibernate_getInterceptor() != null) {
            description = (String) $$_hibernate_getInterceptor().readObject(this, "description", description);
        }
        return description;
    }

    public void $$_hibernate_write_description(String description) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "description", description, this.description)) {
            $$_hibernate_trackChange("description");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.description = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "description", this.description, description);
            return;
        }
        this.description = description;
    }

    public boolean $$_hibernate_read_deletable() {
        if ($$_hibernate_getInterceptor() != null) {
            deletable = $$_hibernate_getInterceptor().readBoolean(this, "deletable", deletable);
        }
        return deletable;
    }

    public void $$_hibernate_write_deletable(boolean deletable) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "deletable", deletable, this.deletable)) {
            $$_hibernate_trackChange("deletable");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.deletable = $$_hibernate_getInterceptor().writeBoolean(this, "deletable", this.deletable, deletable);
            return;
        }
        this.deletable = deletable;
    }

    public Set $$_hibernate_read_privileges() {
        if ($$_hibernate_getInterceptor() != null) {
            privileges = (Set) $$_hibernate_getInterceptor().readObject(this, "privileges", privileges);
        }
        return privileges;
    }

    public void $$_hibernate_write_privileges(Set set) {
        if ($$_hibernate_getInterceptor() != null) {
            privileges = (Set) $$_hibernate_getInterceptor().writeObject(this, "privileges", privileges, set);
            return;
        }
        privileges = set;
    }

    public Set $$_hibernate_read_privilegeContexts() {
        if ($$_hibernate_getInterceptor() != null) {
            privilegeContexts = (Set) $$_hibernate_getInterceptor()
                    .readObject(this, "privilegeContexts", privilegeContexts);
        }
        return privilegeContexts;
    }

    public void $$_hibernate_write_privilegeContexts(Set set) {
        if ($$_hibernate_getInterceptor() != null) {
            privilegeContexts = (Set) $$_hibernate_getInterceptor()
                    .writeObject(this, "privilegeContexts", privilegeContexts, set);
            return;
        }
        privilegeContexts = set;
    }
}
