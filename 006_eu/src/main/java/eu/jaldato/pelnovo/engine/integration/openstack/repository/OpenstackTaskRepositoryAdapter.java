/*
 * Reports task progress for the OpenStack side through the engine's task repository, which takes a
 * Task object rather than a GUID.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.TaskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackTaskRepository;

public final class OpenstackTaskRepositoryAdapter implements OpenstackTaskRepository {

    private final TaskRepository delegate;

    private OpenstackTaskRepositoryAdapter(TaskRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackTaskRepository of(TaskRepository delegate) {
        return new OpenstackTaskRepositoryAdapter(delegate);
    }

    @Override
    public void updateProgress(String taskGuid, int percent) {
        // A new Task carrying only the GUID is built for the call, so every other field on it
        // keeps its default. The percent is passed on unchanged, with no range check here.
        Task mappedTask = new Task();
        mappedTask.setGuid(taskGuid);
        delegate.updateProgress(mappedTask, percent);
    }
}
