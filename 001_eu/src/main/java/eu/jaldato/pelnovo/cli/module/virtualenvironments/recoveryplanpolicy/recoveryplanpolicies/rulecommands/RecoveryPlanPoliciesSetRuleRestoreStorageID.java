/*
 * Sets the restore storage of a recovery plan rule. The storage is read as a raw string from the
 * required -s/--storage option and passed with the rule GUID to RecoveryPlanRuleService, with no
 * check in this command.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "storage",
        description = "Set restore storage id in rule",
        sortOptions = false)
public class RecoveryPlanPoliciesSetRuleRestoreStorageID implements Runnable {
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;
    /**
     * Because this option is required, run is never reached when -s is absent.
     */
    @Option(names = {"-s", "--storage"},
            required = true,
            description = "Storage ID")
    String storage;

    @Override
    public void run() {
        RecoveryPlanRuleService.setRuleRestoreStorageId(recoveryPlanRuleMixin.getGuid(), storage);
    }
}
