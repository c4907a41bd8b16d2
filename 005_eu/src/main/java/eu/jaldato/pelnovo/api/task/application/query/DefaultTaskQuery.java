/*
 * Looks up tasks through TaskQueryRepository. The single lookup by guid turns a missing row into
 * an error, while the node and workflow lookups return whatever list the repository yields.
 */
package eu.jaldato.pelnovo.api.task.application.query;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.task.TaskQuery;
import eu.jaldato.pelnovo.api.task.application.query.dto.TaskForWorkflowProgress;
import eu.jaldato.pelnovo.api.task.core.TaskQueryRepository;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityNotFoundException;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@ApplicationScoped
@AllArgsConstructor
@NoArgsConstructor
public class DefaultTaskQuery implements TaskQuery {

    private TaskQueryRepository repository;

    @Override
    public Task get(String guid) {
        Task task = repository.get(guid);

        // A null from the repository becomes an ApiException with DB_ENTITY_NOT_FOUND, wrapping an
        // EntityNotFoundException whose message names the guid, for example "Task (abc)". Callers
        // of get therefore never receive null.
        if (task == null) {
            throw new ApiException(new EntityNotFoundException(String.format("Task (%s)", guid)), ResultCode.DB_ENTITY_NOT_FOUND);
        }

        return task;
    }

    @Override
    public List<Task> getByNode(String nodeGuid) {
        return repository.getByNode(nodeGuid);
    }

    @Override
    public List<TaskForWorkflowProgress> getByWorkflow(String workflowGuid) {
        return repository.findByWorkflow(workflowGuid);
    }
}
