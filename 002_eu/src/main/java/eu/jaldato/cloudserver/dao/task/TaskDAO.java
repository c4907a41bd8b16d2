/*
 * Keeps tasks in an in-memory map keyed by GUID. Each Task is stored as a TaskDB made by the
 * injected mapper, and every read maps back to Task. Bulk reads and batch removal hold the map's
 * own lock while they walk its values. A change to one task instead locks that task's stored
 * TaskDB and rechecks that it is still the mapped entry, retrying if it was replaced, so any
 * writer that swaps an entry must lock the old one first.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.enums.TaskSubType;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
public class TaskDAO {

    /**
     * Static, so every TaskDAO object, including the proxy subclass, shares one store. The wrapper
     * locks single calls, but walking values() needs a synchronized block on the map.
     */
    private static final Map<String, TaskDB> map = Collections.synchronizedMap(new HashMap<>());
    private TaskDBMapper taskMapper;

    // Needed by the CDI client proxy subclass.
    public TaskDAO() {}

    public void insert(Task task) {
        map.put(task.getGuid(), taskMapper.toTaskDB(task));
    }

    /**
     * An empty store counts as all finished, since allMatch over no elements is true.
     */
    public boolean allFinished() {
        synchronized (map) {
            return map.values().stream().allMatch(t -> t.getState().getType().isFinished());
        }
    }

    public void deleteById(String taskGuid) {
        map.remove(taskGuid);
    }

    /**
     * GUIDs that are not stored are skipped, and holding the map lock makes the whole batch atomic
     * for other readers that lock the map.
     */
    public void deleteById(List<String> values) {
        synchronized (map) {
            values.forEach(map::remove);
        }
    }

    public Task fetchByGuid(String taskGuid) {
        return taskMapper.toTask(map.get(taskGuid));
    }

    /**
     * Each stored task is compared with every requested GUID, so the cost is stored tasks times
     * requested GUIDs. Results follow map order, not array order, and absent GUIDs add nothing.
     */
    public List<Task> fetchByGuid(String[] values) {
        synchronized (map) {
            return taskMapper.toTask(map.values().stream()
                    .filter(t -> Arrays.stream(values).anyMatch(x -> Objects.equals(x, t.getGuid())))
                    .collect(Collectors.toList()));
        }
    }

    public List<Task> fetchByAgentGuid(String agentGuid) {
        synchronized (map) {
            return taskMapper.toTask(map.values().stream()
                    .filter(t -> Objects.equals(t.getAgentGuid(), agentGuid))
                    .collect(Collectors.toList()));
        }

    }

    /**
     * The ArrayList copy goes through the synchronized view's toArray, which takes the map lock
     * itself.
     */
    public List<Task> findAll() {
        return taskMapper.toTask(new ArrayList<>(map.values()));
    }

    /**
     * Applies updater to the live stored entry, not a copy, under that entry's monitor; an unknown
     * GUID throws NullPointerException.
     */
    public void update(String taskGuid, Consumer<TaskDB> updater) {
        while (true) {
            TaskDB task = map.get(taskGuid);
            Objects.requireNonNull(task);
            synchronized (task) {
                // Retry if the entry was replaced while waiting for its lock.
                if (map.get(taskGuid) == task) {
                    updater.accept(task);
                    return;
                }
            }
        }
    }
    
    /**
     * Runs the predicate under the entry's monitor, so it never sees an update half applied; an
     * unknown GUID throws NullPointerException.
     */
    public boolean check(String taskGuid, Predicate<TaskDB> checker) {
        TaskDB task = map.get(taskGuid);
        Objects.requireNonNull(task);
        synchronized (task) {
            return checker.test(task);
        }
    }

    public void update(Task task) {
        Objects.requireNonNull(task);
        TaskDB fresh = taskMapper.toTaskDB(task);
        while (true) {
            // putIfAbsent returns null after storing the new entry; otherwise it returns the
            // current one, which is locked first so that an update still running on it finishes
            // before the swap.
            TaskDB current = map.putIfAbsent(task.getGuid(), fresh);
            if (current == null) {
                return;
            }
            synchronized (current) {
                // A mismatch means another thread swapped the entry while this one waited, so the
                // loop retries against the newer entry.
                if (map.get(task.getGuid()) == current) {
                    map.put(task.getGuid(), fresh);
                    return;
                }
            }
        }
    }

    public void updateInProgress(String taskGuid, boolean value) {
        update(taskGuid, task -> task.setInProgress(value));
    }

    /**
     * Keeps backup tasks that are running, transfer completed, or failed but still flagged in
     * progress; mapping to Task happens after the lock is released.
     */
    public List<Task> fetchAllRunningAndTransferCompletedBackupTasks() {
        List<TaskDB> list;
        synchronized (map) {
            list = map.values().stream()
                    .filter(t -> t.getSubtype() == TaskSubType.BACKUP && (t.getState().getType() == TaskStateType.RUNNING
                            || t.getState().getType() == TaskStateType.TRANSFER_COMPLETED
                            || (t.getState().getType() == TaskStateType.FAILED && t.isInProgress())))
                    .collect(Collectors.toList());
        }

        return taskMapper.toTask(list);
    }

    public void incrementItemsAndTransferCounter(String taskGuid, long count, long size) {
        // The read, convert and put run under the entry lock, so no other updater of this task
        // can slip between them.
        update(taskGuid, current -> {
            Task task = taskMapper.toTask(current);
            task.setItemsCounter(count);
            task.setTransferSize(size);
            // Putting a new object changes the entry's identity, so threads waiting in update on
            // the old entry fail their recheck and retry on this one.
            map.put(taskGuid, taskMapper.toTaskDB(task));
        });
    }

    /**
     * Passes size 0, so a successful file counted here adds nothing to the size total.
     */
    public void processedObject(String taskGuid, boolean isDirectory, boolean success) {
        processedObject(taskGuid, isDirectory, success, 0);
    }

    /**
     * Adds one object to the task's summary counters under the entry lock. Size counts only for a
     * successful file; for example, a failed 500-byte file raises only the failed-file count.
     */
    public void processedObject(String taskGuid, boolean isDirectory, boolean success, long size) {
        update(taskGuid, t -> {
            TaskStateSummaryDB ts = t.getState().getSummary();
            if (isDirectory) {
                if (success == true) {
                    ts.incSuccessfulDirectories();
                } else {
                    ts.incFailedDirectories();
                }
            } else {
                if (success == true) {
                    ts.incSuccessfulFiles();
                    ts.addSuccessfulSize(size);
                } else {
                    ts.incFailedFiles();
                }
            }
        });
    }

}
