/*
 * Declares MapStruct conversions from node configuration API records, both details and list
 * records, to NodeConfig, plus a request builder. The uses list lets MapStruct call methods of the
 * two listed mappers for properties whose types they convert.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;

import io.swagger.client.model.NodeConfigDetails;
import io.swagger.client.model.NodeConfigListRecord;
import io.swagger.client.model.NodeConfigRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(uses = {
        RhevDcToSdMappingMapper.class,
        OvmPoolToRepoMappingMapper.class
})
public abstract class NodeConfigMapper extends AbstractMapper {

    public abstract NodeConfig toDomain(NodeConfigDetails dto);

    public abstract NodeConfig toDomain(NodeConfigListRecord dto);

    public abstract List<NodeConfig> toDomains(List<NodeConfigListRecord> dto);

    public abstract NodeConfigRequest toRequest(NodeConfig dto);
}
