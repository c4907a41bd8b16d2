/*
 * Takes an optional backup destination, given by guid or multi-word name, and resolves it to a
 * guid, or to null when none was given. When the group is present, getGuid lists destinations,
 * lets Finder.findGuid pick the guid, and then resets the group to null. Each parse therefore
 * yields one lookup, and a second call returns null.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.BackupDestinationCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.BackupDestinationCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@picocli.CommandLine.Command
public class BackupDestinationNotRequiredMixin implements SingleArgMixin {

    /**
     * 0..1 lets a command run with no destination at all. exclusive = true still rejects giving
     * both -bdg and -bdn.
     */
    @ArgGroup(exclusive = true, multiplicity = "0..1")
    BackupDestinationGuidOrName backupDestinationGuidOrName;

    static class BackupDestinationGuidOrName implements GetGuidOrName {

        @Option(names = {"-bdg", "--backup-destination-guid"}, description = "Backup destination  guid", completionCandidates = BackupDestinationCandidates.class)
        public String guid;
        @Option(names = {"-bdn", "--backup-destination-name"}, description = "Backup destination name", completionCandidates = BackupDestinationCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new BackupDestinationNotRequiredMixin()).execute(args);
        }

        public String getName() {
            return StringUtils.join(name, " ");
        }

        public String getGuid() {
            return guid;
        }
    }

    public String getGuid() {
        if (backupDestinationGuidOrName == null) {
            return null;
        }
        List<BackupDestination> list = BackupDestinationService.listBackupDestinations(false, true);
        // List.copyOf gives an unmodifiable list typed to fit Finder.findGuid's parameter, and it
        // throws NullPointerException if the service returns null or a list holding null.
        String guid = Finder.findGuid(backupDestinationGuidOrName, List.copyOf(list));

        // clear the parsed option state
        backupDestinationGuidOrName = null;

        // Because the field is reset, calling getGuid twice after one parse returns the guid first
        // and null second. Unlike BackupDestinationMixin, no candidate caches are cleared here.
        return guid;
    }
}
