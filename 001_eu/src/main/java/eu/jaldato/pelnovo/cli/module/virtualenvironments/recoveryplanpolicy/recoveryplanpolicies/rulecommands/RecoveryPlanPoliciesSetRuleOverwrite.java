/*
 * Handles "ow": the rule is resolved through the rule mixin and the YES or NO value is read from
 * -o. Run then converts the enum with BooleanEnum.getValue and passes it with the rule GUID to
 * setRuleOverwrite.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "ow", description = "Set overwrite status in rule (YES|NO) @|fg(226) " +
        "(-rg <RULE_GUID> | -rn <RULE_NAME>)  -a <OVERWRITE>|@", sortOptions = false)
public class RecoveryPlanPoliciesSetRuleOverwrite implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    /**
     * Required, and picocli maps the text onto a BooleanEnum constant, so values outside the enum
     * fail at parse time.
     */
    @CommandLine.Option(names = {"-o", "--overwrite"}, required = true, description = "YES or NO")
    BooleanEnum overwrite;


    @Override
    public void run() {
        RecoveryPlanRuleService.setRuleOverwrite(recoveryPlanRuleMixin.getGuid(), BooleanEnum.getValue(overwrite));
    }
}
