package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

/**
 * The server's tasks, in memory (static: the client proxy and the instance share it). Readers get
 * copies; changes go through update with the entry locked.
 */
@ApplicationScoped
@NoArgsConstructor
public class TaskDAO {

    private static final Map<String, TaskDB> map = Collections.synchronizedMap(new LinkedHashMap<>());
    private TaskDBMapper taskMapper;

    @Inject
    public TaskDAO(TaskDBMapper taskMapper) {
        this.taskMapper = taskMapper;
    }

    public void insert(Task task) {
        map.put(task.getGuid(), taskMapper.toTaskDB(task));
    }

    public void delete(String guid) {
        map.remove(guid);
    }

    public Task fetchByGuid(String guid) {
        TaskDB taskDB = map.get(guid);
        if (taskDB == null) {
            return null;
        }
        synchronized (taskDB) {
            return taskMapper.toTask(taskDB);
        }
    }

    public List<Task> fetchByAgentGuid(String agentGuid) {
        return fetch(t -> Objects.equals(t.getAgentGuid(), agentGuid));
    }

    public List<Task> findAll() {
        return fetch(t -> true);
    }

    /**
     * Backups whose objects may still wait for the node: running, transfer-completed, or failed or
     * cancelled while still in progress.
     */
    public List<Task> fetchInProgressBackupTasks() {
        return fetch(t -> t.getType() == TaskType.BACKUP && t.isInProgress()
                && t.getState().getType() != TaskStateType.QUEUED);
    }

    public boolean allFinished() {
        synchronized (map) {
            return map.values().stream().allMatch(t -> t.getState().getType().isFinished() && !t.isInProgress());
        }
    }

    /**
     * Takes the agent's oldest queued-for-agent task (RUNNING and not yet picked up) and marks it
     * picked up through the update function; null when there is none.
     */
    public Task findNextTaskAndUpdate(String agentGuid, Consumer<TaskDB> updateFunction) {
        synchronized (map) {
            for (TaskDB taskDB : map.values()) {
                synchronized (taskDB) {
                    if (Objects.equals(taskDB.getAgentGuid(), agentGuid) && isWaitingForAgent(taskDB)) {
                        updateFunction.accept(taskDB);
                        return taskMapper.toTask(taskDB);
                    }
                }
            }
        }
        return null;
    }

    public void update(String taskGuid, Consumer<TaskDB> updateFunction) {
        TaskDB taskDB = Objects.requireNonNull(map.get(taskGuid), "Unknown task " + taskGuid);
        synchronized (taskDB) {
            updateFunction.accept(taskDB);
        }
    }

    public boolean check(String taskGuid, Predicate<TaskDB> filterFunction) {
        TaskDB taskDB = Objects.requireNonNull(map.get(taskGuid), "Unknown task " + taskGuid);
        synchronized (taskDB) {
            return filterFunction.test(taskDB);
        }
    }

    public void updateInProgress(String taskGuid, boolean inProgress) {
        update(taskGuid, t -> t.setInProgress(inProgress));
    }

    public void addTotalFiles(String taskGuid, long totalFiles, long filesNumber) {
        update(taskGuid, t -> {
            TaskStateSummaryDB s = t.getState().getSummary();
            s.setTotalFiles(s.getTotalFiles() + filesNumber);
            s.setTotalSize(s.getTotalSize() + totalFiles);
        });
    }

    public void addTotalDirectories(String taskGuid, long totalDirs) {
        update(taskGuid, t -> t.getState().getSummary().setTotalDirectories(t.getState().getSummary().getTotalDirectories() + totalDirs));
    }

    public void transferredSize(String taskGuid, long size) {
        update(taskGuid, t -> t.getState().getSummary().setTransferSize(t.getState().getSummary().getTransferSize() + size));
    }

    public void processedObject(String taskGuid, ObjectType objectType, boolean ok) {
        processedObject(taskGuid, objectType, ok, 0);
    }

    /**
     * Counts a stored (ok) or failed object; size counts only for a stored file.
     */
    public void processedObject(String taskGuid, ObjectType objectType, boolean ok, long size) {
        update(taskGuid, t -> {
            TaskStateSummaryDB s = t.getState().getSummary();
            if (objectType == ObjectType.DIRECTORY) {
                if (ok) {
                    s.setSuccessfulDirectories(s.getSuccessfulDirectories() + 1);
                } else {
                    s.setFailedDirectories(s.getFailedDirectories() + 1);
                }
            } else if (ok) {
                s.setSuccessfulFiles(s.getSuccessfulFiles() + 1);
                s.setSuccessfulSize(s.getSuccessfulSize() + size);
            } else {
                s.setFailedFiles(s.getFailedFiles() + 1);
            }
        });
    }

    private static boolean isWaitingForAgent(TaskDB taskDB) {
        return taskDB.getState().getType() == TaskStateType.RUNNING && !taskDB.isPickedUp()
                && (taskDB.getType() == TaskType.BACKUP || taskDB.getType() == TaskType.RESTORE);
    }

    private List<Task> fetch(Predicate<TaskDB> filter) {
        List<TaskDB> list;
        synchronized (map) {
            list = new ArrayList<>(map.values().stream().filter(filter).collect(Collectors.toList()));
        }
        List<Task> result = new ArrayList<>(list.size());
        for (TaskDB taskDB : list) {
            synchronized (taskDB) {
                result.add(taskMapper.toTask(taskDB));
            }
        }
        return result;
    }
}
