/*
 * Lists Microsoft 365 downloads by calling Microsoft365DownloadService.listCloudBackups, with
 * headers on by default. The headers option is converted through BooleanEnum.getValue, as in the
 * schedule list.
 */
package eu.jaldato.pelnovo.cli.module.m365.download.commands;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365DownloadService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List microsoft 365 downloads")
public class Microsoft365DownloadListDownloads implements Runnable {

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES") BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365DownloadService.listCloudBackups(BooleanEnum.getValue(headers), false);
    }


}
