/*
 * A mutable bean reporting a node's guid, IP address, NodeState and proxy VM uuid.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.enums.NodeState;

public class NodeSelfResponse {

    private String guid;

    private String nodeIp;

    /**
     * No field is set by default, so state and the strings stay null until their setters run.
     */
    private NodeState state;

    private String proxyVmUuid;

    public String getGuid() {
        return guid;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public NodeState getState() {
        return state;
    }

    public String getProxyVmUuid() {
        return proxyVmUuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
    }

    public void setState(NodeState state) {
        this.state = state;
    }

    public void setProxyVmUuid(String proxyVmUuid) {
        this.proxyVmUuid = proxyVmUuid;
    }
}
