/*
 * Groups the Microsoft 365 service provider subcommands under one picocli command named
 * "provider", so each listed class becomes a subcommand of it. The class has no options and no run
 * method of its own, and all work happens in the chosen subcommand.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider;

import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ProviderSync;
import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ServiceProviderAddApplication;
import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ServiceProviderCreate;
import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ServiceProviderDelete;
import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ServiceProviderDeleteApplication;
import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ServiceProviderDetails;
import eu.jaldato.pelnovo.cli.module.m365.provider.commands.Microsoft365ServiceProviderList;

import picocli.CommandLine.Command;

@Command(name = "provider",
         description = "Microsoft 365 service provider instances",
         subcommands = {
                 Microsoft365ServiceProviderList.class,
                 Microsoft365ServiceProviderAddApplication.class,
                 Microsoft365ServiceProviderDeleteApplication.class,
                 Microsoft365ServiceProviderDetails.class,
                 Microsoft365ServiceProviderDelete.class,
                 Microsoft365ServiceProviderCreate.class,
                 Microsoft365ProviderSync.class})
public class Microsoft365ServiceProviderCommands {
}
