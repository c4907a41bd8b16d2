/*
 * Required network selector for picocli commands: the user gives exactly one of a network guid or
 * a network name. getGuid fetches the network list from NetworkService on every call and returns
 * what Finder.findGuid resolves for the parsed group against it.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.NetworkCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.NetworkCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NetworkService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class NetworkMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1 makes picocli reject both options or neither, so this group is
     * set once parsing succeeds.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private NetworkGuidOrName networkGuidOrName;

    private static class NetworkGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-ng", "--network-guid"}, required = true, description = "Network guid", completionCandidates = NetworkCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-nn", "--network-name"}, required = true, description = "Network name", completionCandidates = NetworkCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new NetworkMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Rebuilds a multi-word name from its space-split tokens, e.g. [Lab, Net] gives "Lab
            // Net"; null when only -ng was used.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = NetworkService.list(false, true);
        return Finder.findGuid(networkGuidOrName, list);
    }
}
