/*
 * Groups access key handling into "enable" and "disable" subcommands; the class holds no logic and
 * only routes parsing.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import picocli.CommandLine;

@CommandLine.Command(name = "accesskey", description = "Enable or disable access key",
        subcommands = {RecoveryPlanPoliciesSetRuleAccessKeyEnable.class, RecoveryPlanPoliciesSetRuleAccessKeyDisable.class})
public class RecoveryPlanPoliciesSetRuleAccessKey {
}
