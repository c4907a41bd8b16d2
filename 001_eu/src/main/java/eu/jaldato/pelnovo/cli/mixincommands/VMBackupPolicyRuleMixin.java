/*
 * Picocli mixin for choosing a VM backup policy rule by GUID or by a multi-word name. After
 * parsing, both getGuid and getGuids list the policy rules through VMBackupPolicyService and hand
 * the parsed group to Finder. getGuid asks Finder.findGuid for one GUID, while getGuids asks
 * Finder.findGuids for a list. Each method fetches the rules itself, so calling both makes two
 * service calls.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.VmBackupPolicyRuleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.VmBackupPolicyRuleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VMBackupPolicyRuleMixin implements SingleArgMixin {
    /**
     * One, and only one, of the two options has to be supplied.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public VMBackupPolicyRuleGuidOrName vmBackupPolicyRuleGuidOrName;

    public static class VMBackupPolicyRuleGuidOrName implements GetGuidOrName {
        /**
         * The short names -prg and -prn are also used by VMSnapshotPolicyRuleMixin, so picocli
         * rejects a command that mixes in both.
         */
        @Option(names = {"-prg", "--backup-policy-rule-guid"}, required = true, description = "VM backup policy rule guid", completionCandidates = VmBackupPolicyRuleCandidates.class)
        @Getter
        public String backupPolicyRuleGuid;

        /**
         * "-prn Keep 7 days" is split into three words, which getName joins back to "Keep 7 days".
         */
        @Option(names = {"-prn", "--backup-policy-rule-name"}, required = true, description = "VM backup policy rule name", completionCandidates = VmBackupPolicyRuleCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> backupPolicyRuleName;

        public static void main(String[] args){
            new CommandLine(new VMBackupPolicyRuleMixin()).execute(args);
        }

        /**
         * Gives null when the rule was chosen by GUID.
         */
        @Override
        public String getName() {
            return StringUtils.join(backupPolicyRuleName, " ");
        }
        @Override
        public String getGuid() {
            return backupPolicyRuleGuid;
        }
    }

    public String getGuid(){
        List<ICLIPrintableEntity> list = VMBackupPolicyService.listPolicyRules(false, true);
        // List.copyOf passes an unmodifiable copy and throws NullPointerException if the list or
        // any element in it is null.
        return Finder.findGuid(vmBackupPolicyRuleGuidOrName, List.copyOf(list));
    }

    /**
     * Returns a list instead of a single GUID. It passes the service list straight to
     * Finder.findGuids, without the copy that getGuid makes.
     */
    public List<String> getGuids() {
        List<ICLIPrintableEntity> list = VMBackupPolicyService.listPolicyRules(false, true);
        return Finder.findGuids(vmBackupPolicyRuleGuidOrName, list);
    }
}
