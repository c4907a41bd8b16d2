/*
 * Adds recovery plan policy options to a picocli command and resolves them to a policy guid.
 * Picocli fills the nested group from -ppg or the space-split -ppn words, and getName joins the
 * words with spaces. getGuid fetches the policies from RecoveryPlanPoliciesService.listPolicies
 * and lets Finder match the group against them.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules.VMRecoveryPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules.VMRecoveryPolicyCandidatesByName;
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
public class RecoveryPlanPolicyMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity 1: exactly one of the two options must be given,
     * and giving both is a parse error.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public RecoveryPlanGuidOrName recoveryPlanGuidOrName;

    @Getter
    public static class RecoveryPlanGuidOrName implements GetGuidOrName {

        @Option(names = {"-ppg", "--recovery-plan-policy-guid"}, required = true, description = "Recovery plan policy guid", completionCandidates = VMRecoveryPolicyCandidates.class)
        public String recoveryPolicyGuid;

        @Option(names = {"-ppn", "--recovery-plan-policy-name"}, required = true, split = " ", arity = "1..*", description = "Recovery plan policy name", completionCandidates = VMRecoveryPolicyCandidatesByName.class)
        List<String> recoveryPolicyName;

        public static void main(String[] args) {
            new CommandLine(new RecoveryPlanPolicyMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Unlike ProjectMixin and QuotaMixin, bracket characters are kept, so tokens a and (b)
            // give "a (b)". With no name, join returns null.
            return StringUtils.join(recoveryPolicyName, " ");   //join string by space
        }

        @Override
        public String getGuid() {
            return recoveryPolicyGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = RecoveryPlanPoliciesService.listPolicies(false, true);
        return Finder.findGuid(recoveryPlanGuidOrName, list);
    }


}
