/*
 * Required Microsoft 365 user selector for picocli commands: exactly one of a user guid or a user
 * name must be given. Each getGuid call fetches the user list from Microsoft365EntityService and
 * returns Finder.findGuid's result for the parsed group against that list.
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

@CommandLine.Command
public class Microsoft365UserMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1 makes picocli reject input with both options or neither, so
     * this group exists after a successful parse.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    Microsoft365SiteGuidOrName microsoft365UserGuidOrName;

    static class Microsoft365SiteGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-mug", "--m365-user-guid"}, required = true, description = "Microsoft365 user guid", completionCandidates = Microsoft365UserCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-mun", "--m365-user-name"}, required = true, description = "Microsoft365 user name", completionCandidates = Microsoft365UserCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            // Entry point that runs picocli over a new outer mixin instance with the given
            // arguments.
            new CommandLine(new Microsoft365UserMixin()).execute(args);
        }

        @Override
        public String getName() {
            // A name typed as several words is split into tokens and rejoined here, e.g. -mun Ana
            // Silva gives "Ana Silva".
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = Microsoft365EntityService.listUsers(false, true);
        return Finder.findGuid(microsoft365UserGuidOrName, list);
    }
}
