/*
 * Picocli subcommand that removes a rule from a policy by combining two mixins, one supplying the
 * policy GUID and the other the rule GUID. run passes both to the service call that removes rules
 * and prints the detailed result.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "remove-rule", description = "Remove rules from policy", sortOptions = false)
public class StorageSnapshotPolicyRemoveRule implements Runnable{


    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Mixin
    StorageSnapshotPolicyRuleMixin storageSnapshotPolicyRuleMixin;

    @Override
    public void run() {
        // Policy GUID comes first and rule GUID second, since both are plain GUIDs that a swap
        // would not catch.
        StorageSnapshotPolicyService.removeRulesAndPrintDetailed(storageSnapshotPolicyMixin.getGuid(), storageSnapshotPolicyRuleMixin.getGuid());
    }
}
