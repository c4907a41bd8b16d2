/*
 * Resolves a Microsoft 365 backup policy rule, given on the command line by a -mrg guid or a -mrn
 * name, into a guid. getGuid asks Microsoft365BackupPolicyService for the rule list and passes it,
 * with the parsed option group, to findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.Microsoft365BackupPolicyRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.Microsoft365BackupPolicyRuleCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365BackupPolicyRuleMixin implements SingleArgMixin {

    /**
     * Exactly one of -mrg or -mrn must be passed, and picocli reports an error when none or both
     * are given.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365BackupPolicyRuleGuidOrName microsoft365BackupPolicyRuleGuidOrName;

    @Override
    public String getGuid() {
        // The rule list is fetched anew on each call to getGuid.
        List<ICLIPrintableEntity> list = Microsoft365BackupPolicyService.getBackupPolicyRulesList(false, true);
        return findGuid(microsoft365BackupPolicyRuleGuidOrName, list);
    }

    /**
     * Lombok adds getters for both option fields. The hand-written getName and getGuid are the
     * methods that override GetGuidOrName.
     */
    @Getter
    private static class Microsoft365BackupPolicyRuleGuidOrName implements GetGuidOrName {

        @Option(names = {"-mrg", "--m365-policy-rule-guid"}, required = true, description = "Microsoft 365 backup policy rule guid",
                completionCandidates = Microsoft365BackupPolicyRuleCandidates.class)
        public String microsoft365PolicyRuleGuid;

        /**
         * Name words are split on spaces and getName joins them back. For example, -mrn keep 30
         * days becomes keep 30 days.
         */
        @Option(names = {"-mrn", "--m365-policy-rule-name"}, required = true, description = "Microsoft 365 backup policy rule name",
                completionCandidates = Microsoft365BackupPolicyRuleCandidatesByName.class, split = " ", arity = "1..*")
        List<String> microsoft365PolicyRuleName;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365BackupPolicyRuleMixin()).execute(args);
        }

        @Override
        public String getName() {
            return join(microsoft365PolicyRuleName, " ");
        }

        @Override
        public String getGuid() {
            return microsoft365PolicyRuleGuid;
        }
    }
}
