/*
 * Resolves a hypervisor storage chosen on the command line, by guid or by name, into a guid.
 * Picocli fills the nested option group, and getGuid lists every hypervisor storage through
 * HypervisorStorageService and hands both the list and the group to findGuid, whose result it
 * returns.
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
public class HypervisorStorageMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1, so exactly one of the guid or name options must appear, and
     * picocli rejects the command when neither or both are given.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private HypervisorStorageGuidOrName hypervisorStorageGuidOrName;

    @Override
    public String getGuid() {
        // The list is fetched on each call, so every call to getGuid calls the service again.
        List<ICLIPrintableEntity> list = HypervisorStorageService.list(false, true);
        return findGuid(hypervisorStorageGuidOrName, list);
    }

    private static class HypervisorStorageGuidOrName implements GetGuidOrName {

        @Option(names = {"-hsg", "--hv-storage-guid"}, required = true, description = "Hypervisor storage guid",
                completionCandidates = HypervisorStorageCandidates.class)
        public String guid;

        /**
         * Name words are split on spaces and collected. For example, -hsn my storage gives [my,
         * storage], which getName joins back into my storage.
         */
        @Option(names = {"-hsn", "--hv-storage-name"}, required = true, description = "Hypervisor storage name",
                completionCandidates = HypervisorStorageCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new HypervisorStorageMixin()).execute(args);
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
