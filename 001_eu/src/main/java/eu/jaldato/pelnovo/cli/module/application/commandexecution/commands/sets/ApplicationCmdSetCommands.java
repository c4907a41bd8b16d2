/*
 * Groups five setter subcommands under set; the empty class does no work, so each call runs
 * whichever listed subcommand picocli selects.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.sets;

import picocli.CommandLine.Command;

@Command(name = "set", description = "Set commands",
        subcommands = {
                ApplicationCmdExportData.class,
                ApplicationCmdSetTimeout.class,
                ApplicationCmdSetCmdArg.class,
                ApplicationCmdSetHandlingError.class,
                ApplicationCmdSetExitCodes.class
        })
public class ApplicationCmdSetCommands {}
