/*
 * Picocli mixin that lets a command choose one VM backup policy by GUID or by a multi-word name
 * and turns the choice into a GUID. Picocli fills the nested group during parsing. getGuid then
 * lists the policies through VMBackupPolicyService and resolves the group against that list with
 * Finder.findGuid. Call getGuid only after a successful parse.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.VmBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.VmBackupPolicyCandidatesByName;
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
public class VMBackupPolicyMixin implements SingleArgMixin{

    /**
     * Exactly one of -pg or -pn must be present.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public VmBackupPolicyGuidOrName vmBackupPolicyGuidOrName;

    public static class VmBackupPolicyGuidOrName implements GetGuidOrName {

        /**
         * The short names -pg and -pn are also used by VMSnapshotPolicyMixin, so picocli rejects a
         * command that mixes in both.
         */
        @Option(names = {"-pg", "--policy-guid"}, required = true, description = "VM backup policy guid", completionCandidates = VmBackupPolicyCandidates.class)
        @Getter
        public String policyGuid;

        /**
         * Multi-word names are split on spaces and rejoined by getName, so "-pn Daily Gold" gives
         * "Daily Gold".
         */
        @Option(names = {"-pn", "--policy-name"}, required = true, description = "VM backup policy name", completionCandidates = VmBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> policyName;

        /**
         * Parses args against the options of a new outer mixin through picocli's execute.
         */
        public static void main(String[] args){
            new CommandLine(new VMBackupPolicyMixin()).execute(args);
        }

        /**
         * Null if only the GUID option was used.
         */
        @Override
        public String getName() {
            return StringUtils.join(policyName, " ");
        }
        @Override
        public String getGuid() {
            return policyGuid;
        }
    }

    public String getGuid(){
        // The policy list is fetched on each call.
        List<ICLIPrintableEntity> list = VMBackupPolicyService.listPolicies(false, true);
        return Finder.findGuid(vmBackupPolicyGuidOrName, list);
    }
}
