/*
 * Resolves one tape drive chosen by GUID or by a name given as one or more words. After picocli
 * fills the option group, getGuid lists drives through TapeInfrastructureService.getTapeDriveList.
 * It returns the result of Finder.findGuid for that group and list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeDriveCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.tape.TapeDriveCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class TapeDriveMixin implements SingleArgMixin {

    /**
     * Exactly one of -tdg or -tdn must be passed; the exclusive group with multiplicity one
     * rejects both or neither.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public TapeDriveGuidOrName tapeDriveGuidOrName;

    public static class TapeDriveGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-tdg", "--tape-drive-guid"}, required = true, description = "Tape drive guid", completionCandidates = TapeDriveCandidates.class)
        @Getter
        public String tapeDriveGuid;
        /**
         * Values split on spaces and are later rejoined by getName, so -tdn drive 2 yields [drive,
         * 2] and then the name drive 2.
         */
        @picocli.CommandLine.Option(names = {"-tdn", "--tape-drive-name"}, required = true, description = "Tape drive name", completionCandidates = TapeDriveCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        public List<String> tapeDriveName;

        public static void main(String[] args) {
            new picocli.CommandLine(new TapeDriveMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(tapeDriveName, " ");
        }

        @Override
        public String getGuid() {
            return tapeDriveGuid;
        }
    }

    @Override
    public String getGuid() {
        // The drive list is fetched again on every call, and nothing is cached or cleared
        // afterwards.
        List<ICLIPrintableEntity> list = TapeInfrastructureService.getTapeDriveList(false, true);
        return Finder.findGuid(tapeDriveGuidOrName, list);
    }
}
