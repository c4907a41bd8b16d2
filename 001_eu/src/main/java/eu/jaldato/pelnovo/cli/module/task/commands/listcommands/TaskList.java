/*
 * Picocli "tasks" subcommand that lists tasks through TaskService, with a headers flag and an
 * optional node chosen through the node mixin. Both values are forwarded to the service unchanged,
 * so any node filtering happens there.
 */
package eu.jaldato.pelnovo.cli.module.task.commands.listcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeNotRequiredMixin;
import eu.jaldato.pelnovo.core.cliservices.TaskService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "tasks", description = "List all tasks or only from selected node when you choose one <-ng, --node-guid> | <-nn, --node-name>", sortOptions = false)
public class TaskList implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Mixin
    NodeNotRequiredMixin nodeMixin;

    @Override
    public void run() {
        // Any constant other than YES turns headers off. The node GUID is passed without a check
        // here, so whatever the mixin yields goes straight to the service.
        TaskService.listTasks(headers == BooleanEnum.YES, nodeMixin.getGuid());
    }
}
