/*
 * Resolves a Microsoft 365 provider, given by a -mpg guid or a -mpn name, into a guid. getGuid
 * fetches the provider list from Microsoft365ProviderService and hands it, with the parsed
 * options, to findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365ProviderCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365ProviderCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365ProviderMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity 1, so picocli demands exactly one of -mpg or -mpn.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365ProviderGuidOrName microsoft365ProviderGuidOrName;

    @Override
    public String getGuid() {
        // The list is fetched on each call, so the lookup sees the provider list as the service
        // returns it at that moment.
        List<ICLIPrintableEntity> list = Microsoft365ProviderService.serviceProvidersList(false, true);
        return findGuid(microsoft365ProviderGuidOrName, list);
    }

    private static class Microsoft365ProviderGuidOrName implements GetGuidOrName {

        @Option(names = {"-mpg", "--m365-provider-guid"}, required = true, description = "Microsoft 365 provider guid",
                completionCandidates = Microsoft365ProviderCandidates.class)
        public String guid;

        /**
         * Several words are accepted and split on spaces, and getName joins them back, so [north,
         * region] becomes north region.
         */
        @Option(names = {"-mpn", "--m365-provider-name"}, required = true, description = "Microsoft 365 provider name",
                completionCandidates = Microsoft365ProviderCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365ProviderMixin()).execute(args);
        }

        @Override
        public String getName() {
            return join(name, " ");
        }

        @Override
        public String getGuid() {
            // Returns the guid exactly as given on the command line; resolving it against the list
            // is left to findGuid.
            return guid;
        }
    }
}
