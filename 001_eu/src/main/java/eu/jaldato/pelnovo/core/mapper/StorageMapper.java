/*
 * Declares, through MapStruct's @Mapper, the conversions between the REST client's storage models
 * and the domain Storage. Inbound it covers list records and detailed records; outbound it covers
 * create, update and settings-update requests. StorageMapperImpl supplies the bodies, with enum
 * and reference helpers inherited from AbstractMapper.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;

import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageListRecord;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageSettingsUpdateRequest;
import io.swagger.client.model.StorageUpdateRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageMapper extends AbstractMapper {

    public abstract Storage toDomain(StorageDetails storageDto);

    /**
     * List records carry fewer fields than StorageDetails, so the resulting Storage objects are
     * only partly filled.
     */
    public abstract List<Storage> toDomains(List<StorageListRecord> listStorages);

    public abstract List<Storage> toDomainsDetailed(List<StorageDetails> listDetailedStorages);

    public abstract StorageRequest toCreateRequest(Storage storageDto);

    public abstract StorageUpdateRequest toUpdateRequest(Storage storageDto);

    public abstract StorageSettingsUpdateRequest toUpdateSettingsRequest(Storage domain);
}
