/*
 * Declares MapStruct conversions for hypervisor clusters: API list records become domain
 * HypervisorCluster objects, singly or as a list. A domain cluster becomes either a full creation
 * request or a narrower update request.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.HypervisorCluster;

import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorClusterUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class HypervisorClusterMapper extends AbstractMapper {

    public abstract HypervisorCluster toDomain( HypervisorClusterListRecord dto );
    public abstract List<HypervisorCluster> toDomains( List<HypervisorClusterListRecord> dto );
    public abstract HypervisorClusterRequest toCreateRequest( HypervisorCluster domain );
    public abstract HypervisorClusterUpdate toUpdateRequest( HypervisorCluster domain );

}
