/*
 * Resolves a storage backup policy rule from a picocli option group that holds either its GUID or
 * its multi-word name. After parsing, getGuid loads the rule list through
 * StorageBackupPolicyService.getPolicyRulesList. It passes that list and the filled group to
 * Finder.findGuid and returns its result.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.StorageBackupPolicyRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.StorageBackupPolicyRuleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageBackupPolicyRuleMixin implements SingleArgMixin {

    /**
     * Exactly one of -prg or -prn must appear, because the group is exclusive with multiplicity
     * one; otherwise parsing fails before any lookup runs.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private StorageBackupPolicyRuleGuidOrName storageBackupPolicyRuleGuidOrName;

    private static class StorageBackupPolicyRuleGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-prg", "--storage-policy-rule-guid"}, required = true, description = "Storage backup policy rule guid", completionCandidates = StorageBackupPolicyRuleCandidates.class)
        @Getter
        public String storagePolicyRuleGuid;
        @picocli.CommandLine.Option(names = {"-prn", "--storage-policy-rule-name"}, required = true, description = "Storage backup policy rule name", completionCandidates = StorageBackupPolicyRuleCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> storagePolicyRuleName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageBackupPolicyRuleMixin()).execute(args);
        }

        /**
         * Rejoins the split words with single spaces, so -prn keep 30 days becomes the name "keep
         * 30 days".
         */
        @Override
        public String getName() {
            return StringUtils.join(storagePolicyRuleName, " ");
        }

        @Override
        public String getGuid() {
            return storagePolicyRuleGuid;
        }
    }

    /**
     * Fetches the rule list again on every call instead of keeping it, then returns whatever
     * Finder.findGuid yields for the parsed group.
     */
    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageBackupPolicyService.getPolicyRulesList(false, true);
        return Finder.findGuid(storageBackupPolicyRuleGuidOrName, list);
    }
}
