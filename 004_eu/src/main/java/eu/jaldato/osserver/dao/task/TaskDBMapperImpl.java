package eu.jaldato.osserver.dao.task;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a task to its stored form and back. The two trees have the same property names, so the copy
 * goes through Jackson; the restore context is handed over by reference and the command counters of
 * TaskDB stay in the DAO.
 */
@ApplicationScoped
public class TaskDBMapperImpl extends TaskDBMapper {

    private static final ObjectMapper COPIER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    public TaskDB toTaskDB(Task task) {
        if (task == null) {
            return null;
        }
        TaskDB taskDB = COPIER.convertValue(task, TaskDB.class);
        taskDB.setContext(toTaskDBContext(task.getContext()));
        return taskDB;
    }

    @Override
    public Task toTask(TaskDB taskDB) {
        if (taskDB == null) {
            return null;
        }
        Task task = COPIER.convertValue(taskDB, Task.class);
        task.setContext(toTaskContext(taskDB.getContext()));
        return task;
    }

    @Override
    public List<Task> toTask(List<TaskDB> list) {
        if (list == null) {
            return null;
        }
        List<Task> result = new ArrayList<>(list.size());
        list.forEach(t -> result.add(toTask(t)));
        return result;
    }
}
