/*
 * Optional Microsoft 365 user selector for picocli commands: the user may give a user guid, a user
 * name, or neither. When a group was parsed, getGuid lists users through Microsoft365EntityService
 * and resolves the group with Finder.findGuid. It then discards the group, so later calls return
 * null.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365UserCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365UserCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

public class Microsoft365UserNotRequiredMixin implements SingleArgMixin {

    /**
     * Multiplicity 0..1 allows neither option; picocli then leaves this field null, and getGuid
     * returns null without listing users.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1")
    Microsoft365SiteGuidOrName microsoft365UserGuidOrName;

    static class Microsoft365SiteGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-mug", "--m365-user-guid"}, description = "Microsoft 365 user guid", completionCandidates = Microsoft365UserCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-mun", "--m365-user-name"}, description = "Microsoft 365 user name", completionCandidates = Microsoft365UserCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;


        public static void main(String[] args) {
            new CommandLine(new Microsoft365UserNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Rejoins space-split tokens with single spaces, so [Jo, Lee] gives "Jo Lee". If only
            // -mug was passed, name is null and so is the result.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        if (microsoft365UserGuidOrName != null) {
            List<ICLIPrintableEntity> list = Microsoft365EntityService.listUsers(false, true);
            String guid = Finder.findGuid(microsoft365UserGuidOrName, list);
            // Clearing the group makes later calls return null without a service fetch, so callers
            // must hold onto this first result.
            microsoft365UserGuidOrName = null;
            return guid;
        } else
            return null;
    }
}
