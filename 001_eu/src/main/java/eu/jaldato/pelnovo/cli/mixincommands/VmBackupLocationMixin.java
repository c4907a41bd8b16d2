/*
 * Requires a VM backup location given by guid only and resolves it against the backup locations
 * for protected virtual machines. The nested group has no name option, so its getName always
 * returns null. The only value the group can report for matching is the guid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.VmBackupLocationsCandidates;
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
public class VmBackupLocationMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity 1 and holds a single option, so -blg must be given
     * exactly once.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public BackupLocationGuidOrName backupLocationGuidOrName;

    public static class BackupLocationGuidOrName implements GetGuidOrName {

        @Getter
        @Option(names = {"-blg", "--backup-location-guid"}, required = true, description = "Virtual machine backup location guid",
                completionCandidates = VmBackupLocationsCandidates.class)
        public String backupLocationGuid;

        public static void main(String[] args) {
            new CommandLine(new VmBackupLocationMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Backup locations have no name option here, so the name is always null.
            return null;
        }

        @Override
        public String getGuid() {
            return backupLocationGuid;
        }
    }

    @Override
    public String getGuid() {
        // ProtectedEntityType.VM limits the candidates to backup locations for virtual machines.
        List<ICLIPrintableEntity> list = BackupLocationService.list(false, true, ProtectedEntityType.VM);
        return Finder.findGuid(backupLocationGuidOrName, list);
    }

}
