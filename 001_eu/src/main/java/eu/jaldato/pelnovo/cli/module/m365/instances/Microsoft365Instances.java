/*
 * Groups the Microsoft 365 instance commands under the picocli command name inst. The class has no
 * body and only carries the command annotation. Picocli therefore dispatches the next word on the
 * command line to one of the five registered subcommand classes: lists, users, teams, sites or
 * groups.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances;

import eu.jaldato.pelnovo.cli.module.m365.instances.commands.groupcommands.Microsoft365GroupCommands;
import eu.jaldato.pelnovo.cli.module.m365.instances.commands.listcommands.Microsoft365ListsCommands;
import eu.jaldato.pelnovo.cli.module.m365.instances.commands.sitecommands.Microsoft365SiteCommands;
import eu.jaldato.pelnovo.cli.module.m365.instances.commands.teamcommands.Microsoft365TeamCommands;
import eu.jaldato.pelnovo.cli.module.m365.instances.commands.usercommands.Microsoft365UserCommands;

import picocli.CommandLine.Command;

@Command(name = "inst", description = "Microsoft 365 instances",
        subcommands = {
                Microsoft365ListsCommands.class,
                Microsoft365UserCommands.class,
                Microsoft365TeamCommands.class,
                Microsoft365SiteCommands.class,
                Microsoft365GroupCommands.class
        })
public class Microsoft365Instances {
}
