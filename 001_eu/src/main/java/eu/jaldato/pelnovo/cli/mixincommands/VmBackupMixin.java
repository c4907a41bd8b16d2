/*
 * Picks a virtual machine backup by guid, falling back to the first listed backup when no guid is
 * given. getGuid always fetches the backup list first and then clears the cached completion
 * candidates. It consults Finder.findGuid only when a guid was supplied or when the list is empty.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.VmBackupsCandidates;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.logging.log4j.util.Strings;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@CommandLine.Command
public class VmBackupMixin implements SingleArgMixin {

    /**
     * The group is optional: without -bpg the field stays null, which leads to the fallback in
     * getGuid.
     */
    @ArgGroup(exclusive = true, multiplicity = "0..1")
    private BackupGuidOrName backupGuidOrName;

    private static class BackupGuidOrName implements GetGuidOrName {

        @Option(names = {"-bpg", "--backup-guid"}, required = false, description = "Virtual machine backup guid",
                completionCandidates = VmBackupsCandidates.class)
        public String guid;

        public static void main(String[] args) {
            new CommandLine(new VmBackupMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Backups have no name option, so only the guid is ever reported.
            return null;
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = VirtualMachineService.listBackups(null,false, true);
        // The candidates cache is cleared after every listing, whichever branch follows.
        VmBackupsCandidates.clearCache();
        // Without a given guid, fall back to the first listed backup
        if ((backupGuidOrName == null || Strings.isBlank(backupGuidOrName.getGuid())) && !list.isEmpty()) {
            return list.get(0).getGuid();
        }
        // This line is reached when a guid was given, or when none was given and no backups exist.
        // List.copyOf hands Finder an unmodifiable copy.
        return Finder.findGuid(backupGuidOrName, List.copyOf(list));
    }
}
