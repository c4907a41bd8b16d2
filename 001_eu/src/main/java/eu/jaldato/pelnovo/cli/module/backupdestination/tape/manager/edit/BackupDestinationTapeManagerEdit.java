/*
 * Groups the four tape manager edit actions (name, url, node configuration and secret key) under
 * one picocli "edit" command. The class has no options or logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.edit;

import picocli.CommandLine.Command;

@Command(name = "edit", description = "Tape manager edit",
        subcommands = {
                BackupDestinationTapeManagerEditName.class,
                BackupDestinationTapeManagerEditUrl.class,
                BackupDestinationTapeManagerEditNodeConfig.class,
                BackupDestinationTapeManagerEditSecretKey.class
        }
)
public class BackupDestinationTapeManagerEdit {
}
