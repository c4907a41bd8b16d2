/*
 * Picocli "finished" subcommand that asks TaskService to list finished tasks, with a YES/NO option
 * that controls whether column headers are printed.
 */
package eu.jaldato.pelnovo.cli.module.task.commands.listcommands;

import eu.jaldato.pelnovo.core.cliservices.TaskService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "finished", description = "List finished (including failed) tasks", sortOptions = false)
public class TaskFinished implements Runnable {

    /**
     * When the flag is absent, picocli converts the default text "YES" to the enum constant, so
     * headers are shown unless another constant is chosen.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        TaskService.listFinished(headers == BooleanEnum.YES);
    }
}
