/*
 * Adds virtual machines to a recovery plan rule. The rule mixin supplies one GUID and the VM mixin
 * supplies the VM identifiers, and run sends the rule GUID together with that whole collection to
 * RecoveryPlanRuleService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "vm",
        description = "Add virtual machines to rule. VM guid or name can be specified multiple times. [-vg=guid1 -vg=guid2...]",
        sortOptions = false)
public class RecoveryPlanPoliciesSetRuleVMs implements Runnable {
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;
    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        // All the VMs given go to the service in a single call, not one call per VM.
        RecoveryPlanRuleService.setRuleVms(recoveryPlanRuleMixin.getGuid(), virtualMachineMixin.getGuids());
    }
}
