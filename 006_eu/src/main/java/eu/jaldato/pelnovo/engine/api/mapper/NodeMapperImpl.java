package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.api.enums.NodeState;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NodeDetails;
import io.swagger.client.model.NodeListRecord;
import io.swagger.client.model.StagingSpace;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class NodeMapperImpl extends NodeMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Stores the pair itself, plus its name and guid as separate rule fields.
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

        // Null stays null and an empty list gives an empty list. Each string is converted in order
        // by toStringDTO.
        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public Node toDomain(NodeDetails nodeDetails) {
        if ( nodeDetails == null ) {
            return null;
        }

        Node node = new Node();

        // If nodeDetails has no stagingSpace, the helper returns null and the setter is skipped,
        // so totalSpace keeps the Node's default value.
        Long totalSpace = dtoStagingSpaceTotalSpace( nodeDetails );
        if ( totalSpace != null ) {
            node.setTotalSpace( totalSpace );
        }
        Long usedSpace = dtoStagingSpaceUsedSpace( nodeDetails );
        if ( usedSpace != null ) {
            node.setUsedSpace( usedSpace );
        }
        node.setGuid( nodeDetails.getGuid() );
        node.setLastSeen( nodeDetails.getLastSeen() );
        node.setNodeIp( nodeDetails.getNodeIp() );
        node.setName( nodeDetails.getName() );
        // State goes through two inherited conversions: first the client enum to an
        // enum-and-description value, then that value to NodeState by its class.
        node.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( nodeDetails.getState() ), NodeState.class ) );
        node.setNodeConfig( mapAPINameAndGuidToNameAndGuid( nodeDetails.getNodeConfig() ) );
        // Only the details overload copies nfsStorageId; the list-record overload below leaves it
        // unset.
        node.setNfsStorageId( nodeDetails.getNfsStorageId() );

        return node;
    }

    @Override
    public Node toDomain(NodeListRecord nodeListRecord) {
        if ( nodeListRecord == null ) {
            return null;
        }

        Node node = new Node();

        // Uses the same null-safe staging-space reads as the details overload, through the
        // list-record helpers.
        Long totalSpace = dtoStagingSpaceTotalSpace1( nodeListRecord );
        if ( totalSpace != null ) {
            node.setTotalSpace( totalSpace );
        }
        Long usedSpace = dtoStagingSpaceUsedSpace1( nodeListRecord );
        if ( usedSpace != null ) {
            node.setUsedSpace( usedSpace );
        }
        node.setGuid( nodeListRecord.getGuid() );
        node.setLastSeen( nodeListRecord.getLastSeen() );
        node.setNodeIp( nodeListRecord.getNodeIp() );
        node.setName( nodeListRecord.getName() );
        node.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( nodeListRecord.getState() ), NodeState.class ) );
        node.setNodeConfig( mapAPINameAndGuidToNameAndGuid( nodeListRecord.getNodeConfig() ) );

        return node;
    }

    @Override
    public List<Node> toDomains(List<NodeListRecord> nodeListRecords) {
        if ( nodeListRecords == null ) {
            return null;
        }

        List<Node> list = new ArrayList<Node>( nodeListRecords.size() );
        for ( NodeListRecord nodeListRecord : nodeListRecords ) {
            list.add( toDomain( nodeListRecord ) );
        }

        return list;
    }

    @Override
    public NodeSelfResponse toLocalDto(io.swagger.client.model.NodeSelfResponse innerResponse) {
        if ( innerResponse == null ) {
            return null;
        }

        NodeSelfResponse nodeSelfResponse = new NodeSelfResponse();

        nodeSelfResponse.setGuid( innerResponse.getGuid() );
        nodeSelfResponse.setNodeIp( innerResponse.getNodeIp() );
        nodeSelfResponse.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( innerResponse.getState() ), eu.jaldato.pelnovo.engine.api.enums.NodeState.class ) );
        nodeSelfResponse.setProxyVmUuid( innerResponse.getProxyVmUuid() );

        return nodeSelfResponse;
    }

    /**
     * Walks from nodeDetails to stagingSpace to totalSpace, returning null at the first missing
     * link. For example, a stagingSpace with totalSpace 500 and usedSpace null yields 500 here and
     * null from the used-space helper.
     */
    private Long dtoStagingSpaceTotalSpace(NodeDetails nodeDetails) {
        if ( nodeDetails == null ) {
            return null;
        }
        StagingSpace stagingSpace = nodeDetails.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        Long totalSpace = stagingSpace.getTotalSpace();
        if ( totalSpace == null ) {
            return null;
        }
        return totalSpace;
    }

    /**
     * Mirrors the total-space walk but reads usedSpace.
     */
    private Long dtoStagingSpaceUsedSpace(NodeDetails nodeDetails) {
        if ( nodeDetails == null ) {
            return null;
        }
        StagingSpace stagingSpace = nodeDetails.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        Long usedSpace = stagingSpace.getUsedSpace();
        if ( usedSpace == null ) {
            return null;
        }
        return usedSpace;
    }

    /**
     * Does the same null-stopping walk as the NodeDetails helpers, for NodeListRecord.
     * NodeListRecord is a separate type, so it needs its own copies.
     */
    private Long dtoStagingSpaceTotalSpace1(NodeListRecord nodeListRecord) {
        if ( nodeListRecord == null ) {
            return null;
        }
        StagingSpace stagingSpace = nodeListRecord.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        Long totalSpace = stagingSpace.getTotalSpace();
        if ( totalSpace == null ) {
            return null;
        }
        return totalSpace;
    }

    /**
     * Used-space counterpart of the walk for list records.
     */
    private Long dtoStagingSpaceUsedSpace1(NodeListRecord nodeListRecord) {
        if ( nodeListRecord == null ) {
            return null;
        }
        StagingSpace stagingSpace = nodeListRecord.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        Long usedSpace = stagingSpace.getUsedSpace();
        if ( usedSpace == null ) {
            return null;
        }
        return usedSpace;
    }
}
