/*
 * Declares MapStruct conversions for hypervisor storages. The list record and the extended detail
 * both map to the same domain HypervisorStorage, and lists of each have their own method. A domain
 * storage maps back to a HypervisorStorageRequest for creation or a HypervisorStorageUpdate for
 * changes. The list methods need distinct names because their List parameters erase to the same
 * type.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.HypervisorStorage;

import io.swagger.client.model.HypervisorStorageForRestoreListRecord;
import io.swagger.client.model.HypervisorStorageListRecord;
import io.swagger.client.model.HypervisorStorageRecordExtendedDetail;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.HypervisorStorageUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class HypervisorStorageMapper extends AbstractMapper {

    public abstract HypervisorStorage toDomain( HypervisorStorageListRecord listRecord );
    public abstract HypervisorStorage toDomain( HypervisorStorageRecordExtendedDetail extendedDetail );

    public abstract List<HypervisorStorage> toDomains( List<HypervisorStorageListRecord> listRecords );
    /**
     * Despite its name, this method returns domain HypervisorStorage objects, built from the
     * restore-specific record type.
     */
    public abstract List<HypervisorStorage> toRestore( List<HypervisorStorageForRestoreListRecord> listRecords );
    public abstract List<HypervisorStorage> toDomainsDetailed( List<HypervisorStorageRecordExtendedDetail> extendedDetails );

    public abstract HypervisorStorageRequest toCreateRequest( HypervisorStorage domain );
    public abstract HypervisorStorageUpdate toUpdateRequest( HypervisorStorage domain );
}
