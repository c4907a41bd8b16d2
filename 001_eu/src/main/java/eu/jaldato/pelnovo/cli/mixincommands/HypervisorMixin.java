/*
 * Requires a hypervisor, given by guid or by multi-word name, and resolves it to a guid. The group
 * field and inner class are public with Lombok getters, so commands can also read the raw hvGuid
 * or hvName. getGuid lists hypervisors through HypervisorService and passes them, with the parsed
 * group, to Finder.findGuid. The name it hands over has brackets, parentheses and braces removed.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.HypervisorCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command()
public class HypervisorMixin implements SingleArgMixin {
    /**
     * exclusive with multiplicity 1 makes picocli require exactly one of -hg and -hn.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public HvGuidOrName hypervisorGuidOrName;

    public static class HvGuidOrName implements GetGuidOrName {
        @Option(names = {"-hg", "--hypervisor-guid"}, required = true, description = "Hypervisor guid", completionCandidates = HypervisorCandidates.class)
        @Getter
        public String hvGuid;

        @Option(names = {"-hn", "--hypervisor-name"}, required = true, description = "Hypervisor name", completionCandidates = HypervisorCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        public List<String> hvName;

        public static void main(String[] args) {
            new CommandLine(new HypervisorMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The tokens are joined with single spaces, so -hn esx 1 gives "esx 1". It then deletes
            // every bracket, parenthesis and brace; those characters vanish from names too.
            return StringUtils.defaultString(StringUtils.join(hvName, " ")).replaceAll("[\\[\\](){}]", "");
        }
        public String getGuid() { return hvGuid; }
    }
    /**
     * The lookup runs against the full hypervisor list each time it is called; nothing is cached
     * or reset here.
     */
    public String getGuid() {
        List<ICLIPrintableEntity> list = HypervisorService.listHypervisors(false, true);
        return Finder.findGuid(hypervisorGuidOrName, list);
    }

}
