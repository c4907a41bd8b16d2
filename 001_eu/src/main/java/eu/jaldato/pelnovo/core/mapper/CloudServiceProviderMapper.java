package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;

import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudServiceProviderDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderListRecord;
import io.swagger.client.model.CloudServiceProviderRequest;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * The type Cloud Service Provider Mapper
 */
@Mapper
public abstract class CloudServiceProviderMapper extends AbstractMapper {

  public abstract CloudServiceProvider toDomain(CloudServiceProviderDetails dto);
  public abstract CloudServiceProvider toDomain(CloudServiceProviderListRecord dto);
  public abstract List<CloudServiceProvider> toDomain(List<CloudServiceProviderListRecord> dtos);
  public abstract CloudServiceProviderRequest toCloudServiceProviderRequest(CloudServiceProvider domain);
  public abstract CloudServiceProvider toDomain(CloudServiceProviderDetailsWithoutSecret dtos);
}
