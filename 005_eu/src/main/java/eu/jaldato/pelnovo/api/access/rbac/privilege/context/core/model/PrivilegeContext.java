package eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model;

import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Which instances a role's privileges apply to: every instance (ROOT) or the one named by
 * instanceGuid.
 */
@Getter
@Setter
@Entity
public class PrivilegeContext extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "APPUSERROLEGUID")
    AppUserRole appUserRoleGuid;

    @Column(length = 36)
    String instanceGuid;

    @Enumerated(EnumType.STRING)
    InstancePrivilegeType type;
}
