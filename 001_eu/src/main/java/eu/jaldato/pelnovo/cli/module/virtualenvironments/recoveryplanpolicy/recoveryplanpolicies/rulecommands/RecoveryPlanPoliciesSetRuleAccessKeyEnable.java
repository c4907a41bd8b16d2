/*
 * Handles "accesskey enable": options from the rule mixin and the access key mixin are merged into
 * this command. Run then passes the rule GUID and the key GUID to enableSpecifiedAccessKey in that
 * order.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.AccessKeyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "enable", description = "Enable and set specified access key in rule")
public class RecoveryPlanPoliciesSetRuleAccessKeyEnable implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    @CommandLine.Mixin
    AccessKeyMixin accessKeyMixin;

    @Override
    public void run() {
        RecoveryPlanRuleService.enableSpecifiedAccessKey(recoveryPlanRuleMixin.getGuid(), accessKeyMixin.getGuid());
    }
}
