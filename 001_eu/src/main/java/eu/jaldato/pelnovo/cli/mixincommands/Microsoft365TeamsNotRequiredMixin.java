/*
 * Optional Microsoft 365 team selector for picocli commands: the user may pass a team guid, a team
 * name, or neither. If the group was parsed, getGuid fetches teams from Microsoft365EntityService
 * and resolves the group with Finder.findGuid. Afterwards it clears the group, so only the first
 * call yields a guid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365TeamCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365TeamCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

public class Microsoft365TeamsNotRequiredMixin implements SingleArgMixin {

    /**
     * Picocli instantiates this group only when -mtg or -mtn matched; otherwise it stays null, and
     * getGuid skips the service call.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1")
    Microsoft365TeamGuidOrName microsoft365TeamGuidOrName;

    static class Microsoft365TeamGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-mtg", "--m365-team-guid"}, description = "Microsoft 365 team guid", completionCandidates = Microsoft365TeamCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-mtn", "--m365-team-name"}, description = "Microsoft 365 team name", completionCandidates = Microsoft365TeamCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;


        public static void main(String[] args) {
            new CommandLine(new Microsoft365TeamsNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Joins the split tokens back with single spaces, e.g. [Field, Crew] becomes "Field
            // Crew". Null when only the guid was given.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        if (microsoft365TeamGuidOrName != null) {
            List<ICLIPrintableEntity> list = Microsoft365EntityService.listTeams(false, true);
            String guid = Finder.findGuid(microsoft365TeamGuidOrName, list);
            // After clearing, any further call on this instance returns null, so the first
            // returned guid must be kept by the caller.
            microsoft365TeamGuidOrName = null;
            return guid;
        } else
            return null;
    }
}
