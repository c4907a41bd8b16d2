/*
 * Declares conversions from node-config details and list records to the NodeConfig domain type,
 * and from NodeConfig back to a request. The uses list lets MapStruct call the two named mappers
 * for nested properties whose types they handle.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;

import io.swagger.client.model.NodeConfigDetails;
import io.swagger.client.model.NodeConfigListRecord;
import io.swagger.client.model.NodeConfigRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(uses = { RhevDcToSdMappingMapper.class, OvmPoolToRepoMappingMapper.class })
public abstract class NodeConfigMapper extends AbstractMapper {

    public abstract NodeConfig toDomain(NodeConfigDetails nodeConfig);

    public abstract NodeConfig toDomain(NodeConfigListRecord nodeConfig);

    public abstract List<NodeConfig> toDomains(List<NodeConfigListRecord> nodeConfigs);

    public abstract NodeConfigRequest toRequest(NodeConfig nodeConfig);

}
