package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;

import io.swagger.client.model.HypervisorStorageListRecord;
import io.swagger.client.model.HypervisorStorageRecordExtendedDetail;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.HypervisorStorageUpdate;
import io.swagger.client.model.NameGuidAndType;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class HypervisorStorageMapper extends AbstractMapper {

    /**
     * The provider is left out here because the hooks below fill it with the StorageProviderType
     * conversion.
     */
    @Mapping(target = "storageProvider", ignore = true)
    public abstract HypervisorStorage toDomain(HypervisorStorageListRecord listRecord);

    @Mapping(target = "storageProvider", ignore = true)
    public abstract HypervisorStorage toDomain(HypervisorStorageRecordExtendedDetail detailRecord);

    public abstract List<HypervisorStorage> toDomains(List<HypervisorStorageListRecord> listRecords);

    public abstract List<HypervisorStorage> toDomainsDetailed(List<HypervisorStorageRecordExtendedDetail> detailRecords);

    public abstract HypervisorStorageRequest toCreateRequest(HypervisorStorage storage);

    public abstract HypervisorStorageUpdate toUpdateRequest(HypervisorStorage storage);

    /**
     * Runs after the list-record mapping has populated the builder, so the provider is written
     * after all the other fields.
     */
    @AfterMapping
    protected void setStorageProvider(HypervisorStorageListRecord listRecord, @MappingTarget HypervisorStorage.HypervisorStorageBuilder storage) {
        setStorageProvider(listRecord.getStorageProvider(), storage);
    }

    @AfterMapping
    protected void setStorageProvider(HypervisorStorageRecordExtendedDetail detailRecord, @MappingTarget HypervisorStorage.HypervisorStorageBuilder storage) {
        setStorageProvider(detailRecord.getStorageProvider(), storage);
    }

    /**
     * Both hooks end up here, so the provider conversion is defined in one place only.
     */
    private void setStorageProvider(NameGuidAndType storageProviderDto, HypervisorStorage.HypervisorStorageBuilder storage) {
        storage.storageProvider(mapNameGuidAndTypeToAPIsNameGuidAndType(storageProviderDto, StorageProviderType.class));
    }
}
