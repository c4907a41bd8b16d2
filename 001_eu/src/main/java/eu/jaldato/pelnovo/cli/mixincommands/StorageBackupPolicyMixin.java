/*
 * Lets a picocli command pick one storage backup policy, either by GUID or by a name typed as one
 * or more words. Picocli fills the nested option group while it parses. getGuid then fetches the
 * policy list from StorageBackupPolicyService and returns what Finder.findGuid gives for that
 * group and list, so it must be called only after parsing.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.StorageBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.StorageBackupPolicyCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageBackupPolicyMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity one, so picocli rejects the command unless exactly
     * one of -pg or -pn is given, and this field is always set once parsing succeeds.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private StorageBackupPolicyGuidOrName storageBackupPolicyGuidOrName;

    private static class StorageBackupPolicyGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-pg", "--storage-policy-guid"}, required = true, description = "Storage backup policy guid", completionCandidates = StorageBackupPolicyCandidates.class)
        public String guid;
        /**
         * Because values split on spaces and arity is 1..*, both -pn daily offsite and -pn "daily
         * offsite" yield the list [daily, offsite], which getName joins back into "daily offsite".
         */
        @picocli.CommandLine.Option(names = {"-pn", "--storage-policy-name"}, required = true, description = "Storage backup policy name", completionCandidates = StorageBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageBackupPolicyMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageBackupPolicyService.listPolicies(false, true);
        return Finder.findGuid(storageBackupPolicyGuidOrName, list);
    }
}
