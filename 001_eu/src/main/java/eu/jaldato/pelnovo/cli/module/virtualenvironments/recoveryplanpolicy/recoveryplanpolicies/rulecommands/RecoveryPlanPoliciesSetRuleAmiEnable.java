/*
 * Handles "amiid enable": picocli collects one or more AMI id tokens for the rule chosen by the
 * mixin, and run joins them into one string for enableAmiId.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command(name = "enable", description = "Enable specify AMI id of restored virtual environment")
public class RecoveryPlanPoliciesSetRuleAmiEnable implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    /**
     * With arity 1..* and a space split, one occurrence takes several values, and a quoted "a b"
     * also splits into two entries.
     */
    @CommandLine.Option(names = {"-i", "--ami-id"}, required = true, description = "Specific AMI id", split = " ", arity = "1..*")
    List<String> amiId;

    @Override
    public void run() {
        // Rejoins the entries with single spaces, so both -i a b and -i "a b" reach the service as
        // "a b".
        RecoveryPlanRuleService.enableAmiId(recoveryPlanRuleMixin.getGuid(), StringUtils.join(amiId, " "));
    }
}
