/*
 * Declares MapStruct conversions for cloud sites and their backup policies; the implementation is
 * generated from these signatures.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;

import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudSiteListResponseDto;
import io.swagger.client.model.CloudSiteRequestDto;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * The type Cloud Site Mapper
 */
@Mapper
public abstract class CloudSiteMapper extends AbstractMapper {

  /**
   * The client's policy property feeds the domain's cloudBackupPolicy because the names differ;
   * MapStruct can use the policy overload below for that nested value when the types match.
   */
  @Mapping(target = "cloudBackupPolicy", source = "policy")
  public abstract CloudSite toDomain(CloudSiteDetailsResponseDto dto);
  public abstract CloudBackupPolicy toDomain(CloudBackupPolicyDetailsWithoutPE dto);
  public abstract List<CloudSite> toDomains(List<CloudSiteListResponseDto> dtos);
  public abstract List<CloudSite> toDomainsDetailed(List<CloudSiteDetailsResponseDto> dtos);
  public abstract CloudSiteRequestDto toCreateRequest(CloudSite domain);
}
