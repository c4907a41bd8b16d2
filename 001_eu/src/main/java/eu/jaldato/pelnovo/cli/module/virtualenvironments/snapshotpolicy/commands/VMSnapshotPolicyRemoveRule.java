/*
 * Removes a rule from a snapshot policy. Both GUIDs come from mixins, and the service is asked to
 * remove the rule and print the detailed result.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "removerule", description = "Remove rules from policy", sortOptions = false)
public class VMSnapshotPolicyRemoveRule implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;
    @Mixin
    VMSnapshotPolicyRuleMixin vmSnapshotPolicyRuleMixin;

    @Override
    public void run() {
        // The policy GUID comes first and the rule GUID second.
        VMSnapshotPolicyService.removeRulesAndPrintDetailed(vmSnapshotPolicyMixin.getGuid(), vmSnapshotPolicyRuleMixin.getGuid());
    }
}
