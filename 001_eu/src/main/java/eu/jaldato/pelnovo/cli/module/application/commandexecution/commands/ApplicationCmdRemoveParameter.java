/*
 * Removes one parameter, matched by name, from the command execution config chosen through
 * AppCmdMixin; run forwards the guid and the required name to
 * ApplicationCmdExecService.removeParameter and does no check of its own that the parameter
 * exists.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removeparameter", description = "Remove parameter from Execution Configuration", sortOptions = false, requiredOptionMarker = '*')
public class ApplicationCmdRemoveParameter implements Runnable {
    @Mixin
    AppCmdMixin appCmdMixin;

    @Option(names = {"-n", "--name"}, required = true, description = "Parameter name to remove")
    String name;

    @Override
    public void run() {
        ApplicationCmdExecService.removeParameter(appCmdMixin.getGuid(), name);
    }
}
