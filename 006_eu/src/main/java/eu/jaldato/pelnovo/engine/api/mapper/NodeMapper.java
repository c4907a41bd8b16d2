/*
 * Declares how client node records map to the Node domain type, and how the client's
 * self-description maps to the engine's own NodeSelfResponse.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;

import io.swagger.client.model.NodeDetails;
import io.swagger.client.model.NodeListRecord;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public abstract class NodeMapper extends AbstractMapper {

    /**
     * Flattens the nested stagingSpace totals into the top-level totalSpace and usedSpace fields;
     * other properties match by name.
     */
    @Mappings({
                @Mapping(source = "stagingSpace.totalSpace", target = "totalSpace"),
                @Mapping(source = "stagingSpace.usedSpace", target = "usedSpace")
    })
    public abstract Node toDomain(NodeDetails nodeDetails);

    @Mappings({
                @Mapping(source = "stagingSpace.totalSpace", target = "totalSpace"),
                @Mapping(source = "stagingSpace.usedSpace", target = "usedSpace")
    })
    public abstract Node toDomain(NodeListRecord nodeListRecord);

    public abstract List<Node> toDomains(List<NodeListRecord> nodeListRecords);

    /**
     * The parameter is fully qualified because the engine's dto package has a class with the same
     * simple name, which is already imported as the return type.
     */
    public abstract NodeSelfResponse toLocalDto(io.swagger.client.model.NodeSelfResponse innerResponse);
}
