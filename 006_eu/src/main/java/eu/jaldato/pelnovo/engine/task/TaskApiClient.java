/*
 * Passes task-side lookups and progress updates to the repositories obtained once from
 * Registry.repo() at construction. It covers hypervisor managers, hypervisor clusters and
 * hypervisors looked up by the manager's guid, as well as task progress.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class TaskApiClient implements TaskClient {

    private final RepositoryRegistry repository;
    public TaskApiClient() {
        this.repository = Registry.repo();
    }

    @Override
    public HypervisorManager getHvmByInternalId(String hvmGuid) {
        return repository.hypervisorManager().get(hvmGuid);
    }

    @Override
    public List<HypervisorCluster> listHvClusterByHvmInternalId(String hvmGuid) {
        return repository.hypervisorCluster().list(hvmGuid);
    }

    @Override
    public List<Hypervisor> listHypervisorsByHvmInternalId(String hvmInternalId) {
        return repository.hypervisor().list(hvmInternalId);
    }


    @Override
    public List<HypervisorCluster> listHypervisorCluster() {
        return repository.hypervisorCluster().list();
    }

    @Override
    public void updateProgress(Task task, int newProgress) {
        // Passes the new progress value straight to the task repository without changing it.
        repository.task().updateProgress(task, newProgress);
    }
}
