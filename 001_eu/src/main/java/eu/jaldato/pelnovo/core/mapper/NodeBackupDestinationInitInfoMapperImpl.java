/*
 * Copies backup destination init info from the API client into NodeBackupDestinationInitInfo. The
 * node and backup destination references become core NameAndGuid values, and the success flag,
 * error and modification time are carried over. The list overload of toDetails runs each element
 * through the single-record one.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.BackupDestinationInitInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class NodeBackupDestinationInitInfoMapperImpl extends NodeBackupDestinationInitInfoMapper {

    @Override
    public NodeBackupDestinationInitInfo toDetails(BackupDestinationInitInfoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( nameAndGuidToNameAndGuid( dto.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( nameAndGuidToNameAndGuid( dto.getBackupDestination() ) );
        // A null success flag leaves the domain object's default untouched instead of setting
        // null.
        if ( dto.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( dto.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( dto.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( dto.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    @Override
    public List<NodeBackupDestinationInitInfo> toDetails(List<BackupDestinationInitInfoDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        // A null input list gives null, and null elements become null entries; the result keeps
        // the input order.
        List<NodeBackupDestinationInitInfo> list = new ArrayList<NodeBackupDestinationInitInfo>( dto.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : dto ) {
            list.add( toDetails( backupDestinationInitInfoDTO ) );
        }

        return list;
    }

    /**
     * Creates a new core NameAndGuid with guid and name copied; a null reference stays null.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }
}
