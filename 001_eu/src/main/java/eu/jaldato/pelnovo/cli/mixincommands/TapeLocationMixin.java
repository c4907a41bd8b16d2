/*
 * Picocli mixin that accepts a tape location as either a GUID or a multi-word name and turns
 * either into a GUID. After parsing, getGuid loads the tape location list through
 * TapeInfrastructureService and asks Finder.findGuid to resolve the parsed group against it. Only
 * one of the two options ends up set, and the other stays null.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeLocationCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeLocationCandidatesByName;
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
public class TapeLocationMixin implements SingleArgMixin {

    /**
     * Multiplicity 1 on an exclusive group means the user must supply exactly one of the two
     * options.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public TapeLocationGuidOrName tapeLocationGuidOrName;

    public static class TapeLocationGuidOrName implements GetGuidOrName {
        @Option(names = {"-tlg", "--tape-location-guid"}, required = true, description = "Tape location guid", completionCandidates = TapeLocationCandidates.class)
        @Getter
        private String tapeLocationGuid;

        /**
         * The short names -tlg and -tln are also used by TapeLibraryMixin, and picocli rejects a
         * command that mixes in both.
         */
        @Option(names = {"-tln", "--tape-location-name"}, required = true, description = "Tape location name", completionCandidates = TapeLocationCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        private List<String> tapeLocationName;

        public static void main(String[] args) {
            new CommandLine(new TapeLocationMixin()).execute(args);
        }

        /**
         * Joins the split words with single spaces; the result is null if the name option was not
         * used.
         */
        @Override
        public String getName() {
            return StringUtils.join(tapeLocationName, " ");
        }

        @Override
        public String getGuid() {
            return tapeLocationGuid;
        }
    }

    @Override
    public String getGuid() {
        // The location list is read fresh on each call, and the lookup runs against that list.
        List<ICLIPrintableEntity> list = TapeInfrastructureService.getTapeLocationList(false, true);
        return Finder.findGuid(tapeLocationGuidOrName, list);
    }

}
