/*
 * Turns backup-destination init DTOs from the client into NodeBackupDestinationInitInfo domain
 * objects, singly or in lists. The list overload calls the single-item overload for each element.
 * That overload converts the node and destination references through the inherited name-and-guid
 * helper and copies the init outcome fields. Null input yields null at every level.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;

import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class NodeBackupDestinationInitInfoMapperImpl extends NodeBackupDestinationInitInfoMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Both the whole pair and its separate name and guid are stored on the rule.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        // A null list gives null. Otherwise each string is converted by toStringDTO, keeping its
        // order.
        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public NodeBackupDestinationInitInfo toDetails(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        // The flag is copied only when present. A DTO without it leaves the new object's own
        // default in place instead of passing null into the setter.
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    @Override
    public List<NodeBackupDestinationInitInfo> toDetails(List<BackupDestinationInitInfoDTO> backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list = new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfoDTO.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO1 : backupDestinationInitInfoDTO ) {
            // Overload resolution picks the single-item toDetails here because the element is a
            // BackupDestinationInitInfoDTO. Null elements map to null entries.
            list.add( toDetails( backupDestinationInitInfoDTO1 ) );
        }

        return list;
    }
}
