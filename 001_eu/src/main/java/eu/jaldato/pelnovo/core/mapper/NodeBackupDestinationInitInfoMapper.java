/*
 * Declares the conversion of backup destination init info records into
 * NodeBackupDestinationInitInfo. The list overload's @IterableMapping points MapStruct at the
 * single-record method tagged @Named details, so each element is mapped by that method.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;

import io.swagger.client.model.BackupDestinationInitInfoDTO;

import java.util.List;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Named;

@Mapper
public abstract class NodeBackupDestinationInitInfoMapper extends AbstractMapper {
    @Named("details")
    public abstract NodeBackupDestinationInitInfo toDetails(BackupDestinationInitInfoDTO dto);

    @IterableMapping(qualifiedByName = "details")
    public abstract List<NodeBackupDestinationInitInfo> toDetails(List<BackupDestinationInitInfoDTO> dto);
}
