/*
 * Lets a command take an application backup policy rule either by guid or by a name typed as one
 * or more words, and turns whichever was given into a guid. Picocli fills the argument group while
 * parsing. getGuid then fetches the rule list from ApplicationBackupPolicyService and hands it,
 * with the group, to Finder.findGuid, so getGuid is only meaningful after parsing.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.ApplicationBackupPolicyRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.ApplicationBackupPolicyRuleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class ApplicationBackupPolicyRuleMixin implements SingleArgMixin {
    /**
     * exclusive with multiplicity 1 makes picocli reject a command line that gives neither option
     * or both. The required flags on the two options apply within the group, not to the whole
     * command.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private ApplicationBackupPolicyRuleGuidOrName applicationBackupPolicyRuleGuidOrName;

    private static class ApplicationBackupPolicyRuleGuidOrName implements GetGuidOrName{
        @Option(names = {"-prg", "--app-policy-rule-guid"}, required = true, description = "Application backup policy rule guid", completionCandidates = ApplicationBackupPolicyRuleCandidates.class)
        @Getter
        public String appPolicyRuleGuid;

        /**
         * Splitting on a space with arity 1..* lets a name with spaces be typed unquoted: -prn
         * daily rule fills the list [daily, rule], which getName joins back to "daily rule".
         */
        @Option(names = {"-prn", "--app-policy-rule-name"}, required = true, description = "Application backup policy rule name", completionCandidates = ApplicationBackupPolicyRuleCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> appPolicyRuleName;

        public static void main(String[] args) {
            new CommandLine(new ApplicationBackupPolicyRuleMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(appPolicyRuleName, " ");
        }
        public String getGuid() { return appPolicyRuleGuid; }
    }
    /**
     * There is no null check on the group here; multiplicity 1 is what guarantees picocli has
     * filled it once parsing succeeds.
     */
    public String getGuid() {
        List<ICLIPrintableEntity> list = ApplicationBackupPolicyService.getBackupPolicyRuleList(false, true);
        return Finder.findGuid(applicationBackupPolicyRuleGuidOrName, list);
    }
}
