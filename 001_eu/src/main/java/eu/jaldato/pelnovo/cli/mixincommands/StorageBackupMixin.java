/*
 * Adds a required storage backup guid option to a picocli command and returns the guid as typed,
 * with no list lookup.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.StorageBackupsCandidates;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class StorageBackupMixin implements SingleArgMixin {

    /**
     * Multiplicity 1 makes -bpg mandatory, so the group is set after a successful parse and
     * getGuid can dereference it.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    private BackupGuidOrName backupGuidOrName;

    private static class BackupGuidOrName implements GetGuidOrName {

        @Option(names = {"-bpg", "--backup-guid"}, required = true, description = "Storage backup guid", completionCandidates = StorageBackupsCandidates.class)
        public String guid;

        public static void main(String[] args) {
            new CommandLine(new StorageBackupMixin()).execute(args);
        }

        @Override
        public String getName() {
            // There is no name option, so the name is always null.
            return null;
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        return backupGuidOrName.getGuid();
    }
}
