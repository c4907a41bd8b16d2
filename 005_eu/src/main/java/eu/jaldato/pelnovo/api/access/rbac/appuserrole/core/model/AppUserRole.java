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

import java.util.HashSet;
import java.util.Set;

import lombok.Generated;

import org.hibernate.collection.spi.PersistentCollection;

@Entity
public class AppUserRole extends AbstractEntity {

    String name;

    String description;

    boolean deletable;

    @ElementCollection
    @Enumerated(EnumType.STRING)
    Set<Privilege> privileges;

    @OneToMany(mappedBy = "appUserRoleGuid", orphanRemoval = true, cascade = CascadeType.ALL)
    @OrderBy("instanceGuid")
    Set<PrivilegeContext> privilegeContexts;

    public AppUserRole() {
        this.privileges = new HashSet<>();
        this.privilegeContexts = new HashSet<>();
    }

    public boolean containsRootAccess() {
        return this.privilegeContexts.stream()
                .anyMatch(privilegeContext -> privilegeContext.getType()
                        .equals(InstancePrivilegeType.ROOT));
    }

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
    public Set<Privilege> getPrivileges() {
        return this.privileges;
    }

    @Generated
    public Set<PrivilegeContext> getPrivilegeContexts() {
        return this.privilegeContexts;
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
    public void setPrivileges(final Set<Privilege> privileges) {
        this.privileges = privileges;
    }

    @Generated
    public void setPrivilegeContexts(final Set<PrivilegeContext> privilegeContexts) {
        this.privilegeContexts = privilegeContexts;
    }

}
