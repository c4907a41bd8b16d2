/*
 * Declares MapStruct conversions between the REST client's storage-pool records and the domain
 * StoragePool, and from StoragePool to the request body; creation and update both produce the same
 * StoragePoolRequest type.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.StoragePool;

import io.swagger.client.model.StoragePoolListRecord;
import io.swagger.client.model.StoragePoolRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StoragePoolMapper extends AbstractMapper {

    public abstract StoragePool toDomain(StoragePoolListRecord storagePoolListRecordDto);

    public abstract List<StoragePool> toDomains(List<StoragePoolListRecord> storagePoolListRecordDto);

    public abstract StoragePoolRequest toCreateRequest(StoragePool spool);

    public abstract StoragePoolRequest toUpdateRequest(StoragePool spool);
}
