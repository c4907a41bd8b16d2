/*
 * Picocli "policies" group that gathers 18 backup policy subcommands under one name and has no
 * options or run method itself. Each listed class declares its own picocli name, and those names
 * are what users type after "policies".
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.lists.VMBackupPolicyListCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set.VMBackupPolicySetCommands;

import picocli.CommandLine.Command;

/**
 * Picocli rejects duplicate names among sibling subcommands when it builds the command tree. A
 * class added here therefore needs a name that no other entry uses, or the whole CLI fails to
 * initialise.
 */
@Command(name = "policies", description = "Policies instances", subcommands = {
        VMBackupPolicyListCommands.class,
        VMBackupPolicySetCommands.class,
        VMBackupPolicyDetails.class,
        VMBackupPolicyCreate.class,
        VMBackupPolicyDelete.class,
        VMBackupPolicyAddRule.class,
        VMBackupPolicyAddAutoAssisngTag.class,
        VMBackupPolicyRemoveAutoAssisngRegex.class,
        VMBackupPolicyUpdate.class,
        VMBackupPolicyRemoveRule.class,
        VMBackupPolicyRemoveAutoAssisngTag.class,
        VMBackupPolicyAddAutoAssignmentRegex.class,
        VMBackupPolicyUnassignVMs.class,
        VMBackupPolicyAssignVMs.class,
        VMBackupPolicyRunFull.class,
        VMBackupPolicyRunIncremental.class,
        VMBackupPolicyAddSecondBackupDestination.class,
        VMBackupPolicyClone.class
})
public class VMBackupPoliciesCommands {
}
