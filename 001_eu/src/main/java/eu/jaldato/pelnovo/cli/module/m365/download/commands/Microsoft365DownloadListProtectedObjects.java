/*
 * Lists protected objects. Picocli fills the download tab mixin and the user mixin, then run
 * passes the tab GUID and the user GUID to Microsoft365DownloadService.listProtectedData.
 */
package eu.jaldato.pelnovo.cli.module.m365.download.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365DownloadTabMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365DownloadService;

import picocli.CommandLine;

@CommandLine.Command(name = "listobjects", description = "List protected objects")
public class Microsoft365DownloadListProtectedObjects implements Runnable {

    @CommandLine.Mixin
    Microsoft365DownloadTabMixin microsoft365DownloadTabMixin;

    @CommandLine.Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    @Override
    public void run() {
        // The tab GUID comes before the user GUID here, the reverse of the order used in
        // Microsoft365DownloadCreate.
        Microsoft365DownloadService.listProtectedData(microsoft365DownloadTabMixin.getGuid(), microsoft365UserMixin.getGuid(), false);
    }
}
