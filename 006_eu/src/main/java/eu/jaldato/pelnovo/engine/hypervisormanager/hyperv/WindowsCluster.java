/*
 * Abstract base for a Hyper-V cluster: it builds one HypervApi from the hypervisor and task and
 * keeps the task beside it. Subclasses use these, through the Lombok-generated getApi and getTask,
 * to list cluster nodes and to find which node's IP hosts a VM.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;

import java.util.List;

import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
public abstract class WindowsCluster {
    public static final Logger LOGGER = LogManager.getLogger();
    private final HypervApi api;
    private final Task task;

    protected WindowsCluster(Hypervisor hypervisor, Task task) {
        // The API client is created once per instance here, so each subclass call reuses it.
        this.api = new HypervApi(hypervisor, task);
        this.task = task;
    }

    public abstract List<ClusterNodeDTO> getClusterHypervisors();

    public abstract String getVmCurrentNodeIp(String vmId);

}
