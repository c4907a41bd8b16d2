/*
 * Declares MapStruct conversions between role and privilege-context client models and the domain
 * AppUserRole and PrivilegeContext, in both directions. MapStruct fills each method by matching
 * property names unless a @Mapping states otherwise.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppUserRole;
import eu.jaldato.pelnovo.core.domain.PrivilegeContext;

import io.swagger.client.model.AppUserRoleDetailsDto;
import io.swagger.client.model.AppUserRoleListRecord;
import io.swagger.client.model.AppUserRoleRequest;
import io.swagger.client.model.LegacyPrivilegeContextRequest;
import io.swagger.client.model.PrivilegeContextRoleRecordDto;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class AppUserRoleMapper {

    /**
     * rootAccess is taken from an explicit expression calling details.isRootAccess() instead of by
     * name matching.
     */
    @Mapping(target = "rootAccess", expression = "java(details.isRootAccess())")
    public abstract AppUserRole toDomain(AppUserRoleDetailsDto details);

    public abstract List<AppUserRole> toDomains(List<AppUserRoleListRecord> details);

    public abstract AppUserRoleRequest toRequest(AppUserRole entity);

    public abstract List<PrivilegeContext> toContextDomains(List<PrivilegeContextRoleRecordDto> details);

    public abstract LegacyPrivilegeContextRequest toContextDomain(PrivilegeContext entity);

}
