/*
 * Required network interface card selector for picocli commands: exactly one of a guid or a name
 * must be given. On each call, getGuid fetches all interface cards from
 * NetworkInterfaceCardService. It passes them with the parsed group to Finder.findGuid and returns
 * that result.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.NetworkCardInterfaceCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.NetworkCardInterfaceCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NetworkInterfaceCardService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class NetworkCardInterfaceMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1 means picocli fails unless exactly one of -nig or -nin is
     * present, so this field is non-null after parsing.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private NetworkGuidOrName networkInterfaceGuidOrName;

    private static class NetworkGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-nig", "--net-interface-guid"}, required = true, description = "Network card interface guid", completionCandidates = NetworkCardInterfaceCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-nin", "--net-interface-name"}, required = true, description = "Network card interface name", completionCandidates = NetworkCardInterfaceCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            // Entry point that parses the arguments with picocli against a new outer mixin
            // instance.
            new CommandLine(new NetworkCardInterfaceMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The name option splits on spaces, so -nin Uplink Port A yields [Uplink, Port, A],
            // and this returns "Uplink Port A". Null if only the guid was passed.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = NetworkInterfaceCardService.list(false, true);
        return Finder.findGuid(networkInterfaceGuidOrName, list);
    }
}
