/*
 * Declares the MapStruct conversions between cloud site API DTOs and the domain CloudSite. Detail
 * and list responses map inbound, one at a time or in bulk, and toCreateRequest maps a CloudSite
 * outbound into a request DTO.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;

import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudSiteListResponseDto;
import io.swagger.client.model.CloudSiteRequestDto;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class CloudSiteMapper extends AbstractMapper {

    /**
     * The DTO's policy property has a different name from the domain field, so it is mapped
     * explicitly; other properties match by name.
     */
    @Mapping(source = "policy", target = "cloudBackupPolicy")
    public abstract CloudSite toDomain(CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto);

    public abstract List<CloudSite> toDomains(List<CloudSiteListResponseDto> cloudSiteListResponseDtos);

    public abstract List<CloudSite> toDomainsDetailed(List<CloudSiteDetailsResponseDto> cloudSiteDetailsResponseDtoList);

    public abstract CloudSiteRequestDto toCreateRequest(CloudSite cloudSite);
}
