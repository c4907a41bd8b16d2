/*
 * Declares conversions from hypervisor-cluster list records into HypervisorCluster, and from
 * HypervisorCluster into separate create and update request types.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorClusterUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class HypervisorClusterMapper extends AbstractMapper {

    public abstract HypervisorCluster toDomain(HypervisorClusterListRecord dto);

    public abstract List<HypervisorCluster> toDomains(List<HypervisorClusterListRecord> dtos);

    public abstract HypervisorClusterRequest toCreateRequest(HypervisorCluster domain);

    /**
     * Create and update use distinct request types, so each can carry a different set of fields.
     */
    public abstract HypervisorClusterUpdate toUpdateRequest(HypervisorCluster domain);
}
