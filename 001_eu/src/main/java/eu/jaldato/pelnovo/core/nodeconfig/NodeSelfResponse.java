/*
 * Local form of a node's self report, holding guid, IP, NodeState and proxy VM UUID, with Lombok
 * accessors.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NodeSelfResponse {

    private String guid;
    private String nodeIp;
    private NodeState state;
    private String proxyVmUuid;

}
