/*
 * Picocli parent command "manager" that groups create, delete, sync, list and a nested edit
 * command for tape managers; it runs nothing itself.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager;

import eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.edit.BackupDestinationTapeManagerEdit;

import picocli.CommandLine.Command;

@Command(name = "manager", description = "Tape manager",
        subcommands = {BackupDestinationTapeManagerCreate.class, BackupDestinationTapeManagerDelete.class, BackupDestinationTapeManagerSync.class,
                BackupDestinationTapeManagerEdit.class, BackupDestinationTapeManagerList.class})
public class BackupDestinationTapeManager {
}
