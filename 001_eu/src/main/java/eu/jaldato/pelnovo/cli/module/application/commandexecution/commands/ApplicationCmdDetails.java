/*
 * Prints the details of one command execution config: run takes the guid resolved by AppCmdMixin
 * and hands it to ApplicationCmdExecService.showDetails, and this class produces no output itself.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show details", sortOptions = false)
public class ApplicationCmdDetails implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;

    @Override
    public void run() {
        ApplicationCmdExecService.showDetails(appCmdMixin.getGuid());
    }

}
