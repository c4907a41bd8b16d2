/*
 * Resolves a Microsoft 365 provider application, given by a -mag guid or a -man name, into a guid.
 * getGuid fetches the application list from Microsoft365ProviderService and passes it, with the
 * parsed option group, to findGuid, which produces the returned guid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365ProviderApplicationCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365ProviderApplicationCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365ProviderApplicationMixin implements SingleArgMixin {

    /**
     * Exactly one of -mag or -man must appear; the group can neither be empty nor hold both.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365ProviderApplicationGuidOrName microsoft365ProviderApplicationGuidOrName;

    @Override
    public String getGuid() {
        // The application list is requested afresh each time getGuid runs.
        List<ICLIPrintableEntity> list = Microsoft365ProviderService.getCloudServiceProvidersApplicationList(false, true);
        return findGuid(microsoft365ProviderApplicationGuidOrName, list);
    }

    /**
     * Lombok generates getters named after the fields. The GetGuidOrName methods are the explicit
     * getName and getGuid below.
     */
    @Getter
    private static class Microsoft365ProviderApplicationGuidOrName implements GetGuidOrName {

        @Option(names = {"-mag", "--m365-provider-application-guid"}, required = true, description = "Microsoft 365 provider application guid",
                completionCandidates = Microsoft365ProviderApplicationCandidates.class)
        public String microsoft365ApplicationGuid;

        /**
         * Name words are split on spaces. For example, -man backup app gives [backup, app], which
         * getName rejoins as backup app.
         */
        @Option(names = {"-man", "--m365-provider-application-name"}, required = true, description = "Microsoft 365 provider application name",
                completionCandidates = Microsoft365ProviderApplicationCandidatesByName.class, split = " ", arity = "1..*")
        List<String> microsoft365ApplicationName;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365ProviderApplicationMixin()).execute(args);
        }

        @Override
        public String getName() {
            return join(microsoft365ApplicationName, " ");
        }

        @Override
        public String getGuid() {
            return microsoft365ApplicationGuid;
        }
    }
}
