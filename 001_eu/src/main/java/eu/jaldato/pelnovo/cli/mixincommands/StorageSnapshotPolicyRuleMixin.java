/*
 * Identifies one storage snapshot policy rule by GUID or by name for a picocli command. Picocli
 * fills the option group while parsing, so getGuid must run afterwards. It loads rules through
 * StorageSnapshotPolicyService.getSnapshotPolicyRulesList and resolves the group through
 * Finder.findGuid. No cache is cleared and no field changes, so repeated calls repeat the same
 * lookup.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.StorageSnapshotPolicyRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.StorageSnapshotPolicyRuleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageSnapshotPolicyRuleMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity one, so the command fails to parse unless exactly
     * one of -prg or -prn appears.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public StorageSnapshotPolicyRuleGuidOrName storageSnapshotPolicyRuleGuidOrName;

    public static class StorageSnapshotPolicyRuleGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-prg", "--storage-policy-rule-guid"}, required = true, description = "Storage snapshot policy rule guid", completionCandidates = StorageSnapshotPolicyRuleCandidates.class)
        @Getter
        public String storagePolicyRuleGuid;
        /**
         * Spaces split the value, and arity 1..* keeps taking words until the next option, so -prn
         * keep last 7 gives three entries.
         */
        @picocli.CommandLine.Option(names = {"-prn", "--storage-policy-rule-name"}, required = true, description = "Storage snapshot policy rule name", completionCandidates = StorageSnapshotPolicyRuleCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> storagePolicyRuleName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageSnapshotPolicyRuleMixin()).execute(args);
        }

        /**
         * Joins the entries with one space, turning [keep, last, 7] into keep last 7.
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

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageSnapshotPolicyService.getSnapshotPolicyRulesList(false, true);
        return Finder.findGuid(storageSnapshotPolicyRuleGuidOrName, list);
    }
}
