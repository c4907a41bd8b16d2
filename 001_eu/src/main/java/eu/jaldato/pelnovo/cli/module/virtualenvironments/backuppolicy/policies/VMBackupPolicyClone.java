/*
 * Picocli "clone" subcommand that copies an existing backup policy, chosen through the policy
 * mixin, under a new name given by a required option, by delegating to
 * VMBackupPolicyService.clonePolicy.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "clone", description = "Clone policy", sortOptions = false, requiredOptionMarker = '*')
public class VMBackupPolicyClone implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Name of cloned policy")
    String name;

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Override
    public void run() {
        // The source policy GUID comes first and the new name second. No name uniqueness check is
        // done here, unlike in the create command.
        VMBackupPolicyService.clonePolicy(vmBackupPolicyMixin.getGuid(), name);

    }
}
