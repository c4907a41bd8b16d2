/*
 * Picocli "delete" subcommand that takes a task GUID from the shared task mixin and hands it to
 * TaskService.delete. With no usable GUID it prints a hint to standard output and never calls the
 * service.
 */
package eu.jaldato.pelnovo.cli.module.task.commands;

import eu.jaldato.pelnovo.cli.mixincommands.TaskMixin;
import eu.jaldato.pelnovo.core.cliservices.TaskService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete/cancel task @|fg(226) -g <GUID> |@", sortOptions = false)
public class TaskDelete implements Runnable {

    @Mixin
    TaskMixin taskMixin;

    @Override
    public void run() {
        // An omitted option (null) and an empty value such as -g "" both fall to the hint branch,
        // so the service only ever receives a non-empty GUID.
        if (taskMixin.getGuid() != null && !taskMixin.getGuid().isEmpty()) {
            TaskService.delete(taskMixin.getGuid());
        } else {
            System.out.println("Please provide a task GUID");
        }
    }
}
