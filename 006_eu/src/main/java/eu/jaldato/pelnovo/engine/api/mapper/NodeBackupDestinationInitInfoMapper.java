/*
 * Maps backup-destination init status DTOs to domain objects. The single-item method is tagged
 * "details", so the list method's @IterableMapping picks exactly that method for each element and
 * no other mapping can be chosen.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;

import io.swagger.client.model.BackupDestinationInitInfoDTO;

import java.util.List;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Named;

@Mapper
public abstract class NodeBackupDestinationInitInfoMapper extends AbstractMapper {

    @Named("details")
    public abstract NodeBackupDestinationInitInfo toDetails(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO);

    @IterableMapping(qualifiedByName = "details")
    public abstract List<NodeBackupDestinationInitInfo> toDetails(List<BackupDestinationInitInfoDTO> backupDestinationInitInfoDTO);
}
