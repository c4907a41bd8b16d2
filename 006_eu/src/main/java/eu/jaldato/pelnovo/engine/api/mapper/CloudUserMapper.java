/*
 * MapStruct generates these abstract methods, turning Swagger client DTOs into CloudUser domain
 * objects and a CloudUser into a create request by copying same-named properties.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;

import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudUserListResponseDto;
import io.swagger.client.model.CloudUserRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * Maps CloudUser between API domain model and dto object
 */
@Mapper
public abstract class CloudUserMapper extends AbstractMapper {

    /**
     * The DTO's policy property fills cloudBackupPolicy; other fields still map by matching name.
     */
    @Mapping(source = "policy", target = "cloudBackupPolicy")
    public abstract CloudUser toDomain(CloudUserDetailsResponseDto cloudUserDto);

    public abstract List<CloudUser> toDomains(List<CloudUserListResponseDto> cloudUserList);

    public abstract List<CloudUser> toDomainsDetailed(List<CloudUserDetailsResponseDto> cloudUserResponseDtos);

    public abstract CloudUserRequest toCreateRequest(CloudUser cloudUser);

}
