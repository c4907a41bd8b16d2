/*
 * Shows one Microsoft 365 download by passing the MountedBackupMixin GUID to
 * Microsoft365DownloadService.showDetails. The same mixin identifies the download in the delete
 * command.
 */
package eu.jaldato.pelnovo.cli.module.m365.download.commands;

import eu.jaldato.pelnovo.cli.mixincommands.MountedBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365DownloadService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Details of microsoft 365 download")
public class Microsoft365DownloadDetails implements Runnable {

    @CommandLine.Mixin
    MountedBackupMixin mountedBackupMixin;


    @Override
    public void run() {
        Microsoft365DownloadService.showDetails(mountedBackupMixin.getGuid());
    }
}
