/*
 * Grouping command with no behaviour of its own; picocli routes "set" to one of three subcommands:
 * priority, act or bd.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy.sets;

import picocli.CommandLine.Command;

@Command(name = "set", description = "Set commands", subcommands = {
        ApplicationBackupPolicySetPriority.class,
        ApplicationBackupPolicySetActivationState.class,
        ApplicationBackupPolicySetBackupDestinationForVM.class
})
public class ApplicationBackupPolicySetCommands {

}
