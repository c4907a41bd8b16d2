package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorClusterUpdate;

import java.util.ArrayList;
import java.util.List;

public class HypervisorClusterMapperImpl extends HypervisorClusterMapper {

    @Override
    public HypervisorCluster toDomain(HypervisorClusterListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorCluster hypervisorCluster = new HypervisorCluster();

        hypervisorCluster.setGuid( dto.getGuid() );
        hypervisorCluster.setName( dto.getName() );
        hypervisorCluster.setUuid( dto.getUuid() );
        hypervisorCluster.setHvManager( nameAndGuidToNameAndGuid( dto.getHvManager() ) );
        hypervisorCluster.setDataCenter( nameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        hypervisorCluster.setStorageProvider( nameAndGuidToNameAndGuid( dto.getStorageProvider() ) );

        return hypervisorCluster;
    }

    @Override
    public List<HypervisorCluster> toDomains(List<HypervisorClusterListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        // A null list gives null, and a null element gives a null entry. Input order is kept.
        List<HypervisorCluster> list = new ArrayList<HypervisorCluster>( dto.size() );
        for ( HypervisorClusterListRecord hypervisorClusterListRecord : dto ) {
            list.add( toDomain( hypervisorClusterListRecord ) );
        }

        return list;
    }

    /**
     * The create request carries uuid, name and all three references, but not the guid.
     */
    @Override
    public HypervisorClusterRequest toCreateRequest(HypervisorCluster domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorClusterRequest hypervisorClusterRequest = new HypervisorClusterRequest();

        hypervisorClusterRequest.setUuid( domain.getUuid() );
        hypervisorClusterRequest.setName( domain.getName() );
        hypervisorClusterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        hypervisorClusterRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );
        hypervisorClusterRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );

        return hypervisorClusterRequest;
    }

    /**
     * The update request carries only name and storage provider. A changed uuid, hypervisor
     * manager or data center on the domain object is not sent.
     */
    @Override
    public HypervisorClusterUpdate toUpdateRequest(HypervisorCluster domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorClusterUpdate hypervisorClusterUpdate = new HypervisorClusterUpdate();

        hypervisorClusterUpdate.setName( domain.getName() );
        hypervisorClusterUpdate.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );

        return hypervisorClusterUpdate;
    }

    /**
     * Copies guid and name into the domain NameAndGuid. Null gives null, so an absent reference
     * stays absent on the cluster.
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
