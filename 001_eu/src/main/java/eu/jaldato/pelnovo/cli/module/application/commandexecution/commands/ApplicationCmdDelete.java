/*
 * Deletes a command execution config, but only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete application command execution config", sortOptions = false)
public class ApplicationCmdDelete implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;

    @Override
    public void run() {
        // If DeletionConfirmation reports no confirmation, run returns before the service is
        // called, so nothing is deleted; only a confirmed prompt reaches deleteAppCmdExec with the
        // guid from AppCmdMixin.
        if (!DeletionConfirmation.confirmDeletion("application command execution config")) {
            return;
        }
        ApplicationCmdExecService.deleteAppCmdExec(appCmdMixin.getGuid());
    }

}
