/*
 * Deletes a Microsoft 365 download identified by the GUID from MountedBackupMixin. The GUID goes
 * straight to Microsoft365DownloadService.delete with no confirmation step, unlike schedule
 * deletion.
 */
package eu.jaldato.pelnovo.cli.module.m365.download.commands;

import eu.jaldato.pelnovo.cli.mixincommands.MountedBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365DownloadService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete microsoft 365 download")
public class Microsoft365DownloadDelete implements Runnable {

    @CommandLine.Mixin
    MountedBackupMixin mountedBackupMixin;

    @Override
    public void run() {
        Microsoft365DownloadService.delete(mountedBackupMixin.getGuid());
    }
}
