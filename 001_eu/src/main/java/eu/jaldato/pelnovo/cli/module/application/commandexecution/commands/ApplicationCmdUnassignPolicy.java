/*
 * Detaches applications from their command execution config; unlike the assign command it takes no
 * config guid, only the application guids from AppMixin, which run passes to
 * ApplicationCmdExecService.unassignAppToConfig.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "unassign", description = "Unassign applications from config", sortOptions = false)
public class ApplicationCmdUnassignPolicy implements Runnable {

    @Mixin
    AppMixin appsMixin;

    @Override
    public void run() {
        ApplicationCmdExecService.unassignAppToConfig(appsMixin.getGuids());
    }
}
