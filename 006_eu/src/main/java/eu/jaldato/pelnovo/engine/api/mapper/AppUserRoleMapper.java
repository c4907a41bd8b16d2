/*
 * Declares conversions between role client models and the AppUserRole domain, leaving MapStruct to
 * implement the abstract methods. Single-role detail mapping is followed by a hook that turns the
 * root-access flag into an explicit ROOT privilege context.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppUserRole;
import eu.jaldato.pelnovo.engine.api.domain.PrivilegeContext;

import io.swagger.client.model.AppUserRoleDetailsDto;
import io.swagger.client.model.AppUserRoleListRecord;
import io.swagger.client.model.AppUserRoleRequest;
import io.swagger.client.model.PrivilegeContextDetails;

import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class AppUserRoleMapper {

    public abstract AppUserRole toDomain(AppUserRoleDetailsDto dto);

    @AfterMapping
    public void afterMapping(AppUserRoleDetailsDto dto, @MappingTarget AppUserRole domain) {
        if (BooleanUtils.isTrue(dto.isRootAccess())) {
            PrivilegeContext privilegeContext = new PrivilegeContext();
            privilegeContext.setType(PrivilegeContextDetails.TypeEnum.ROOT);
            domain.getPrivilegeContexts().add(privilegeContext);
        }
    }

    /**
     * Sources here are list records, not detail DTOs, so the root-access hook does not apply to
     * these roles.
     */
    public abstract List<AppUserRole> toDomains(List<AppUserRoleListRecord> dtos);

    public abstract AppUserRoleRequest toRequest(AppUserRole domain);

    public abstract List<PrivilegeContext> toContextDomains(List<PrivilegeContextDetails> domains);

}
