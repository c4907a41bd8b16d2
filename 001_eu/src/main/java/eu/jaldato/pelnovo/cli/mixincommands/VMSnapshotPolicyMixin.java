/*
 * Picocli mixin for choosing one VM snapshot policy by GUID or by a multi-word name and converting
 * it to a GUID. Parsing fills one field of the nested group. getGuid then lists the snapshot
 * policies through VMSnapshotPolicyService and passes the group and the list to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.VMSnapshotPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.VMSnapshotPolicyCandidatesByName;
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
public class VMSnapshotPolicyMixin implements SingleArgMixin{

    /**
     * Exactly one option is required, so the group is set after a successful parse.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public VmSnapshotPolicyGuidOrName vmSnapshotPolicyGuidOrName;

    public static class VmSnapshotPolicyGuidOrName implements GetGuidOrName {

        /**
         * The short names -pg and -pn match those of VMBackupPolicyMixin, so only one of the two
         * mixins can be used in a command.
         */
        @Option(names = {"-pg", "--snap-policy-guid"}, required = true, description = "VM snapshot policy guid", completionCandidates = VMSnapshotPolicyCandidates.class)
        @Getter
        public String snapshotPolicyGuid;

        /**
         * Each argument is split on spaces: "-pn Hourly Snap" gives ["Hourly", "Snap"].
         */
        @Option(names = {"-pn", "--snap-policy-name"}, required = true, description = "VM snapshot policy name", completionCandidates = VMSnapshotPolicyCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> snapshotPolicyName;

        public static void main(String[] args){
            new CommandLine(new VMSnapshotPolicyMixin()).execute(args);
        }

        /**
         * Joins the words with single spaces; null when the GUID was supplied.
         */
        @Override
        public String getName() {
            return StringUtils.join(snapshotPolicyName, " ");
        }
        @Override
        public String getGuid() {
            return snapshotPolicyGuid;
        }
    }

    public String getGuid(){
        // The policy list is fetched fresh on every call.
        List<ICLIPrintableEntity> list = VMSnapshotPolicyService.list(false, true);
        return Finder.findGuid(vmSnapshotPolicyGuidOrName, list);
    }
}
