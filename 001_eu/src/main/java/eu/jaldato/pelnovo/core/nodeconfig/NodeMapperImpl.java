package eu.jaldato.pelnovo.core.nodeconfig;

import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.NodeDetails;
import io.swagger.client.model.NodeListRecord;
import io.swagger.client.model.NodeUpdateRequest;
import io.swagger.client.model.StagingSpace;

import java.util.ArrayList;
import java.util.List;

public class NodeMapperImpl extends NodeMapper {

    @Override
    public Node toDomain( NodeDetails dto ) {
        if ( dto == null ) {
            return null;
        }

        Node node = new Node();

        // If the StagingSpace or its total is null, the setter is not called, so the Node keeps
        // its own default instead of getting null.
        Long totalSpace = dtoStagingSpaceTotalSpace( dto );
        if ( totalSpace != null ) {
            node.setTotalSpace( totalSpace );
        }
        Long usedSpace = dtoStagingSpaceUsedSpace( dto );
        if ( usedSpace != null ) {
            node.setUsedSpace( usedSpace );
        }
        node.setGuid( dto.getGuid() );
        node.setLastSeen( dto.getLastSeen() );
        node.setNodeIp( dto.getNodeIp() );
        node.setName( dto.getName() );
        // The API state enum reaches NodeState in two steps through the inherited helpers: first
        // to an enum-and-description form, then to the enum given by NodeState.class.
        node.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ), NodeState.class ) );
        node.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        // Only this detail mapping copies nfsStorageId; the list-record overload leaves it unset.
        node.setNfsStorageId( dto.getNfsStorageId() );

        return node;
    }

    @Override
    public Node toDomain( NodeListRecord dto ) {
        if ( dto == null ) {
            return null;
        }

        Node node = new Node();

        // Staging space is handled the same way as in the detail overload, through helpers typed
        // for NodeListRecord.
        Long totalSpace1 = dtoStagingSpaceTotalSpace1( dto );
        if ( totalSpace1 != null ) {
            node.setTotalSpace( totalSpace1 );
        }
        Long usedSpace1 = dtoStagingSpaceUsedSpace1( dto );
        if ( usedSpace1 != null ) {
            node.setUsedSpace( usedSpace1 );
        }
        node.setGuid( dto.getGuid() );
        node.setLastSeen( dto.getLastSeen() );
        node.setNodeIp( dto.getNodeIp() );
        node.setName( dto.getName() );
        node.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ), NodeState.class ) );
        node.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );

        return node;
    }

    @Override
    public List<Node> toDomains( List<NodeListRecord> dtos ) {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the input and filled in order, giving one entry per record. A null
        // record becomes a null entry, and an empty input gives an empty list.
        List<Node> list = new ArrayList<Node>( dtos.size() );
        for ( NodeListRecord nodeListRecord : dtos ) {
            list.add( toDomain( nodeListRecord ) );
        }

        return list;
    }

    @Override
    public NodeSelfResponse toLocalDto( io.swagger.client.model.NodeSelfResponse dto ) {
        if ( dto == null ) {
            return null;
        }

        NodeSelfResponse nodeSelfResponse = new NodeSelfResponse();

        nodeSelfResponse.setGuid( dto.getGuid() );
        nodeSelfResponse.setNodeIp( dto.getNodeIp() );
        nodeSelfResponse.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ),
                NodeState.class ));
        nodeSelfResponse.setProxyVmUuid( dto.getProxyVmUuid() );

        return nodeSelfResponse;
    }

    @Override
    public NodeUpdateRequest toRequest( Node request ) {
        if ( request == null ) {
            return null;
        }

        NodeUpdateRequest nodeUpdateRequest = new NodeUpdateRequest();

        nodeUpdateRequest.setNodeName( request.getName() );
        nodeUpdateRequest.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( request.getNodeConfig() ) );
        nodeUpdateRequest.setNfsStorageId( request.getNfsStorageId() );

        return nodeUpdateRequest;
    }

    /**
     * Returns the total, or null when there is no StagingSpace. The record itself must not be
     * null, which the public callers check first.
     */
    private Long dtoStagingSpaceTotalSpace( NodeDetails nodeDetails ) {
        StagingSpace stagingSpace = nodeDetails.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        return stagingSpace.getTotalSpace();
    }

    private Long dtoStagingSpaceUsedSpace( NodeDetails nodeDetails ) {
        StagingSpace stagingSpace = nodeDetails.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        return stagingSpace.getUsedSpace();
    }

    /**
     * Copies guid and name into a new domain NameAndGuid, returning null for a null input.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid( io.swagger.client.model.NameAndGuid nameAndGuid ) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    private Long dtoStagingSpaceTotalSpace1( NodeListRecord nodeListRecord ) {
        StagingSpace stagingSpace = nodeListRecord.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        return stagingSpace.getTotalSpace();
    }

    private Long dtoStagingSpaceUsedSpace1( NodeListRecord nodeListRecord ) {
        StagingSpace stagingSpace = nodeListRecord.getStagingSpace();
        if ( stagingSpace == null ) {
            return null;
        }
        return stagingSpace.getUsedSpace();
    }
}
