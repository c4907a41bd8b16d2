/*
 * Handles "selection": the rule comes from the rule mixin and the selection from a required enum
 * option, and run passes both unchanged to setRuleBackupSelection.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;
import eu.jaldato.pelnovo.core.enums.BackupSelection;

import picocli.CommandLine;

@CommandLine.Command(name = "selection", description = "Set backup selection in rule", sortOptions = false)
public class RecoveryPlanPoliciesSetRuleBackupSelection implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    /**
     * The placeholder expands to the BackupSelection constants in help, and picocli rejects any
     * value that is not one of them.
     */
    @CommandLine.Option(names = {"-s", "--selection"}, required = true, description = "${COMPLETION-CANDIDATES}")
    BackupSelection selection;

    @Override
    public void run() {
        RecoveryPlanRuleService.setRuleBackupSelection(recoveryPlanRuleMixin.getGuid(), selection);
    }
}
