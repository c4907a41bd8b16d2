/*
 * Registers the tape media command group under "tape", routing to the delete, edit, location and
 * list subcommands. The class only carries the picocli annotation.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media;

import eu.jaldato.pelnovo.cli.module.backupdestination.tape.media.edit.BackupDestinationTapeEdit;

import picocli.CommandLine.Command;

@Command(name = "tape", description = "Tape recovery media",
        subcommands = {
                BackupDestinationTapeDelete.class,
                BackupDestinationTapeEdit.class,
                BackupDestinationTapeLocation.class,
                BackupDestinationTapeList.class})
public class BackupDestinationTape {
}
