/*
 * Points a recovery plan rule at a target project. Picocli fills the rule mixin and the project
 * mixin from the command line, and run forwards both GUIDs to RecoveryPlanRuleService in one call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.ProjectMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "project",
        description = "Set target project in rule",
        sortOptions = false)
public class RecoveryPlanPoliciesSetRuleRestoreProject implements Runnable {
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;
    @Mixin
    ProjectMixin projectMixin;

    @Override
    public void run() {
        // The rule GUID goes first and the project GUID second.
        RecoveryPlanRuleService.setRuleRestoreProject(recoveryPlanRuleMixin.getGuid(), projectMixin.getGuid());
    }
}
