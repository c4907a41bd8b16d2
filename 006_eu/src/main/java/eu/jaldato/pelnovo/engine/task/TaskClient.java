/*
 * Declares lookups of a hypervisor manager and its clusters and hypervisors by the manager's
 * internal id, a listing of all clusters, and a progress update for a task.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.List;

public interface TaskClient {

    HypervisorManager getHvmByInternalId(String internalId);

    List<HypervisorCluster> listHvClusterByHvmInternalId(String internalId);

    List<Hypervisor> listHypervisorsByHvmInternalId(String internalId);

    List<HypervisorCluster> listHypervisorCluster();

    void updateProgress(Task task, int progress);
}
