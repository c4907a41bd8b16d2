/*
 * Picocli parent command "drive" that only groups the delete and list subcommands; it runs nothing
 * itself.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.drive;

import picocli.CommandLine.Command;

@Command(name = "drive", description = "Tape drive",
        subcommands = {BackupDestinationTapeDriveDelete.class, BackupDestinationTapeDriveList.class})
public class BackupDestinationTapeDrive {
}
