/*
 * Groups AMI id handling into "enable" and "disable" subcommands; the class carries no logic of
 * its own and only routes parsing.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import picocli.CommandLine;

@CommandLine.Command(name = "amiid", description = "Enable or disable virtual environment AMI id",
        subcommands = {RecoveryPlanPoliciesSetRuleAmiEnable.class, RecoveryPlanPoliciesSetRuleAmiDisable.class})
public class RecoveryPlanPoliciesSetRuleAmi {
}
