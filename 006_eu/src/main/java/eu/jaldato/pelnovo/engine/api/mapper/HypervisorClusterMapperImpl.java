/*
 * Converts hypervisor-cluster list records into HypervisorCluster objects and builds create and
 * update requests from them, returning null for null input. The hypervisor manager and data center
 * are references converted through inherited NameAndGuid helpers in both directions. The update
 * request carries far less than the create request.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorClusterUpdate;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class HypervisorClusterMapperImpl extends HypervisorClusterMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The NameAndGuid instance is handed over, and its name and guid are copied too.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // Empty input gives an empty list; null gives null.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public HypervisorCluster toDomain(HypervisorClusterListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorCluster hypervisorCluster = new HypervisorCluster();

        hypervisorCluster.setGuid( dto.getGuid() );
        hypervisorCluster.setName( dto.getName() );
        hypervisorCluster.setUuid( dto.getUuid() );
        // The manager and data-center references are converted, not assigned, and are set whether
        // or not the DTO holds them.
        hypervisorCluster.setHvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        hypervisorCluster.setDataCenter( mapAPINameAndGuidToNameAndGuid( dto.getDataCenter() ) );

        return hypervisorCluster;
    }

    @Override
    public List<HypervisorCluster> toDomains(List<HypervisorClusterListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<HypervisorCluster> list = new ArrayList<HypervisorCluster>( dtos.size() );
        for ( HypervisorClusterListRecord hypervisorClusterListRecord : dtos ) {
            list.add( toDomain( hypervisorClusterListRecord ) );
        }

        return list;
    }

    @Override
    public HypervisorClusterRequest toCreateRequest(HypervisorCluster domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorClusterRequest hypervisorClusterRequest = new HypervisorClusterRequest();

        // The create request takes uuid, name and both references but no guid, so any guid on the
        // domain object is not sent.
        hypervisorClusterRequest.setUuid( domain.getUuid() );
        hypervisorClusterRequest.setName( domain.getName() );
        hypervisorClusterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        hypervisorClusterRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );

        return hypervisorClusterRequest;
    }

    @Override
    public HypervisorClusterUpdate toUpdateRequest(HypervisorCluster domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorClusterUpdate hypervisorClusterUpdate = new HypervisorClusterUpdate();

        // Only the name is sent on update; changes to uuid, hvManager or dataCenter on the domain
        // object do not reach this request.
        hypervisorClusterUpdate.setName( domain.getName() );

        return hypervisorClusterUpdate;
    }
}
