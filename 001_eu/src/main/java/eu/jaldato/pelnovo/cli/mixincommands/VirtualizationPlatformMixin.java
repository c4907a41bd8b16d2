/*
 * Requires the user to name exactly one virtualization platform, by guid or by a name that may
 * span several words, and resolves it to a guid. getGuid asks HypervisorManagerService for the
 * platform list. It then hands that list, together with the picocli-filled group, to
 * Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules.VMPlatformInstancesCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules.VMPlatformInstancesCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@CommandLine.Command
public class VirtualizationPlatformMixin implements SingleArgMixin {

    /**
     * ArgGroup is exclusive by default, so with multiplicity 1 exactly one of -vpg or -vpn must be
     * given. Picocli fills this private field by reflection.
     */
    @ArgGroup(multiplicity = "1")
    private VirtualizationPlatformGuidOrName virtualizationPlatformGuidOrName;

    private static class VirtualizationPlatformGuidOrName implements GetGuidOrName {

        @Getter
        @Option(names = {"-vpg", "--virtualization-platform-guid"}, required = true, description = "Virtualization platform guid",
                completionCandidates = VMPlatformInstancesCandidates.class)
        public String platformGuid;

        /**
         * With split on spaces and arity 1..*, `-vpn lab cluster` is stored as [lab, cluster], and
         * getName returns "lab cluster".
         */
        @Getter
        @Option(names = {"-vpn", "--virtualization-platform-name"}, required = true, description = "Virtualization platform name",
                completionCandidates = VMPlatformInstancesCandidatesByName.class, split = " ", arity = "1..*")
        List<String> platformName;

        public static void main(String[] args) {
            new CommandLine(new VirtualizationPlatformMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(platformName, " ");
        }

        @Override
        public String getGuid() {
            return platformGuid;
        }
    }

    @Override
    public String getGuid() {
        // This list call takes no flags. The full platform list is fetched again on each call
        // before matching.
        List<ICLIPrintableEntity> list = HypervisorManagerService.getVirtualizationPlatformsList();
        return Finder.findGuid(virtualizationPlatformGuidOrName, list);
    }
}
