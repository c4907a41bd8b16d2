/*
 * Picocli mixin for choosing one tape manager by GUID or by a multi-word name. Parsing sets
 * exactly one field of the nested group. getGuid then fetches the tape manager list from
 * TapeInfrastructureService and lets Finder.findGuid turn the group into a GUID. Call getGuid only
 * after picocli has parsed the arguments.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeManagerCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeManagerCandidatesByName;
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
public class TapeManagerMixin implements SingleArgMixin {

    /**
     * Exactly one of -tmg or -tmn is required, so this group is filled after a successful parse.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public TapeManagerGuidOrName tapeManagerGuidOrName;

    public static class TapeManagerGuidOrName implements GetGuidOrName {
        @Option(names = {"-tmg", "--tape-manager-guid"}, required = true, description = "Tape manager guid", completionCandidates = TapeManagerCandidates.class)
        @Getter
        private String tapeManagerGuid;

        /**
         * For example, "-tmn Vault 2" is split into ["Vault", "2"], which getName joins back to
         * "Vault 2".
         */
        @Option(names = {"-tmn", "--tape-manager-name"}, required = true, description = "Tape manager name", completionCandidates = TapeManagerCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        private List<String> tapeManagerName;

        public static void main(String[] args) {
            new CommandLine(new TapeManagerMixin()).execute(args);
        }

        /**
         * Returns null when the GUID was given instead of the name.
         */
        @Override
        public String getName() {
            return StringUtils.join(tapeManagerName, " ");
        }

        @Override
        public String getGuid() {
            return tapeManagerGuid;
        }
    }

    @Override
    public String getGuid() {
        // A new list is requested on every call.
        List<ICLIPrintableEntity> list = TapeInfrastructureService.getTapeManagerList(false, true);
        return Finder.findGuid(tapeManagerGuidOrName, list);
    }

}
