/*
 * Optional virtual machine selector by guid or name, resolved to guids on demand. When no option
 * is given, the group field stays null and the getters return null or an empty list without
 * querying VirtualMachineService. Otherwise they fetch the list, pass it with the group to Finder,
 * and then clear the group. The selection is thus consumed: a second call to either getter behaves
 * as if no option had been given.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.VmCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.VmCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VirtualMachineNotRequiredMixin implements SingleArgMixin, MultipleArgsMixin {

    /**
     * A multiplicity starting at 0 makes the group optional, which is what the null checks in both
     * getters rely on.
     */
    @ArgGroup(exclusive = false, multiplicity = "0..*")
    public VirtualMachineGuidOrName virtualMachineGuidOrName;

    static class VirtualMachineGuidOrName implements GetGuidOrName {

        /**
         * There is no split or arity here, unlike the required variant, so each occurrence of -vg
         * adds one value to the list.
         */
        @Option(names = {"-vg", "--virtual-machine-guid"}, description = "Virtual machine guid",
                completionCandidates = VmCandidates.class)
        List<String> guid;

        @Option(names = {"-vn", "--virtual-machine-name"}, description = "Virtual machine name",
                completionCandidates = VmCandidatesByName.class)
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new VirtualMachineNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return StringUtils.join(guid, " ");
        }
    }

    @Override
    public String getGuid() {
        if (virtualMachineGuidOrName == null) return null;
        List<ICLIPrintableEntity> list = VirtualMachineService.list(false, true);
        String guid = Finder.findGuid(virtualMachineGuidOrName, list);
        // Clearing the group makes this a one-shot read: calling getGuids after getGuid now
        // returns an empty list.
        virtualMachineGuidOrName = null;
        return guid;
    }

    @Override
    public List<String> getGuids() {
        // List.of() is immutable, so callers cannot add to the empty result.
        if (virtualMachineGuidOrName == null) return List.of();
        List<ICLIPrintableEntity> list = VirtualMachineService.list(false, true);
        List<String> guids = Finder.findGuids(virtualMachineGuidOrName, list);
        virtualMachineGuidOrName = null;
        return guids;
    }
}
