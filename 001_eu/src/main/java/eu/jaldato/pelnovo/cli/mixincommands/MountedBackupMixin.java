/*
 * Required backup selector for picocli commands that accepts only a guid and returns it as typed,
 * with no service lookup or name resolution.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.MountedBackupCandidates;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import picocli.CommandLine;

@CommandLine.Command
public class MountedBackupMixin implements SingleArgMixin {

    /**
     * Multiplicity 1 makes the single guid option mandatory, so the group is present whenever
     * getGuid runs after a successful parse.
     */
    @CommandLine.ArgGroup(multiplicity = "1")
    private MountedBackupGuidOrName mountedBackupGuidOrName;

    private static class MountedBackupGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-bg", "--backup-guid"}, required = true, description = "Cloud backup guid", completionCandidates = MountedBackupCandidates.class)
        public String guid;

        public static void main(String[] args) {
            new CommandLine(new MountedBackupMixin()).execute(args);
        }

        @Override
        public String getName() {
            // This group has no name option, so there is never a name to report.
            return null;
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        return mountedBackupGuidOrName.getGuid();
    }
}
