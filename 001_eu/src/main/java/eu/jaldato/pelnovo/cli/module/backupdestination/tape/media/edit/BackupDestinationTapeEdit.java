/*
 * Groups the tape edit actions for name, location and state under a picocli "edit" command that
 * has no logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media.edit;

import picocli.CommandLine.Command;

@Command(name = "edit", description = "Tape edit",
        subcommands = {
                BackupDestinationTapeEditName.class,
                BackupDestinationTapeEditLocation.class,
                BackupDestinationTapeEditState.class})
public class BackupDestinationTapeEdit {
}
