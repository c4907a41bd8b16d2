/*
 * Uses MapStruct, as a CDI bean, to convert Task to its stored TaskDB form and back, including
 * whole lists, and converts task contexts by hand.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskContext;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "cdi")
abstract class TaskDBMapper {

    /**
     * commandTheEnd and commandCounter are not set on the stored form.
     */
    @Mappings({
            @Mapping(target = "commandTheEnd", ignore = true),
            @Mapping(target = "commandCounter", ignore = true)
    })
    abstract TaskDB toTaskDB(Task task);

    /**
     * minFreeSpaceForExport is not filled when a stored task is read back.
     */
    @Mapping(target = "minFreeSpaceForExport", ignore = true)
    abstract Task toTask(TaskDB task);

    abstract List<Task> toTask(List<TaskDB> task);

    /**
     * Passes on the same queue objects without copying them; a null context maps to null.
     */
    TaskContextDB toTaskDBContext(TaskContext taskContext) {
        if (taskContext != null) {
            return new TaskContextDB(taskContext.getAgentQueue(), taskContext.getNodeQueue());
        }
        return null;
    }

    /**
     * Unlike the reverse direction, a null stored context yields a TaskContext from its
     * no-argument constructor, not null.
     */
    TaskContext toTaskContext(TaskContextDB taskDBContext) {
        if (taskDBContext != null) {
            return new TaskContext(taskDBContext.getAgentQueue(), taskDBContext.getNodeQueue());

        }
        return new TaskContext();
    }

}
