/*
 * Turns one storage backup policy on or off. It takes the policy guid from
 * StorageBackupPolicyMixin and the YES or NO value of -a, converted to a boolean by
 * BooleanEnum.getValue, and passes both to StorageBackupPolicyService.setActivationState.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "activation", description = "Set policy's activation state", sortOptions = false)
public class StorageBackupPolicyActivation implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    /**
     * Because the option is required, picocli rejects the command before run when -a is missing,
     * so active is set whenever run executes.
     */
    @Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        StorageBackupPolicyService.setActivationState(storageBackupPolicyMixin.getGuid(),
                BooleanEnum.getValue(active));
    }
}
