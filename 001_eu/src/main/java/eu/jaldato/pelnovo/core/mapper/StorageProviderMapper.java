/*
 * Declares the MapStruct mapper contract for storage providers. Detailed records and list records
 * become StorageProvider domain objects, and a domain object becomes either a create request or an
 * update request. StorageProviderMapperImpl supplies the bodies and inherits helpers from
 * AbstractMapper.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.StorageProvider;

import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageProviderListRecord;
import io.swagger.client.model.StorageProviderRequest;
import io.swagger.client.model.StorageProviderUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageProviderMapper extends AbstractMapper {
    public abstract StorageProvider toDomain(StorageProviderDetails dto);

    public abstract List<StorageProvider> toDomainsDetailed(List<StorageProviderDetails> dtos);

    public abstract List<StorageProvider> toDomainsListRecord(List<StorageProviderListRecord> dtos);

    public abstract StorageProviderRequest toCreateRequest(StorageProvider storageProvider);

    public abstract StorageProviderUpdate toUpdateRequest(StorageProvider storageProvider);
}
