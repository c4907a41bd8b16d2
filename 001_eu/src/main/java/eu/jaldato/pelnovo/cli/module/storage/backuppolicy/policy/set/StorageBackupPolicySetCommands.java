/*
 * Groups the policy setters under one "set" command: activation, removal, mode, priority and
 * storages. The class itself runs nothing.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set;

import picocli.CommandLine.Command;

@Command(name = "set", description = "Set commands", subcommands = {
        StorageBackupPolicyActivation.class,
        StorageBackupPolicyAutoRemovalNonPresent.class,
        StorageBackupPolicyAutoAssignmentMode.class,
        StorageBackupPolicyPriority.class,
        StorageBackupPolicySetStorages.class,
})
public class StorageBackupPolicySetCommands {
}
