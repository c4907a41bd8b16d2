/*
 * Required Microsoft 365 team selector for picocli commands: exactly one of a team guid or a team
 * name must be given. On each call, getGuid asks Microsoft365EntityService for the team list and
 * returns what Finder.findGuid yields for the parsed group against that list.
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

@CommandLine.Command
public class Microsoft365TeamsMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1 means picocli fails parsing unless exactly one of -mtg or -mtn
     * is present, so this field is non-null after a successful parse.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365TeamGuidOrName microsoft365TeamGuidOrName;

    private static class Microsoft365TeamGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-mtg", "--m365-team-guid"}, required = true, description = "Microsoft 365 team guid", completionCandidates = Microsoft365TeamCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-mtn", "--m365-team-name"}, required = true, description = "Microsoft 365 team name", completionCandidates = Microsoft365TeamCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            // Entry point that parses the arguments with picocli against a new outer mixin
            // instance.
            new CommandLine(new Microsoft365TeamsMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The name option splits on spaces with arity 1..*, so -mtn Ops Team gives [Ops,
            // Team], and this join returns "Ops Team".
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = Microsoft365EntityService.listTeams(false, true);
        return Finder.findGuid(microsoft365TeamGuidOrName, list);
    }
}
