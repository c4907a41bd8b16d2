/*
 * Creates a new command execution config from four required options and passes them unchanged to
 * ApplicationCmdExecService.createAppCmdExec.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.SourceType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create application command execution config @|fg(226) -n <NAME> -m <METHOD> -t <TYPE> -t <TIMEOUT> |@", sortOptions = false)
public class ApplicationCmdCreate implements Runnable {
    @Option(names = {"-n", "--name"}, required = true)
    String name;
    /**
     * Picocli converts the text to a CmdExecMethod constant and lists the constants in help; an
     * unknown value fails parsing, so run is not reached.
     */
    @Option(names = {"-m", "--method"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    CmdExecMethod method;
    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    SourceType type;
    /**
     * Given in minutes per its description; it is required, so the boxed Long is set when run
     * executes.
     */
    @Option(names = {"-to", "--timeout"}, required = true, description = "[minutes]")
    Long timeOut;

    @Override
    public void run() {
        ApplicationCmdExecService.createAppCmdExec(name, method, type, timeOut);
    }
}
