/*
 * Shows the details of the application selected through AppMixin by passing its GUID to
 * ApplicationService.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show application details", sortOptions = false)
public class ApplicationBackupDetails implements Runnable{

    @Mixin AppMixin appMixin;

    @Override
    public void run() {
        ApplicationService.showAppDetails(appMixin.getGuid());
    }
}
