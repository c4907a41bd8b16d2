/*
 * Picocli mixin that identifies one tape by GUID or by a multi-word name and resolves that to a
 * GUID. getGuid fetches the tape list from TapeInfrastructureService and passes it, together with
 * whichever option was parsed, to Finder.findGuid. Parsing must happen first.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeCandidatesByName;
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
public class TapeMixin implements SingleArgMixin {

    /**
     * The two options are mutually exclusive and one is mandatory.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public TapeGuidOrName tapeGuidOrName;

    public static class TapeGuidOrName implements GetGuidOrName {
        /**
         * The short name -tg is also used by TaskMixin, so picocli refuses a command that mixes in
         * both.
         */
        @Option(names = {"-tg", "--tape-guid"}, required = true, description = "Tape guid", completionCandidates = TapeCandidates.class)
        @Getter
        private String tapeGuid;

        /**
         * Words are split on spaces: "-tn Tape 01" yields ["Tape", "01"], and getName joins them
         * into "Tape 01".
         */
        @Option(names = {"-tn", "--tape-name"}, required = true, description = "Tape name", completionCandidates = TapeCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        private List<String> tapeName;

        public static void main(String[] args) {
            new CommandLine(new TapeMixin()).execute(args);
        }

        /**
         * Null when the name option was not given.
         */
        @Override
        public String getName() {
            return StringUtils.join(tapeName, " ");
        }

        @Override
        public String getGuid() {
            return tapeGuid;
        }
    }

    @Override
    public String getGuid() {
        // The tape list is fetched on each call.
        List<ICLIPrintableEntity> list = TapeInfrastructureService.getTapeList(false, true);
        return Finder.findGuid(tapeGuidOrName, list);
    }

}
