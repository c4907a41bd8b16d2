/*
 * Declares the MapStruct conversions from three API client provider shapes (full details, list
 * record, details without secret) into the domain CloudServiceProvider, plus a list form, with
 * shared helpers inherited from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;

import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudServiceProviderDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class CloudServiceProviderMapper extends AbstractMapper {

    public abstract CloudServiceProvider toDomain(CloudServiceProviderDetails dto);

    public abstract CloudServiceProvider toDomain(CloudServiceProviderListRecord dto);

    public abstract List<CloudServiceProvider> toDomain(List<CloudServiceProviderListRecord> dtos);

    public abstract CloudServiceProvider toDomain(CloudServiceProviderDetailsWithoutSecret dto);
}
