/*
 * Picocli "queued" subcommand that asks TaskService to list queued tasks, with a YES/NO headers
 * option that defaults to YES.
 */
package eu.jaldato.pelnovo.cli.module.task.commands.listcommands;

import eu.jaldato.pelnovo.core.cliservices.TaskService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "queued", description = "List queued tasks", sortOptions = false)
public class TaskQueued implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only the YES constant maps to true. Every other BooleanEnum value suppresses the header
        // row.
        TaskService.listQueued(headers == BooleanEnum.YES);
    }
}
