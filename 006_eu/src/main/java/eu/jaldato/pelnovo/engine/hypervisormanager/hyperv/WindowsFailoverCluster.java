/*
 * Failover-cluster variant that sends both cluster questions to the failover calls of the
 * inherited HypervApi, passing the stored task on VM lookups. Its protected constructor limits
 * creation to this package and to subclasses.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;

import java.util.List;

public class WindowsFailoverCluster extends WindowsCluster {

    protected WindowsFailoverCluster(Hypervisor hypervisor, Task task) {
        super(hypervisor, task);
    }

    @Override
    public List<ClusterNodeDTO> getClusterHypervisors() {
        return getApi().getFailoverHypervisors();
    }

    @Override
    public String getVmCurrentNodeIp(String vmId) {
        return getApi().getFailoverVmNodeIp(vmId, getTask());
    }
}
