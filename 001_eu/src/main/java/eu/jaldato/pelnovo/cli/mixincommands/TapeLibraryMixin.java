/*
 * Picocli mixin that lets a command pick one tape library either by GUID or by a name that may
 * span several words, and reduces that choice to one GUID. Picocli fills the nested group while
 * parsing. getGuid then fetches the tape library list from TapeInfrastructureService and passes
 * the group and the list to Finder.findGuid. Parsing must therefore finish before getGuid is
 * called.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeLibraryCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeLibraryCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class TapeLibraryMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1, so exactly one of the GUID or name options must be given, and
     * the field is set once parsing succeeds.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public TapeLibraryGuidOrName tapeLibraryGuidOrName;

    public static class TapeLibraryGuidOrName implements GetGuidOrName {
        @Option(names = {"-tlg", "--tape-library-guid"}, required = true, description = "Tape library guid", completionCandidates = TapeLibraryCandidates.class)
        @Getter
        private String tapeLibraryGuid;

        /**
         * Each argument is split on spaces, and getName rejoins the words, so "-tln Main Library"
         * yields "Main Library".
         */
        @Option(names = {"-tln", "--tape-library-name"}, required = true, description = "Tape library name", completionCandidates = TapeLibraryCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        private List<String> tapeLibraryName;

        public static void main(String[] args) {
            new CommandLine(new TapeLibraryMixin()).execute(args);
        }

        /**
         * Returns null when the GUID option was used instead, because StringUtils.join gives null
         * for a null list.
         */
        @Override
        public String getName() {
            return StringUtils.join(tapeLibraryName, " ");
        }

        @Override
        public String getGuid() {
            return tapeLibraryGuid;
        }
    }

    @Override
    public String getGuid() {
        // The list is fetched again on every call; nothing is cached between calls.
        List<ICLIPrintableEntity> list = TapeInfrastructureService.getTapeLibraryList(false, true);
        return Finder.findGuid(tapeLibraryGuidOrName, list);
    }
}
