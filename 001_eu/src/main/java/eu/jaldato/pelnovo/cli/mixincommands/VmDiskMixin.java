/*
 * Requires one VM disk, given by guid or by a name that may span several words, and resolves it to
 * a guid or, through getGuids, to a list of guids. Both methods fetch disks from
 * VirtualMachineDiskController and copy them into a list typed as ICLIPrintableEntity. They then
 * pass that list, together with the picocli-filled group, to Finder.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.VmDiskCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.VmDiskCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.VirtualMachineDiskController;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VmDiskMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity 1, so exactly one of -dg or -dn must appear.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public VmDiskGuidOrName vmDiskGuidOrName;

    public static class VmDiskGuidOrName implements GetGuidOrName {

        @Getter
        @Option(names = {"-dg", "--disk-guid"}, required = true, description = "VM disk guid",
                completionCandidates = VmDiskCandidates.class)
        public String vmDiskGuid;

        /**
         * Names are split on spaces, so `-dn data disk` is kept as [data, disk] and getName yields
         * "data disk".
         */
        @Getter
        @Option(names = {"-dn", "--disk-name"}, required = true, description = "VM disk name",
                completionCandidates = VmDiskCandidatesByName.class, split = " ", arity = "1..*")
        List<String> vmDiskName;

        public static void main(String[] args) {
            new CommandLine(new VmDiskMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(vmDiskName, " ");
        }

        @Override
        public String getGuid() {
            return vmDiskGuid;
        }
    }

    @Override
    public String getGuid() {
        // Copying into a new ArrayList of ICLIPrintableEntity gives Finder a list of the element
        // type it takes.
        var list = new ArrayList<ICLIPrintableEntity>(VirtualMachineDiskController.list(null));
        return Finder.findGuid(vmDiskGuidOrName, list);
    }

    public List<String> getGuids() {
        // This fetches and copies again rather than sharing a list with getGuid, so each call
        // works on a fresh disk listing.
        var list = new ArrayList<ICLIPrintableEntity>(VirtualMachineDiskController.list(null));
        return Finder.findGuids(vmDiskGuidOrName, list);
    }
}
