/*
 * Takes an optional hypervisor cluster, given by guid or by multi-word name, and resolves it to a
 * guid, or to null when neither option is given. When the group is present, getGuid lists
 * clusters, lets Finder.findGuid pick the guid, and resets the group to null. The lookup happens
 * once per parse, and no completion cache is touched.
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
public class HypervisorClusterNotRequiredMixin implements SingleArgMixin {

    /**
     * 0..1 lets the command run without a cluster, leaving the field null. The options carry no
     * required flag, so either one is enough on its own.
     */
    @ArgGroup(multiplicity = "0..1")
    HypervisorClusterGuidOrName hypervisorClusterGuidOrName;

    static class HypervisorClusterGuidOrName implements GetGuidOrName {
        @Option(names = {"-hcg", "--hv-cluster-guid"}, description = "Hypervisor cluster guid", completionCandidates = HypervisorClusterCandidates.class)
        public String guid;

        @Option(names = {"-hcn", "--hv-cluster-name"}, description = "Hypervisor cluster name", completionCandidates = HypervisorClusterCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new HypervisorClusterNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        public String getGuid() {
            return guid;
        }
    }

    public String getGuid() {
        if (hypervisorClusterGuidOrName == null) {
            return null;
        }
        // The full cluster list is fetched only when an option was actually given; the early
        // return above avoids the service call otherwise.
        List<ICLIPrintableEntity> list = HypervisorClusterService.list(false, true);
        String guid = Finder.findGuid(hypervisorClusterGuidOrName, list);

        // clear the parsed option state
        hypervisorClusterGuidOrName = null;

        // After the reset, a second call returns null without querying the service, so a caller
        // that needs the guid again must keep this result.
        return guid;
    }
}
