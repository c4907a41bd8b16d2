/*
 * Chooses how standard error is handled for a command execution config: picocli converts the -h
 * text to a StdErrorHandling constant, rejecting unknown names before run, and run passes it with
 * the AppCmdMixin guid to ApplicationCmdExecService.setStdErrorHandling.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "handling", description = "Set handling for standard error", sortOptions = false)
public class ApplicationCmdSetHandlingError implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;
    @Option(names = {"-h", "--handling"}, required = true, description = "Candidates: ${COMPLETION-CANDIDATES}")
    StdErrorHandling handling;

    @Override
    public void run() {
        ApplicationCmdExecService.setStdErrorHandling(appCmdMixin.getGuid(), handling);

    }
}
