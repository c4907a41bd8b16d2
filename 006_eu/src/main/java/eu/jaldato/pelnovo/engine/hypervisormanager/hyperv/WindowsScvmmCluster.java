/*
 * SCVMM variant that sends the node listing and the VM-to-node IP lookup to the SCVMM calls of the
 * inherited HypervApi. Its constructor is public, unlike the failover variant's.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;

import java.util.List;

public class WindowsScvmmCluster extends WindowsCluster {
    public WindowsScvmmCluster(Hypervisor hypervisor, Task task) {
        super(hypervisor, task);
    }

    @Override
    public List<ClusterNodeDTO> getClusterHypervisors() {
        return getApi().getScvmHypervisors();
    }

    @Override
    public String getVmCurrentNodeIp(String vmId) {
        return getApi().getScvmVmNodeIp(vmId, getTask());
    }
}
