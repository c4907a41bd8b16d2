/*
 * Changes the name, method or source type of an existing command execution config identified
 * through AppCmdMixin, passing all three to ApplicationCmdExecService.updateAppCmdExec in one
 * call.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.SourceType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "update", description = "Modify application command execution config", sortOptions = false, requiredOptionMarker = '*')
public class ApplicationCmdUpdate implements Runnable {
    @Mixin
    AppCmdMixin appCmdMixin;

    /**
     * None of the three options is required, so any that is not given stays null and is passed to
     * the service as null.
     */
    @Option(names = {"-n", "--name"}, description = "New name")
    String name;
    @Option(names = {"-m", "--method"}, description = "Types: ${COMPLETION-CANDIDATES}")
    CmdExecMethod method;
    @Option(names = {"-t", "--type"}, description = "Types: ${COMPLETION-CANDIDATES}")
    SourceType type;

    @Override
    public void run() {
        ApplicationCmdExecService.updateAppCmdExec(appCmdMixin.getGuid(), name, method, type);
    }
}
