/*
 * Lists command execution configs through ApplicationCmdExecService.listAppCmd.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list", description = "List application command execution configs", sortOptions = false)
public class ApplicationCmdList implements Runnable {
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The enum becomes a boolean by comparison: YES, the default, gives true and NO gives
        // false; the second argument is fixed at false for this command.
        ApplicationCmdExecService.listAppCmd(headers == BooleanEnum.YES, false);
    }
}
