/*
 * Prints status information for the backup selected through AppBackupMixin by passing its GUID to
 * ApplicationService.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "status", description = "Show backup status info", sortOptions = false)
public class ApplicationBackupRestoreStatusInfo implements Runnable {

    @Mixin AppBackupMixin appBackupMixin;

    @Override
    public void run() {
        ApplicationService.showBackupRestoreStatusInfo(appBackupMixin.getGuid());
    }
}
