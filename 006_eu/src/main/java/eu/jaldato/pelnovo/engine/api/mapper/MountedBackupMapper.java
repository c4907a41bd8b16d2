/*
 * Declares, for MapStruct, conversions from mounted backup details and list records into
 * MountedBackup, from MountedBackup into an update request, and a list form for list records.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;

import io.swagger.client.model.MountedBackupDetails;
import io.swagger.client.model.MountedBackupListRecord;
import io.swagger.client.model.MountedBackupUpdateRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedBackupMapper extends AbstractMapper {

    public abstract MountedBackup toDomain(MountedBackupDetails dto);

    public abstract MountedBackupUpdateRequest toUpdateRequest(MountedBackup domain);

    public abstract MountedBackup toDomain(MountedBackupListRecord dto);

    public abstract List<MountedBackup> toDomains(List<MountedBackupListRecord> dto);
}
