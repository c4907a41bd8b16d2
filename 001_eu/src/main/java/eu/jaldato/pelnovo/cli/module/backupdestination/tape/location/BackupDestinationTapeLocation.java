/*
 * Picocli parent command "location" that groups create, delete, list and the nested edit command,
 * which in turn holds the name and description subcommands.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location;

import eu.jaldato.pelnovo.cli.module.backupdestination.tape.location.edit.BackupDestinationTapeLocationEdit;

import picocli.CommandLine.Command;

@Command(name = "location", description = "Tape location",
        subcommands = {BackupDestinationTapeLocationCreate.class, BackupDestinationTapeLocationDelete.class,
                BackupDestinationTapeLocationEdit.class, BackupDestinationTapeLocationList.class})
public class BackupDestinationTapeLocation {
}
