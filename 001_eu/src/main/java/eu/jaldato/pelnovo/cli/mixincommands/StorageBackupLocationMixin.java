/*
 * Adds a required storage backup location guid option to a picocli command and resolves it against
 * the storage backup locations. The group holds only -blg, so getName always returns null. getGuid
 * fetches locations from BackupLocationService for ProtectedEntityType.STORAGE, lets Finder match
 * the group, and then clears the completion candidates cache.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.StorageBackupLocationsCandidates;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class StorageBackupLocationMixin implements SingleArgMixin {

    @ArgGroup(exclusive = true, multiplicity = "1")
    public StorageBackupLocationGuidOrName storageBackupLocationGuidOrName;

    @Getter
    public static class StorageBackupLocationGuidOrName implements GetGuidOrName {

        @Option(names = {"-blg", "--backup-location-guid"}, required = true, description = "Storage backup location guid", completionCandidates = StorageBackupLocationsCandidates.class)
        public String backupLocationGuid;

        public static void main(String[] args) {
            new CommandLine(new StorageBackupLocationMixin()).execute(args);
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public String getGuid() {
            return backupLocationGuid;
        }


    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = BackupLocationService.list(false, true, ProtectedEntityType.STORAGE);
        String guid = Finder.findGuid(storageBackupLocationGuidOrName, list);
        // The cache is cleared after the lookup, whether or not a guid was found. If fetching or
        // matching throws, this line is not reached.
        StorageBackupLocationsCandidates.clearCache();
        return guid;
    }
}
