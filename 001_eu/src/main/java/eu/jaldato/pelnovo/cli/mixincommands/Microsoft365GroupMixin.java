/*
 * Resolves a Microsoft 365 group, given by a -mrg guid or a -mrn name, into a guid. getGuid lists
 * the groups through Microsoft365EntityService and lets findGuid match the parsed options against
 * that list.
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
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365GroupMixin implements SingleArgMixin {

    /**
     * Exactly one of -mrg or -mrn is required, and picocli fails parsing when none or both are
     * given.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private Microsoft365GroupGuidOrName microsoft365GroupGuidOrName;

    @Override
    public String getGuid() {
        // The group list is fetched on every getGuid call.
        List<ICLIPrintableEntity> list = Microsoft365EntityService.listGroups(false, true);
        return findGuid(microsoft365GroupGuidOrName, list);
    }

    private static class Microsoft365GroupGuidOrName implements GetGuidOrName {

        /**
         * getGuid returns the guid string as typed, and findGuid decides how it is used against
         * the list.
         */
        @Option(names = {"-mrg", "--m365-group-guid"}, required = true, description = "Microsoft 365 group guid",
                completionCandidates = Microsoft365GroupCandidates.class)
        public String guid;

        /**
         * Name words are split on spaces. For example, -mrn sales team gives [sales, team], which
         * getName joins with single spaces into sales team.
         */
        @Option(names = {"-mrn", "--m365-group-name"}, required = true, description = "Microsoft 365 group name",
                completionCandidates = Microsoft365GroupCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365GroupMixin()).execute(args);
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
