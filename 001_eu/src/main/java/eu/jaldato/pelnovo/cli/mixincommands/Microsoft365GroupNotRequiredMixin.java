/*
 * Optional Microsoft 365 group selector: when neither -mrg nor -mrn is passed, getGuid returns
 * null and lists nothing. Otherwise it fetches the group list from Microsoft365EntityService,
 * resolves the guid through findGuid and then drops the parsed group.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365GroupCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.m365.Microsoft365GroupCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

public class Microsoft365GroupNotRequiredMixin implements SingleArgMixin {

    /**
     * Multiplicity 0..1 leaves this field null when the group is absent, which getGuid checks
     * before anything else.
     */
    @ArgGroup(exclusive = true, multiplicity = "0..1")
    Microsoft365GroupGuidOrName microsoft365GroupGuidOrName;

    @Override
    public String getGuid() {
        if (microsoft365GroupGuidOrName != null) {
            List<ICLIPrintableEntity> list = Microsoft365EntityService.listGroups(false, true);
            String guid = findGuid(microsoft365GroupGuidOrName, list);
            // Nulling the group means only the first getGuid call resolves anything. Later calls
            // on the same instance take the else branch and return null.
            microsoft365GroupGuidOrName = null;
            return guid;
        } else {
            return null;
        }
    }

    static class Microsoft365GroupGuidOrName implements GetGuidOrName {

        @Option(names = {"-mrg", "--m365-group-guid"}, description = "Microsoft 365 group guid",
                completionCandidates = Microsoft365GroupCandidates.class)
        public String guid;

        /**
         * Neither option is required on its own, since the whole group is optional. Name words
         * split on spaces are rejoined by getName, so [sales, team] becomes sales team.
         */
        @Option(names = {"-mrn", "--m365-group-name"}, description = "Microsoft 365 group name",
                completionCandidates = Microsoft365GroupCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365GroupNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            return join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

}
