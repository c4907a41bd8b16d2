/*
 * Turns a Microsoft 365 backup policy given as a -mbg guid or a -mbn name into a guid. Picocli
 * requires exactly one of the two, and getGuid fetches the policy list from
 * Microsoft365BackupPolicyService and lets findGuid pick the guid from it.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.Microsoft365BackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.Microsoft365BackupPolicyCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365BackupPolicyMixin implements SingleArgMixin {

    @ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365BackupPolicyGuidOrName microsoft365BackupPolicyGuidOrName;

    @Override
    public String getGuid() {
        // The policy list is fetched again on every call, and findGuid works against this fresh
        // list.
        List<ICLIPrintableEntity> list = Microsoft365BackupPolicyService.listPolicies(false, true);
        return findGuid(microsoft365BackupPolicyGuidOrName, list);
    }

    private static class Microsoft365BackupPolicyGuidOrName implements GetGuidOrName {

        /**
         * Inside an exclusive group, required=true on both options means one of them, not both,
         * must appear.
         */
        @Option(names = {"-mbg", "--m365-policy-guid"}, required = true, description = "Microsoft 365 backup policy guid",
                completionCandidates = Microsoft365BackupPolicyCandidates.class)
        public String guid;

        /**
         * Multi-word names are split on spaces. For example, -mbn Daily mail backup gives three
         * words, which getName rejoins as Daily mail backup.
         */
        @Option(names = {"-mbn", "--m365-policy-name"}, required = true, description = "Microsoft 365 backup policy name",
                completionCandidates = Microsoft365BackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365BackupPolicyMixin()).execute(args);
        }

        @Override
        public String getName() {
            return join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }
}
