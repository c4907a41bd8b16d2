/*
 * Groups the Microsoft 365 download commands under a picocli command named download. The class has
 * no body, so its role is to pass the next argument to the five listed subcommands: list, delete,
 * details, create and listobjects.
 */
package eu.jaldato.pelnovo.cli.module.m365.download;

import eu.jaldato.pelnovo.cli.module.m365.download.commands.Microsoft365DownloadCreate;
import eu.jaldato.pelnovo.cli.module.m365.download.commands.Microsoft365DownloadDelete;
import eu.jaldato.pelnovo.cli.module.m365.download.commands.Microsoft365DownloadDetails;
import eu.jaldato.pelnovo.cli.module.m365.download.commands.Microsoft365DownloadListDownloads;
import eu.jaldato.pelnovo.cli.module.m365.download.commands.Microsoft365DownloadListProtectedObjects;

import picocli.CommandLine;

/**
 * A download command class must appear in this array to be reachable under download.
 */
@CommandLine.Command(name = "download", description = "Download",
        subcommands = {Microsoft365DownloadListDownloads.class
                ,Microsoft365DownloadDelete.class
                ,Microsoft365DownloadDetails.class
                ,Microsoft365DownloadCreate.class
                ,Microsoft365DownloadListProtectedObjects.class
                })
public class Microsoft365DownloadModule {
}
