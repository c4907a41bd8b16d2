/*
 * Switches automatic removal of non-present items on or off for one storage backup policy. The YES
 * or NO value of -a is turned into a boolean by BooleanEnum.getValue and sent with the policy guid
 * to StorageBackupPolicyService.setAutoRemoveNonPresent.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removal", description = "Set auto-removal of non-present", sortOptions = false)
public class StorageBackupPolicyAutoRemovalNonPresent implements Runnable {
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    /**
     * Required, so run never executes with this field left unset.
     */
    @Option(names = {"-a", "--auto"}, required = true, description = "YES or NO")
    BooleanEnum auto;

    @Override
    public void run() {
        StorageBackupPolicyService.setAutoRemoveNonPresent(storageBackupPolicyMixin.getGuid(),
                BooleanEnum.getValue(auto));
    }
}
