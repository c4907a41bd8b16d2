/*
 * Resolves a storage snapshot policy chosen by GUID or by a multi-word name. Picocli fills the
 * private option group during parsing. getGuid then fetches policies from
 * StorageSnapshotPolicyService on each call and returns what Finder.findGuid gives for that group
 * and list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.StorageSnapshotPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies.StorageSnapshotPolicyCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageSnapshotPolicyMixin implements SingleArgMixin {

    /**
     * Exactly one of -spg or -spn is required, because the group is exclusive with multiplicity
     * one.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private StorageSnapshotPolicyGuidOrName storageSnapshotPolicyGuidOrName;

    private static class StorageSnapshotPolicyGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-spg", "--storage-policy-guid"}, required = true, description = "Storage snapshot policy guid", completionCandidates = StorageSnapshotPolicyCandidates.class)
        public String guid;
        @picocli.CommandLine.Option(names = {"-spn", "--storage-policy-name"}, required = true, description = "Storage snapshot policy name", completionCandidates = StorageSnapshotPolicyCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) { new picocli.CommandLine(new StorageSnapshotPolicyMixin()).execute(args); }

        @Override
        public String getName() { return StringUtils.join(name, " "); }

        @Override
        public String getGuid() { return guid; }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageSnapshotPolicyService.listPolicies(false, true);
        return Finder.findGuid(storageSnapshotPolicyGuidOrName, list);
    }
}
