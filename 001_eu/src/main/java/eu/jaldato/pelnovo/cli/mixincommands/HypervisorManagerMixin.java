/*
 * Requires a hypervisor manager, given by guid or by multi-word name, and resolves it to a guid.
 * Unlike most mixins here, it does not implement SingleArgMixin, and its group field and inner
 * class are public, so other code can read hvmGuid or hvmName directly. getGuid lists managers and
 * passes them, with the group, to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorManagerCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorManagerCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * parentName is the command name used when the class runs on its own through the inner main; the
 * subcommands list is empty.
 */
@Command(name = "parentName", subcommands = {
})
public class HypervisorManagerMixin {
    @ArgGroup(exclusive = true, multiplicity = "1")
    public HvmGuidOrName hypervisorManagerGuidOrName;

    public static class HvmGuidOrName implements GetGuidOrName{
        @Option(names = {"-hvmg", "--hypervisor-manager-guid"}, required = true, description = "Hypervisor manager guid", completionCandidates = HypervisorManagerCandidates.class)
        @Getter
        public String hvmGuid;

        @Option(names = {"-hvmn", "--hypervisor-manager-name"}, required = true, description = "Hypervisor manager name", completionCandidates = HypervisorManagerCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        public List<String> hvmName;

        public static void main(String[] args) {
            new CommandLine(new HypervisorManagerMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The tokens are joined with single spaces, so -hvmn vc 01 gives "vc 01". The regex then
            // strips brackets, parentheses and braces; such characters inside a name are removed too.
            return StringUtils.defaultString(StringUtils.join(hvmName, " ")).replaceAll("[\\[\\](){}]", "");
        }
        public String getGuid() { return hvmGuid; }
    }
    // There is no null check on the group; multiplicity 1 means picocli has filled it once parsing
    // succeeds.
    public String getGuid() {
        List<ICLIPrintableEntity> list = HypervisorManagerService.listHypervisorManagers(false, true);
        return Finder.findGuid(hypervisorManagerGuidOrName, list);
    }
}
