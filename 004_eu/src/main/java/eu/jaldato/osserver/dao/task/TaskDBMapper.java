package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskContext;

import java.util.List;

public abstract class TaskDBMapper {

    public abstract TaskDB toTaskDB(Task task);

    public abstract Task toTask(TaskDB taskDB);

    public abstract List<Task> toTask(List<TaskDB> taskDB);

    public TaskContextDB toTaskDBContext(TaskContext context) {
        return context == null ? null : new TaskContextDB(context.getAgentQueue(), context.getNodeQueue());
    }

    public TaskContext toTaskContext(TaskContextDB context) {
        return context == null ? null : new TaskContext(context.getAgentQueue(), context.getNodeQueue());
    }
}
