/*
 * Shows the details of the backup selected through AppBackupMixin by handing its GUID to
 * ApplicationService.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "backup-details", description = "Show backup details", sortOptions = false)
public class ApplicationBackupRestoreDetails implements Runnable {

    @Mixin AppBackupMixin appBackupMixin;

    @Override
    public void run() {
        ApplicationService.showBackupRestoreDetails(appBackupMixin.getGuid());
    }
}
