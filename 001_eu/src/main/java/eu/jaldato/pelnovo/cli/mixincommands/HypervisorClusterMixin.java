/*
 * Requires a hypervisor cluster, given by guid or by multi-word name, and resolves it to a guid.
 * After parsing, getGuid lists clusters through HypervisorClusterService.list and lets
 * Finder.findGuid match the parsed group against them. Unlike the backup destination mixins, it
 * clears no completion cache.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorClusterCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorClusterCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class HypervisorClusterMixin implements SingleArgMixin {

    /**
     * With no exclusive attribute, picocli's default of exclusive applies, and multiplicity 1
     * requires exactly one of -hcg and -hcn.
     */
    @ArgGroup(multiplicity = "1")
    HypervisorClusterGuidOrName hypervisorClusterGuidOrName;

    static class HypervisorClusterGuidOrName implements GetGuidOrName {
        @Option(names = {"-hcg", "--hv-cluster-guid"}, required = true, description = "Hypervisor cluster guid", completionCandidates = HypervisorClusterCandidates.class)
        public String guid;

        /**
         * -hcn daily cluster yields [daily, cluster], and getName joins that to "daily cluster".
         */
        @Option(names = {"-hcn", "--hv-cluster-name"}, required = true, description = "Hypervisor cluster name", completionCandidates = HypervisorClusterCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new HypervisorClusterMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        public String getGuid() {
            return guid;
        }
    }

    /**
     * There is no null check here; multiplicity 1 ensures that parsing has filled the group before
     * a command body runs.
     */
    public String getGuid() {
        List<ICLIPrintableEntity> list = HypervisorClusterService.list(false, true);
        return Finder.findGuid(hypervisorClusterGuidOrName, list);
    }
}
