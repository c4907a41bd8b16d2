/*
 * Picocli mixin that lets a command name a VM snapshot policy rule by GUID or by a multi-word name
 * and resolves it to a GUID. After parsing, getGuid asks VMSnapshotPolicyService for the policy
 * rules and gives them with the parsed group to Finder.findGuid. Only one lookup method exists
 * here, unlike VMBackupPolicyRuleMixin, which also offers getGuids.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.VMSnapshotPolicyRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.VMSnapshotPolicyRuleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VMSnapshotPolicyRuleMixin implements SingleArgMixin{
    /**
     * The two options exclude each other, and one of them is required.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public VMSnapshotPolicyRuleGuidOrName vmSnapshotPolicyRuleGuidOrName;

    public static class VMSnapshotPolicyRuleGuidOrName implements GetGuidOrName {
        /**
         * The short names -prg and -prn are also used by VMBackupPolicyRuleMixin, so picocli
         * rejects a command that mixes in both.
         */
        @Option(names = {"-prg", "--snap-policy-rule-guid"}, required = true, description = "VM snapshot policy rule guid", completionCandidates = VMSnapshotPolicyRuleCandidates.class)
        @Getter
        public String snapshotPolicyRuleGuid;

        /**
         * For example, "-prn Keep 24 hours" is split into three words and rejoined by getName as
         * "Keep 24 hours".
         */
        @Option(names = {"-prn", "--snap-policy-rule-name"}, required = true, description = "VM snapshot policy rule name", completionCandidates = VMSnapshotPolicyRuleCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> snapshotPolicyRuleName;

        public static void main(String[] args){
            new CommandLine(new VMSnapshotPolicyRuleMixin()).execute(args);
        }

        /**
         * Null when the rule was given by GUID.
         */
        @Override
        public String getName() {
            return StringUtils.join(snapshotPolicyRuleName, " ");
        }
        @Override
        public String getGuid() {
            return snapshotPolicyRuleGuid;
        }
    }

    public String getGuid(){
        // The service list is passed directly, without the List.copyOf step used in
        // VMBackupPolicyRuleMixin.getGuid.
        List<ICLIPrintableEntity> list = VMSnapshotPolicyService.listPolicyRules(false, true);
        return Finder.findGuid(vmSnapshotPolicyRuleGuidOrName, list);
    }

}
