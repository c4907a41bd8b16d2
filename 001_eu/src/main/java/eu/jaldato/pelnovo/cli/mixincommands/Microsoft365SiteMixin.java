/*
 * Required Microsoft 365 site selector for picocli commands: exactly one of a site guid or a site
 * name must be given. Each call to getGuid fetches all sites from Microsoft365EntityService. It
 * passes that list with the parsed group to Finder.findGuid and returns the result unchanged.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365SiteCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365SiteCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class Microsoft365SiteMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1 makes picocli reject the command when both options or neither
     * are given, so this field is set whenever parsing succeeds.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365SiteGuidOrName microsoft365SiteGuidOrName;

    private static class Microsoft365SiteGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-msg", "--m365-site-guid"}, required = true, description = "Microsoft 365 site guid", completionCandidates = Microsoft365SiteCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-msn", "--m365-site-name"}, required = true, description = "Microsoft 365 site name", completionCandidates = Microsoft365SiteCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            // Entry point that runs picocli over a new outer mixin instance with the given
            // arguments.
            new CommandLine(new Microsoft365SiteMixin()).execute(args);
        }

        @Override
        public String getName() {
            // A name with spaces arrives as several tokens; joining rebuilds it, e.g. -msn Sales
            // Hub yields "Sales Hub".
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = Microsoft365EntityService.listSites(false, true);
        return Finder.findGuid(microsoft365SiteGuidOrName, list);
    }
}
