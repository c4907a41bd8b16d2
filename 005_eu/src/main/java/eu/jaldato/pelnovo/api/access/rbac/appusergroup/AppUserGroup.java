package eu.jaldato.pelnovo.api.access.rbac.appusergroup;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Transient;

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
public class AppUserGroup extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        ExtendedSelfDirtinessTracker {

    String name;
    String description;
    boolean deletable;
    boolean defaultLdapGroup;
    boolean defaultKeycloakGroup;

    @ManyToMany
    @JoinTable(
            name = "appuser_appusergroup",
            joinColumns = @JoinColumn(name = "APPUSERGROUP_GUID"),
            inverseJoinColumns = @JoinColumn(name = "APPUSER_GUID"))
    Set<AppUser> users;

    @ManyToMany
    @JoinTable(
            name = "appusergroup_appuserrole",
            joinColumns = @JoinColumn(name = "APPUSERGROUP_GUID"),
            inverseJoinColumns = @JoinColumn(name = "APPUSERROLE_GUID"))
    Set<AppUserRole> roles;

    // State kept by Hibernate bytecode enhancement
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
    public boolean isDefaultLdapGroup() {
        return $$_hibernate_read_defaultLdapGroup();
    }

    @Generated
    public boolean isDefaultKeycloakGroup() {
        return $$_hibernate_read_defaultKeycloakGroup();
    }

    @Generated
    public Set<AppUser> getUsers() {
        return $$_hibernate_read_users();
    }

    @Generated
    public Set<AppUserRole> getRoles() {
        return $$_hibernate_read_roles();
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
    public void setDefaultLdapGroup(final boolean defaultLdapGroup) {
        $$_hibernate_write_defaultLdapGroup(defaultLdapGroup);
    }

    @Generated
    public void setDefaultKeycloakGroup(final boolean defaultKeycloakGroup) {
        $$_hibernate_write_defaultKeycloakGroup(defaultKeycloakGroup);
    }

    @Generated
    public void setUsers(final Set<AppUser> users) {
        $$_hibernate_write_users(users);
    }

    @Generated
    public void setRoles(final Set<AppUserRole> roles) {
        $$_hibernate_write_roles(roles);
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
        // A collection is dirty when its size differs from the one recorded by the collection tracker
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("users");
            if (users == null && size != -1) {
                dirty = true;
            } else if (users != null
                    && (!(users instanceof PersistentCollection) || ((PersistentCollection) users).wasInitialized())
                    && size != users.size()) {
                dirty = true;
            }
        }
        if (!dirty && $$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("roles");
            if (roles == null && size != -1) {
                dirty = true;
            } else if (roles != null
                    && (!(roles instanceof PersistentCollection) || ((PersistentCollection) roles).wasInitialized())
                    && size != roles.size()) {
                dirty = true;
            }
        }
        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("users");
            if (users == null && size != -1) {
                tracker.add("users");
            } else if (users != null
                    && (!(users instanceof PersistentCollection) || ((PersistentCollection) users).wasInitialized())
                    && size != users.size()) {
                tracker.add("users");
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("roles");
            if (roles == null && size != -1) {
                tracker.add("roles");
            } else if (roles != null
                    && (!(roles instanceof PersistentCollection) || ((PersistentCollection) roles).wasInitialized())
                    && size != roles.size()) {
                tracker.add("roles");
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
        // Records the current collection sizes; -1 marks a missing or uninitialized collection
        if (interceptor == null || interceptor.isAttributeLoaded("users")) {
            if (users != null
                    && (!(users instanceof PersistentCollection) || ((PersistentCollection) users).wasInitialized())) {
                $$_hibernate_collectionTracker.add("users", users.size());
            } else {
                $$_hibernate_collectionTracker.add("users", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("roles")) {
            if (roles != null
                    && (!(roles instanceof PersistentCollection) || ((PersistentCollection) roles).wasInitialized())) {
                $$_hibernate_collectionTracker.add("roles", roles.size());
            } else {
                $$_hibernate_collectionTracker.add("roles", -1);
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

    public boolean $$_hibernate_read_defaultLdapGroup() {
        if ($$_hibernate_getInterceptor() != null) {
            defaultLdapGroup = $$_hibernate_getInterceptor().readBoolean(this, "defaultLdapGroup", defaultLdapGroup);
        }
        return defaultLdapGroup;
    }

    public void $$_hibernate_write_defaultLdapGroup(boolean defaultLdapGroup) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "defaultLdapGroup", defaultLdapGroup, this.defaultLdapGroup)) {
            $$_hibernate_trackChange("defaultLdapGroup");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.defaultLdapGroup = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "defaultLdapGroup", this.defaultLdapGroup, defaultLdapGroup);
            return;
        }
        this.defaultLdapGroup = defaultLdapGroup;
    }

    public boolean $$_hibernate_read_defaultKeycloakGroup() {
        if ($$_hibernate_getInterceptor() != null) {
            defaultKeycloakGroup = $$_hibernate_getInterceptor()
                    .readBoolean(this, "defaultKeycloakGroup", defaultKeycloakGroup);
        }
        return defaultKeycloakGroup;
    }

    public void $$_hibernate_write_defaultKeycloakGroup(boolean defaultKeycloakGroup) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "defaultKeycloakGroup", defaultKeycloakGroup,
                this.defaultKeycloakGroup)) {
            $$_hibernate_trackChange("defaultKeycloakGroup");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.defaultKeycloakGroup = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "defaultKeycloakGroup", this.defaultKeycloakGroup, defaultKeycloakGroup);
            return;
        }
        this.defaultKeycloakGroup = defaultKeycloakGroup;
    }

    public Set $$_hibernate_read_users() {
        if ($$_hibernate_getInterceptor() != null) {
            users = (Set) $$_hibernate_getInterceptor().readObject(this, "users", users);
        }
        return users;
    }

    public void $$_hibernate_write_users(Set users) {
        if ($$_hibernate_getInterceptor() != null) {
            this.users = (Set) $$_hibernate_getInterceptor().writeObject(this, "users", this.users, users);
            return;
        }
        this.users = users;
    }

    public Set $$_hibernate_read_roles() {
        if ($$_hibernate_getInterceptor() != null) {
            roles = (Set) $$_hibernate_getInterceptor().readObject(this, "roles", roles);
        }
        return roles;
    }

    public void $$_hibernate_write_roles(Set roles) {
        if ($$_hibernate_getInterceptor() != null) {
            this.roles = (Set) $$_hibernate_getInterceptor().writeObject(this, "roles", this.roles, roles);
            return;
        }
        this.roles = roles;
    }

}
