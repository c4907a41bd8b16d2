/*
 * Declares the conversions between mounted-backup client records and MountedBackup. Two of them,
 * from details and from list records, cover the full mount data. The task conversion carries
 * backup, node and state, and the update request goes back to the API. The list method applies the
 * single list-record conversion to each element.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedBackup;

import io.swagger.client.model.MountedBackupDetails;
import io.swagger.client.model.MountedBackupListRecord;
import io.swagger.client.model.MountedBackupUpdateRequest;
import io.swagger.client.model.TaskDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedBackupMapper extends AbstractMapper {

  public abstract MountedBackup toDomain(MountedBackupDetails mountedBackupDetails);

  public abstract MountedBackup toDomain(TaskDetails taskDetails);

  public abstract MountedBackupUpdateRequest toUpdateRequest(MountedBackup mountedBackup);

  public abstract MountedBackup toDomain(MountedBackupListRecord mountedBackupListRecord);

  public abstract List<MountedBackup> toDomains(List<MountedBackupListRecord> dto);
}
