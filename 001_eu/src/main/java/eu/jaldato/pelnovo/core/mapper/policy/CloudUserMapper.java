/*
 * Declares MapStruct conversions for cloud users: detail responses into the domain CloudUser, list
 * or detail response lists into domain lists, and a CloudUser into the API's CloudUserRequest.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudUserListResponseDto;
import io.swagger.client.model.CloudUserRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class CloudUserMapper extends AbstractMapper {

    public abstract CloudUser toDomain(CloudUserDetailsResponseDto cloudUserDetails);

    public abstract List<CloudUser> toDomains(List<CloudUserListResponseDto> cloudUsersSwagger);
    public abstract List<CloudUser> toDomainsDetailed(List<CloudUserDetailsResponseDto> cloudUsersSwagger);

    public abstract CloudUserRequest toCreateRequest(CloudUser cloudUser);

}
