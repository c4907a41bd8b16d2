/*
 * A MapStruct mapper between the swagger client's node models and the domain Node. MapStruct
 * generates the subclass at build time from these abstract signatures.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.NodeDetails;
import io.swagger.client.model.NodeListRecord;
import io.swagger.client.model.NodeUpdateRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public abstract class NodeMapper extends AbstractMapper {
    @Mappings({
            // Flattens the nested stagingSpace totals into Node's top-level totalSpace and
            // usedSpace. Other properties are matched by name.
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
     * The fully qualified name tells the client's NodeSelfResponse apart from the local class with
     * the same simple name.
     */
    public abstract NodeSelfResponse toLocalDto(io.swagger.client.model.NodeSelfResponse nodeSelfResponse);

    /**
     * Node's name goes to the request's nodeName.
     */
    @Mapping(source = "name", target = "nodeName")
    public abstract NodeUpdateRequest toRequest(Node node);
}
