/*
 * Holds a role's identity, deletable flag, root-access flag, privileges and privilege contexts;
 * Lombok generates the accessors, field-wise equals and hashCode, and both constructors.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import io.swagger.client.model.LegacyAppUserRoleDetailsDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AppUserRole
{
    private String guid;
    private String name;
    private boolean deletable;
    /**
     * The all-arguments constructor takes parameters in field declaration order, from guid through
     * privilegeContexts.
     */
    private boolean isRootAccess;
    private List<LegacyAppUserRoleDetailsDto.PrivilegesEnum> privileges;
    private List<PrivilegeContext> privilegeContexts;
}
