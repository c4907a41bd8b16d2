/*
 * Declares the conversions for user groups: a detailed DTO into the domain AppUserGroup, a list of
 * list-record DTOs into domain groups, and a domain group into a request DTO;
 * AppUserGroupMapperImpl supplies the bodies.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppUserGroup;

import io.swagger.client.model.AppUserGroupDetailsDto;
import io.swagger.client.model.AppUserGroupListRecordDto;
import io.swagger.client.model.AppUserGroupRequestDto;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppUserGroupMapper {

    public abstract AppUserGroup toDomain(AppUserGroupDetailsDto group);

    public abstract List<AppUserGroup> toDomains(List<AppUserGroupListRecordDto> group);

    public abstract AppUserGroupRequestDto toRequest(AppUserGroup group);

}
