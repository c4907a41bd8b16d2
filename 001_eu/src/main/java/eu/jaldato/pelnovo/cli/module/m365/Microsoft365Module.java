/*
 * Defines the top-level "m365" command, which only groups subcommands for instances, service
 * providers, backup policy and download. The @|bold ...|@ markup in the description is picocli's
 * ANSI styling for help output.
 */
package eu.jaldato.pelnovo.cli.module.m365;

import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.Microsoft365BackupPolicyModule;
import eu.jaldato.pelnovo.cli.module.m365.download.Microsoft365DownloadModule;
import eu.jaldato.pelnovo.cli.module.m365.instances.Microsoft365Instances;
import eu.jaldato.pelnovo.cli.module.m365.provider.Microsoft365ServiceProviderCommands;

import picocli.CommandLine.Command;

@Command(name = "m365",
        description = "@|bold MICROSOFT 365 MANAGEMENT|@",
        subcommands = {
                Microsoft365Instances.class,
                Microsoft365ServiceProviderCommands.class,
                Microsoft365BackupPolicyModule.class,
                Microsoft365DownloadModule.class
        })
public class Microsoft365Module {
}
