/*
 * Response bean grouping a backup's name and GUID, its VM sources and a list of nodes.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.Node;

import java.util.LinkedList;
import java.util.List;

public class RestoreResponseDto {

    private NameAndGuid backup;
    private VmSourcesList vmSources;
    /**
     * Starts as an empty LinkedList so getNodes returns a list even before any set call. setNodes
     * replaces it, and null is accepted.
     */
    private List<Node> nodes = new LinkedList<>();

    public NameAndGuid getBackup() {
        return backup;
    }

    public VmSourcesList getVmSources() {
        return vmSources;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public void setBackup(NameAndGuid backup) {
        this.backup = backup;
    }

    public void setVmSources(VmSourcesList vmSources) {
        this.vmSources = vmSources;
    }

    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }
}
