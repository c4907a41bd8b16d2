package eu.jaldato.pelnovo.api.access.rbac.appusergroup;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;

import java.util.Set;

import lombok.Generated;

import org.hibernate.collection.spi.PersistentCollection;

@Entity
public class AppUserGroup extends AbstractEntity {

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

    @Override
    public String getAuditEntityName() {
        return this.name;
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public String getDescription() {
        return this.description;
    }

    @Generated
    public boolean isDeletable() {
        return this.deletable;
    }

    @Generated
    public boolean isDefaultLdapGroup() {
        return this.defaultLdapGroup;
    }

    @Generated
    public boolean isDefaultKeycloakGroup() {
        return this.defaultKeycloakGroup;
    }

    @Generated
    public Set<AppUser> getUsers() {
        return this.users;
    }

    @Generated
    public Set<AppUserRole> getRoles() {
        return this.roles;
    }

    @Generated
    public void setName(final String name) {
        this.name = name;
    }

    @Generated
    public void setDescription(final String description) {
        this.description = description;
    }

    @Generated
    public void setDeletable(final boolean deletable) {
        this.deletable = deletable;
    }

    @Generated
    public void setDefaultLdapGroup(final boolean defaultLdapGroup) {
        this.defaultLdapGroup = defaultLdapGroup;
    }

    @Generated
    public void setDefaultKeycloakGroup(final boolean defaultKeycloakGroup) {
        this.defaultKeycloakGroup = defaultKeycloakGroup;
    }

    @Generated
    public void setUsers(final Set<AppUser> users) {
        this.users = users;
    }

    @Generated
    public void setRoles(final Set<AppUserRole> roles) {
        this.roles = roles;
    }

}
