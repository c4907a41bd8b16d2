/*
 * Creates a Microsoft 365 download from three GUIDs: the user mixin, the download tab mixin and
 * the required protected-object option. They are passed in that order to
 * Microsoft365DownloadService.create.
 */
package eu.jaldato.pelnovo.cli.module.m365.download.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365DownloadTabMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365DownloadService;

import picocli.CommandLine;

/**
 * requiredOptionMarker makes the usage help mark required options with an asterisk.
 */
@CommandLine.Command(name = "create", description = "Create microsoft 365 download", requiredOptionMarker = '*')
public class Microsoft365DownloadCreate implements Runnable {

    @CommandLine.Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    @CommandLine.Mixin
    Microsoft365DownloadTabMixin microsoft365DownloadTabMixin;

    @CommandLine.Option(names = {"-og", "--protected-object-guid"}, required = true)
    String objectGuid;


    @Override
    public void run() {
        Microsoft365DownloadService.create(microsoft365UserMixin.getGuid(), microsoft365DownloadTabMixin.getGuid(), objectGuid);
    }
}
