/*
 * Adds recovery plan rule options to a picocli command and resolves them to a rule guid. Picocli
 * fills the nested group from -prg or the space-split -prn words, and getName joins them. getGuid
 * fetches rules from RecoveryPlanPoliciesService.listRecoveryPolicyRules and lets Finder match the
 * group against a copy of that list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules.VMRecoveryRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules.VMRecoveryRuleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class RecoveryPlanRuleMixin implements SingleArgMixin {

    /**
     * Multiplicity 1 makes one of -prg or -prn mandatory and rejects both together, so the group
     * is never null after a successful parse.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public RecoveryPlanRuleGuidOrName recoveryPlanRuleGuidOrName;

    @Getter
    public static class RecoveryPlanRuleGuidOrName implements GetGuidOrName {

        @Option(names = {"-prg", "--recovery-plan-rule-guid"}, required = true, description = "Recovery plan rule guid", completionCandidates = VMRecoveryRuleCandidates.class)
        public String recoveryRuleGuid;

        @Option(names = {"-prn", "--recovery-plan-rule-name"}, required = true, split = " ", arity = "1..*", description = "Recovery plan rule name", completionCandidates = VMRecoveryRuleCandidatesByName.class)
        List<String> recoveryRuleName;

        public static void main(String[] args) {
            new CommandLine(new RecoveryPlanRuleMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(recoveryRuleName, " ");
        }

        @Override
        public String getGuid() {
            return recoveryRuleGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = RecoveryPlanPoliciesService.listRecoveryPolicyRules(false, true);
        // List.copyOf gives an unmodifiable copy and throws NullPointerException if the list or
        // any element in it is null.
        return Finder.findGuid(recoveryPlanRuleGuidOrName, List.copyOf(list));
    }

}
