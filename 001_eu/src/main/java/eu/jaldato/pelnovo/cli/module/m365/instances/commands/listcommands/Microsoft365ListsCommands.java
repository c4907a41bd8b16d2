/*
 * Parent picocli command named list. It only dispatches to the users, sites, teams and group
 * listing subcommands.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.listcommands;

import picocli.CommandLine.Command;

@Command(name = "list", description = "Microsoft 365 list instances",
        subcommands = {
                Microsoft365ListUsers.class,
                Microsoft365ListSites.class,
                Microsoft365ListTeams.class,
                Microsoft365ListGroup.class
        })
public class Microsoft365ListsCommands {
}
