/*
 * Shows details for one backup file. The GUID read through AppBackupMixin goes straight to
 * ApplicationService, with no other options.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "file", description = "Show file details", sortOptions = false)
public class ApplicationBackupRestoreFileDetails implements Runnable {
    @Mixin AppBackupMixin appBackupMixin;

    @Override
    public void run() {
        ApplicationService.showBackupRestoreFileDetails(appBackupMixin.getGuid());
    }
}
