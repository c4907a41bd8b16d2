/*
 * Declares, as a MapStruct mapper, the three user-group conversions: details DTO to domain, list
 * records to domains, and domain to request DTO; AppUserGroupMapperImpl supplies the bodies.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppUserGroup;

import io.swagger.client.model.AppUserGroupDetailsDto;
import io.swagger.client.model.AppUserGroupListRecordDto;
import io.swagger.client.model.AppUserGroupRequestDto;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppUserGroupMapper {

    public abstract AppUserGroup toDomain(AppUserGroupDetailsDto details);

    public abstract List<AppUserGroup> toDomains(List<AppUserGroupListRecordDto> groups);

    public abstract AppUserGroupRequestDto toRequest(AppUserGroup group);
}
