/*
 * Top-level "app" command that only groups subcommands: picocli routes the next word on the
 * command line to the backup instances, command execution or backup policy modules listed below.
 */
package eu.jaldato.pelnovo.cli.module.application;

import eu.jaldato.pelnovo.cli.module.application.backuppolicy.ApplicationBackupPolicyModule;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.ApplicationCommandExecutionModule;
import eu.jaldato.pelnovo.cli.module.application.instances.ApplicationBackupModule;

import picocli.CommandLine;

/**
 * Having no run method, this class carries no action of its own; it only names and nests its
 * subcommands.
 */
@CommandLine.Command(name = "app", description = "@|bold APPLICATION MANAGEMENT|@",
        subcommands = {
            ApplicationBackupModule.class,
            ApplicationCommandExecutionModule.class,
            ApplicationBackupPolicyModule.class
        }
)
public class ApplicationModule {
}
