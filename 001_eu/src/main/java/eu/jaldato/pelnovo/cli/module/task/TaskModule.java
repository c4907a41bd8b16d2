/*
 * Groups the task commands under a picocli "task" command that has no options or run method of its
 * own, so it only dispatches to the delete, details and list subcommands.
 */
package eu.jaldato.pelnovo.cli.module.task;

import eu.jaldato.pelnovo.cli.module.task.commands.TaskDelete;
import eu.jaldato.pelnovo.cli.module.task.commands.TaskDetails;
import eu.jaldato.pelnovo.cli.module.task.commands.listcommands.TaskListsCommands;

import picocli.CommandLine.Command;

@Command(name = "task", description = "@|bold TASK MANAGEMENT|@",
        subcommands = {
                TaskDelete.class,
                TaskDetails.class,
                TaskListsCommands.class
        })
public class TaskModule {
}
