/*
 * Optional counterpart of the hypervisor storage selector: the guid-or-name group may be left out
 * entirely, and getGuid then returns null without listing anything. When the group was given,
 * getGuid lists the hypervisor storages, resolves the guid through findGuid and clears the group.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorStorageCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorStorageCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorStorageService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class HypervisorStorageNotRequiredMixin implements SingleArgMixin {

    /**
     * Multiplicity 0..1 leaves this field null when neither -hsg nor -hsn is passed, and picocli's
     * default keeps the two options exclusive.
     */
    @ArgGroup(multiplicity = "0..1")
    HypervisorStorageGuidOrName hypervisorStorageGuidOrName;

    @Override
    public String getGuid() {
        if (hypervisorStorageGuidOrName == null) return null;
        List<ICLIPrintableEntity> list = HypervisorStorageService.list(false, true);
        String guid = findGuid(hypervisorStorageGuidOrName, list);
        // Clearing the group makes the lookup one-shot: a second call on the same instance returns
        // null without listing again.
        hypervisorStorageGuidOrName = null;
        return guid;
    }

    static class HypervisorStorageGuidOrName implements GetGuidOrName {

        @Option(names = {"-hsg", "--hv-storage-guid"}, description = "Hypervisor storage guid",
                completionCandidates = HypervisorStorageCandidates.class)
        public String guid;

        /**
         * Neither option is marked required, since the group itself is optional. Name words are
         * split on spaces and joined again with single spaces by getName.
         */
        @Option(names = {"-hsn", "--hv-storage-name"}, description = "Hypervisor storage name",
                completionCandidates = HypervisorStorageCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new HypervisorStorageNotRequiredMixin()).execute(args);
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
