/*
 * Keeps per-task metadata in a TaskMetadataSource and serves reads and updates from it, converting
 * between cache entities and request, response and DTO types with a mapper. The
 * TaskQueryRepository is read only in initialize, which copies every task's metadata into the
 * source, so the other methods see repository data only after initialize has run. The per-guid
 * reads and updates lock on the entity object that findByGuid returns, so calls for the same guid
 * are serialized whenever that lookup yields the same instance.
 */
package eu.jaldato.pelnovo.api.task.meta.application;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.task.core.TaskQueryRepository;
import eu.jaldato.pelnovo.api.task.meta.application.dto.TaskMetadataRequest;
import eu.jaldato.pelnovo.api.task.meta.application.dto.TaskMetadataResponse;
import eu.jaldato.pelnovo.api.task.meta.application.dto.TaskProgressDto;
import eu.jaldato.pelnovo.api.task.meta.cache.TaskMetadataCache;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.ProcessedEntities;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.TaskMetadataCacheEntity;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.TaskMetadataDto;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.TaskProgress;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.WorkflowTaskMetadata;
import eu.jaldato.pelnovo.api.task.meta.core.TaskMetadataSource;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Application scoped, so callers share one instance that they reach through the client proxy.
 */
@ApplicationScoped
class DefaultTaskMetadataCache implements TaskMetadataCache {

    private TaskQueryRepository repository;
    private TaskMetadataSource taskMetadataSource;
    /**
     * Built in the constructor with new instead of being injected, so every instance has its own
     * mapper.
     */
    private DefaultTaskMetadataMonitorMapper mapper;

    DefaultTaskMetadataCache(TaskQueryRepository repository, TaskMetadataSource taskMetadataSource) {
        mapper = new DefaultTaskMetadataMonitorMapper();
        this.repository = repository;
        this.taskMetadataSource = taskMetadataSource;
    }

    @Override
    public void initialize() {
        // Saves each metadata entity in the order the repository returns it, and adds nothing
        // beyond what that query yields.
        repository.findAllMetadataForTasks().forEach(taskMetadataSource::save);
    }

    @Override
    public void submit(TaskMetadataRequest request) {
        TaskMetadataCacheEntity entity = mapper.toMetadata(request);
        taskMetadataSource.save(entity);
    }

    @Override
    public boolean contains(String taskGuid) {
        return taskMetadataSource.exists(taskGuid);
    }

    @Override
    public TaskMetadataResponse metadata(String guid) {
        // The guid is looked up twice, once for the lock and once for the mapping; if the lookup
        // returns null, synchronized throws NullPointerException before the mapper is reached.
        synchronized (taskMetadataSource.findByGuid(guid)) {
            return mapper.toResponse(taskMetadataSource.findByGuid(guid));
        }
    }

    @Override
    public void remove(String taskGuid) {
        taskMetadataSource.delete(taskGuid);
    }

    @Override
    public TaskProgressDto progress(String taskGuid) {
        // An unknown guid gives the DTO for TaskProgress.ZERO instead of failing.
        if (contains(taskGuid)) {
            return mapper.toDto(taskMetadataSource.findByGuid(taskGuid).progress());
        } else {
            return mapper.toDto(TaskProgress.ZERO);
        }
    }

    @Override
    public void updateProgress(String taskGuid, double progress) {
        // Holding the entity's lock keeps this update from interleaving with the other locked
        // reads and writes for the same guid.
        synchronized (taskMetadataSource.findByGuid(taskGuid)) {
            taskMetadataSource.updateProgress(taskGuid, progress);
        }
    }

    @Override
    public void updateState(String taskGuid, TaskState state) {
        synchronized (taskMetadataSource.findByGuid(taskGuid)) {
            taskMetadataSource.updateState(taskGuid, state);
        }
    }

    @Override
    public void updateState(String taskGuid, TaskState state, String statusInfo) {
        synchronized (taskMetadataSource.findByGuid(taskGuid)) {
            taskMetadataSource.updateState(taskGuid, state, statusInfo);
        }
    }

    @Override
    public WorkflowTaskMetadata metadataByWorkflow(String workflowGuid) {
        return taskMetadataSource.findByWorkflowGuid(workflowGuid);
    }

    @Override
    public ProcessedEntities processedEntities() {
        // The two lists are filled in step, so index i in each list comes from the same active
        // entity; note that ProcessedEntities receives the workflow list first.
        List<String> protectedEntityGuids = new LinkedList<>();
        List<String> workflowExecutionGuids = new LinkedList<>();

        taskMetadataSource.findAllActiveWithProtectedEntity().forEach(entity -> {
            protectedEntityGuids.add(entity.protectedEntityGuid());
            workflowExecutionGuids.add(entity.workflowExecutionGuid());
        });

        return new ProcessedEntities(workflowExecutionGuids, protectedEntityGuids);
    }

    @Override
    public Iterator<String> pollQueuedGuids() {
        Iterator<String> iterator = taskMetadataSource.pollQueuedGuids();
        // An exhausted iterator from the source is replaced with the shared empty iterator;
        // otherwise the source's iterator is passed on as is.
        if (!iterator.hasNext()) {
            return Collections.emptyIterator();
        }
        return iterator;
    }

    @Override
    public Iterator<String> pollAll() {
        Iterator<String> iterator = taskMetadataSource.pollAll();
        if (!iterator.hasNext()) {
            return Collections.emptyIterator();
        }
        return iterator;
    }

    @Override
    public List<TaskMetadataDto> findNotDoneWithNode(String node) {
        // Stream.toList returns an unmodifiable list.
        return taskMetadataSource.findNotDoneWithNode(node).stream().map(mapper::toDto).toList();
    }

    @Override
    public TaskMetadataDto find(String taskGuid) {
        synchronized (taskMetadataSource.findByGuid(taskGuid)) {
            return mapper.toDto(taskMetadataSource.findByGuid(taskGuid));
        }
    }

    @Override
    public boolean readyForNodeAssignment(String taskGuid) {
        // Returns true only when the task has a parent and that parent reports readyToBeAssigned;
        // a task without a parent always gives false, and only the child's lock is held while the
        // parent is read.
        synchronized (taskMetadataSource.findByGuid(taskGuid)) {
            TaskMetadataCacheEntity entity = taskMetadataSource.findByGuid(taskGuid);
            if (entity.hasParent()) {
                TaskMetadataCacheEntity parentEntity = taskMetadataSource.findByGuid(entity.parent());
                if (parentEntity.readyToBeAssigned()) {
                    return true;
                }
            }
            return false;
        }
    }

    // No-args constructor used by the client proxy subclass
    public DefaultTaskMetadataCache() {}
}
