/*
 * Lets a command name a hypervisor cluster by uuid or by multi-word name, and resolves it to the
 * cluster guid. The inner group's getGuid does not return the uuid; it asks
 * HypervisorClusterService.getByUuid for the cluster and takes that cluster's guid. The outer
 * getGuid lists all clusters and hands them, with the group, to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.HypervisorClusterCandidatesByUuid;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorClusterCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class HypervisorClusterByUuidMixin implements SingleArgMixin {

    /**
     * exclusive is not given, and picocli defaults it to true, so exactly one of -hcu and -hcn
     * must appear.
     */
    @ArgGroup(multiplicity = "1")
    HypervisorClusterUuidOrName hypervisorClusterUuidOrName;

    static class HypervisorClusterUuidOrName implements GetGuidOrName {
        @Option(names = {"-hcu", "--hv-cluster-uuid"}, required = true, description = "Hypervisor cluster uuid", completionCandidates = HypervisorClusterCandidatesByUuid.class)
        @Getter
        public String uuid;

        /**
         * -hcn is also declared by HypervisorClusterMixin and HypervisorClusterNotRequiredMixin.
         * Picocli requires unique option names, so at most one of these mixins can be added to a
         * command.
         */
        @Option(names = {"-hcn", "--hv-cluster-name"}, required = true, description = "Hypervisor cluster name", completionCandidates = HypervisorClusterCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new HypervisorClusterByUuidMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            // The uuid is translated to a guid here, which costs one service call, so callers of
            // GetGuidOrName see a guid even when the user typed a uuid.
            return HypervisorClusterService.getByUuid(uuid).getGuid();
        }
    }

    public String getGuid() {
        List<ICLIPrintableEntity> list = HypervisorClusterService.list(false, true);
        return Finder.findGuid(hypervisorClusterUuidOrName, list);
    }
}
