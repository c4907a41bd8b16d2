/*
 * Runs the task CLI commands. Tasks are fetched through TaskController, filtered by finished,
 * failed, running, queued, guid or none, and printed through TaskView or TaskDetailedView.
 * Deletion either cancels or removes the task, then reprints every task.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.TaskState;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.detailed.TaskDetailedView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TaskService {
    /**
     * Finished tasks are added before failed ones, so in the printed list failed tasks follow the
     * finished ones.
     */
    public static void listFinished(boolean nag){
        List<ICLIPrintableEntity> tasks = new LinkedList<>();
        tasks.addAll(TaskController.listFinished());
        tasks.addAll(TaskController.listFailed());
        Common.printList(tasks, new TaskView(), nag);
    }

    public static void listRunning(boolean nag) {
        List<ICLIPrintableEntity> tasks = new LinkedList<>(TaskController.listRunning());
        Common.printList(tasks, new TaskView(), nag);
    }

    public static void delete(String guid) {
        Task task = TaskController.get(guid);
        // A running task is cancelled instead of removed
        if(task.getState()== TaskState.RUNNING){
            task.setState(TaskState.CANCELLED);
            TaskController.updateState(task);
        }else{
            TaskController.delete(task.getGuid());
        }
        System.out.println("Task " + task.getGuid() + " deleted");
        System.out.println("List present tasks: ");
        System.out.println("");
        // Prints every task, passing all as true; the returned empty list is not used.
        listAll(true, false);
    }

    public static void listQueued(boolean all) {
        List<ICLIPrintableEntity> tasks = new LinkedList<>(TaskController.listQueued());
        Common.printList(tasks, new TaskView(), all);
    }

    public static void listTasks(boolean all, String guid) {
        List<ICLIPrintableEntity> tasks = new LinkedList<>(TaskController.list(guid));
        Common.printList(tasks, new TaskView(), all);
    }

    /**
     * With forCompletion set, returns the tasks unprinted as completion candidates; otherwise
     * prints them and returns an empty list.
     */
    public static List<ICLIPrintableEntity> listAll(boolean all, boolean forCompletion) {
        List<ICLIPrintableEntity> tasks = new LinkedList<>(TaskController.listAll());
        if(forCompletion) return tasks;
        Common.printList(tasks, new TaskView(), all);
        return Collections.emptyList();
    }

    public static void showDetails(String guid) {
        Task task = TaskController.get(guid);
        Common.printDetails(task, new TaskDetailedView());
    }
}
