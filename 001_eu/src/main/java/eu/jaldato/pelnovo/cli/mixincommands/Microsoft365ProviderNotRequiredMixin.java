/*
 * Optional Microsoft 365 provider selector for picocli commands: the user may pass a provider
 * guid, a provider name, or neither. getGuid fetches the provider list from
 * Microsoft365ProviderService and hands it to Finder.findGuid together with the parsed group. It
 * then drops the group, so only the first call can return a guid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365ProviderCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365ProviderCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

public class Microsoft365ProviderNotRequiredMixin implements SingleArgMixin {

    /**
     * With multiplicity 0..1, picocli leaves this field null when neither option appears, which is
     * the case getGuid checks first. Exclusive stops both options from being given together.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1")
    Microsoft365ProviderGuidOrName microsoft365ProviderGuidOrName;

    static class Microsoft365ProviderGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-mpg", "--m365-provider-guid"}, description = "Microsoft 365 provider guid", completionCandidates = Microsoft365ProviderCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-mpn", "--m365-provider-name"}, description = "Microsoft 365 provider name", completionCandidates = Microsoft365ProviderCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;


        public static void main(String[] args) {
            new CommandLine(new Microsoft365ProviderNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Name tokens are split on spaces and collected, then rejoined with single spaces:
            // -mpn Main Tenant gives [Main, Tenant] and then "Main Tenant". Returns null when only
            // the guid was given.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        if (microsoft365ProviderGuidOrName != null) {
            List<ICLIPrintableEntity> list = Microsoft365ProviderService.serviceProvidersList(false, true);
            String guid = Finder.findGuid(microsoft365ProviderGuidOrName, list);
            // Once cleared, any later call on this instance returns null without fetching again,
            // so callers must keep this result.
            microsoft365ProviderGuidOrName = null;
            return guid;
        } else
            return null;
    }
}
