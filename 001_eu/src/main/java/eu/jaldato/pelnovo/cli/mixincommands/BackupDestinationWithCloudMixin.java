/*
 * Requires a backup destination, given by guid or multi-word name, and resolves it to a guid.
 * Completion here comes from the WithCloud candidate classes, but the lookup uses the same full
 * destination list as BackupDestinationMixin, so whatever is typed is matched against every
 * destination. getGuid passes an unmodifiable copy of that list, with the parsed group, to
 * Finder.findGuid, then clears both WithCloud caches.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.BackupDestinationWithCloudCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.BackupDestinationWithCloudCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class BackupDestinationWithCloudMixin implements SingleArgMixin {

    /**
     * multiplicity 1 with exclusive makes picocli require exactly one of -bdg and -bdn before the
     * command runs.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private BackupDestinationGuidOrName backupDestinationGuidOrName;

    private static class BackupDestinationGuidOrName implements GetGuidOrName {

        @Option(names = {"-bdg", "--backup-destination-guid"}, required = true, description = "Backup destination  guid", completionCandidates = BackupDestinationWithCloudCandidates.class)
        public String guid;
        /**
         * Tokens after -bdn are collected until the next option, so -bdn cloud store yields
         * [cloud, store] and getName returns "cloud store".
         */
        @Option(names = {"-bdn", "--backup-destination-name"}, required = true, description = "Backup destination name", completionCandidates = BackupDestinationWithCloudCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new BackupDestinationWithCloudMixin()).execute(args);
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
        // List.copyOf produces an unmodifiable list typed for Finder.findGuid, and it throws
        // NullPointerException on a null list or null element.
        String guid = Finder.findGuid(backupDestinationGuidOrName, List.copyOf(list));
        BackupDestinationWithCloudCandidates.clearCache();
        BackupDestinationWithCloudCandidatesByName.clearCache();
        return guid;
    }
}
