/*
 * Makes a backup destination argument mandatory, given as a guid or a multi-word name, and
 * resolves it to a guid. After picocli parses the group, getGuid lists destinations through
 * BackupDestinationService and hands an unmodifiable copy to Finder.findGuid. It then clears the
 * completion caches of both candidate classes before returning.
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
public class BackupDestinationMixin implements SingleArgMixin {

    /**
     * multiplicity 1 makes picocli demand exactly one of the two options. The null check in
     * getGuid therefore only matters when getGuid is called on an instance that picocli has not
     * filled.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private BackupDestinationGuidOrName backupDestinationGuidOrName;

    private static class BackupDestinationGuidOrName implements GetGuidOrName {

        @Option(names = {"-bdg", "--backup-destination-guid"}, required = true, description = "Backup destination  guid", completionCandidates = BackupDestinationCandidates.class)
        public String guid;
        /**
         * -bdn backup store yields [backup, store], and getName joins that to "backup store".
         */
        @Option(names = {"-bdn", "--backup-destination-name"}, required = true, description = "Backup destination name", completionCandidates = BackupDestinationCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new BackupDestinationMixin()).execute(args);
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
        // List.copyOf returns an unmodifiable list whose element type is inferred from the
        // parameter of Finder.findGuid, so a List<BackupDestination> can be passed where a list of
        // a supertype is expected. It throws NullPointerException if the list or any element is
        // null.
        String guid = Finder.findGuid(backupDestinationGuidOrName, List.copyOf(list));
        BackupDestinationCandidates.clearCache();
        BackupDestinationCandidatesByName.clearCache();
        return guid;
    }
}
