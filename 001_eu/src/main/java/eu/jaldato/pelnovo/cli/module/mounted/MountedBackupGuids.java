/*
 * Supplies the mounted-backup GUID option to commands that extend it, wrapped in a picocli
 * argument group that must appear exactly once.
 */
package eu.jaldato.pelnovo.cli.module.mounted;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.MountedBackupCandidates;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "parentName", subcommands = {})
public class MountedBackupGuids {

    // A multiplicity of "1" makes picocli require exactly one instance of the group. Because the
    // group holds a single option, -mg must be given once.
    @ArgGroup(exclusive = true, multiplicity = "1")
    public GuidOrName mountedBackupGuid;

    public static class GuidOrName implements GetGuidOrName {

        @Option(names = { "-mg", "--mounted-backup-guid" }, required = true, description = "Mounted backup guid", completionCandidates = MountedBackupCandidates.class)
        public String guid;

        /**
         * main wraps a new MountedBackupGuids in a CommandLine and executes it with the given
         * arguments.
         */
        public static void main(String[] args) {
            new CommandLine(new MountedBackupGuids()).execute(args);
        }

        @Override
        public String getName() {
            // Only a GUID option exists, so the name side of GetGuidOrName always returns null.
            return null;
        }

        @Override
        public String getGuid() {
            return guid;
        }

    }
}
