/*
 * Picocli parent command "library" that only groups the delete and list subcommands; it runs
 * nothing itself.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.library;

import picocli.CommandLine.Command;

@Command(name = "library", description = "Tape library",
        subcommands = {BackupDestinationTapeLibraryDelete.class, BackupDestinationTapeLibraryList.class})
public class BackupDestinationTapeLibrary {
}
