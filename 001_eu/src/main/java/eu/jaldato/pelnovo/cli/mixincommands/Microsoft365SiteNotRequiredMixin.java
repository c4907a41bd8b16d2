/*
 * Optional Microsoft 365 site selector for picocli commands, taking a site guid, a site name, or
 * nothing. When a group was parsed, getGuid lists sites through Microsoft365EntityService and
 * resolves the group against them with Finder.findGuid. It then sets the group to null, which
 * consumes the selection.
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

public class Microsoft365SiteNotRequiredMixin implements SingleArgMixin {

    /**
     * Multiplicity 0..1 lets the command run without either option; the field then stays null and
     * getGuid returns null without calling the service.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1")
    Microsoft365SiteGuidOrName microsoft365SiteGuidOrName;

    static class Microsoft365SiteGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-msg", "--m365-site-guid"}, description = "Microsoft 365 site guid", completionCandidates = Microsoft365SiteCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-msn", "--m365-site-name"}, description = "Microsoft 365 site name", completionCandidates = Microsoft365SiteCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;


        public static void main(String[] args) {
            new CommandLine(new Microsoft365SiteNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Rejoins the space-split name tokens, so -msn Project Archive becomes "Project
            // Archive"; null if only -msg was used.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        if (microsoft365SiteGuidOrName != null) {
            List<ICLIPrintableEntity> list = Microsoft365EntityService.listSites(false, true);
            String guid = Finder.findGuid(microsoft365SiteGuidOrName, list);
            // Resetting the group means a second call returns null instead of the same guid, so
            // callers must not call this twice expecting the value.
            microsoft365SiteGuidOrName = null;
            return guid;
        } else
            return null;
    }
}
