/*
 * Lets a command pick one or more virtual machines by guid, by name, or both, and resolves the
 * choice to guids. Picocli fills the nested group. getGuid and getGuids each fetch the full
 * virtual machine list from VirtualMachineService and pass it with the group to Finder: one asks
 * for a single guid, the other for a list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.VmCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.VmCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VirtualMachineMixin implements SingleArgMixin, MultipleArgsMixin {

    /**
     * The group is non-exclusive with multiplicity 1, so it must appear, and -vg and -vn may be
     * combined in it.
     */
    @ArgGroup(exclusive = false, multiplicity = "1")
    public VirtualMachineGuidOrName virtualMachineGuidOrName;

    public static class VirtualMachineGuidOrName implements GetGuidOrName {

        /**
         * Takes one or more guids after the option. getGuid below joins them with spaces, so [g1,
         * g2] becomes "g1 g2".
         */
        @Getter
        @Option(names = {"-vg", "--virtual-machine-guid"}, description = "Virtual machine guid", completionCandidates = VmCandidates.class, arity = "1..*")
        List<String> vmGuid;

        @Getter
        @Option(names = {"-vn", "--virtual-machine-name"}, description = "Virtual machine name", completionCandidates = VmCandidatesByName.class, split = " ", arity = "1..*")
        List<String> vmName;

        public static void main(String[] args) {
            new CommandLine(new VirtualMachineMixin()).execute(args);
        }

        @Override
        public String getName() {
            // StringUtils.join returns null when no name was given. Otherwise it joins the split
            // words, so [web, 01] becomes "web 01".
            return StringUtils.join(vmName, " ");
        }

        @Override
        public String getGuid() {
            return StringUtils.join(vmGuid, " ");
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = VirtualMachineService.list(false, true);
        return Finder.findGuid(virtualMachineGuidOrName, list);
    }

    @Override
    public List<String> getGuids() {
        // This repeats the same fetch as getGuid, so calling both methods queries the service
        // twice.
        List<ICLIPrintableEntity> list = VirtualMachineService.list(false, true);
        return Finder.findGuids(virtualMachineGuidOrName, list);
    }
}
