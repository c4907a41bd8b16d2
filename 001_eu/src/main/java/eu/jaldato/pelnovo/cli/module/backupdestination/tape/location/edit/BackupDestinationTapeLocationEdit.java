/*
 * Picocli parent command "edit" that only groups the name and description editors for a tape
 * location.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location.edit;

import picocli.CommandLine.Command;

@Command(name = "edit",  description = "Tape location edit module",
        subcommands = {BackupDestinationTapeLocationEditName.class,
                BackupDestinationTapeLocationEditDescription.class})
public class BackupDestinationTapeLocationEdit {
}
