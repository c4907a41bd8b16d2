/*
 * Picocli group "list" with no options or logic of its own, which only routes to four task listing
 * subcommands.
 */
package eu.jaldato.pelnovo.cli.module.task.commands.listcommands;

import picocli.CommandLine.Command;

@Command(name = "list",
        description = "List commands",
        subcommands = {
                TaskFinished.class,
                TaskList.class,
                TaskQueued.class,
                TaskRunning.class
        })
public class TaskListsCommands {
}
