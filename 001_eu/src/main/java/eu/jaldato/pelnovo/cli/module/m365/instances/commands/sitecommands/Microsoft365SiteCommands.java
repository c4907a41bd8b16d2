/*
 * Parent picocli command named site. It holds no logic and routes to the backup, delete, files,
 * locations and restore subcommands for a single site.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.sitecommands;

import picocli.CommandLine.Command;

@Command(name = "site", description = "Microsoft 365 site instances",
        subcommands = {
                Microsoft365SiteBackup.class,
                Microsoft365SiteDelete.class,
                Microsoft365SiteListBackupFiles.class,
                Microsoft365SiteListBackupLocations.class,
                Microsoft365SiteRestore.class
        })
public class Microsoft365SiteCommands {
}
