/*
 * Declares the MapStruct conversions for backup locations. API details and list records are read
 * into either the storage-provider BackupLocation or the core domain BackupLocation, and a
 * file-location request is built for writes.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;

import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BackupLocationForRestoreListRecord;
import io.swagger.client.model.BackupLocationListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class BackupLocationMapper extends AbstractMapper {

    public abstract BackupLocation toEntity(BackupLocationDetails backupLocation);

    public abstract BackupFileLocationRequest toRequest(BackupLocation backupLocation);

    public abstract BackupLocation toDomain(BackupLocationDetails backupLocation);

    /**
     * Returns the core domain BackupLocation, written in full because the imported BackupLocation
     * is the storage-provider-settings class used by the other methods.
     */
    public abstract List<eu.jaldato.pelnovo.core.domain.BackupLocation> toDomains(List<BackupLocationListRecord> backupLocation);

    public abstract List<BackupLocation> toEntities(List<BackupLocationForRestoreListRecord> backupLocation);

    public abstract BackupLocationDetails toDetails(BackupLocationDetails backupLocationDetails);

}
