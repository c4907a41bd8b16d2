/*
 * Groups five storage listing commands under the word list; it runs nothing itself, so output
 * comes only from the chosen subcommand.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.lists;

import picocli.CommandLine.Command;

@Command(name = "list", description = "Lists policy", subcommands = {
        StoragesList.class,
        StoragesTasksList.class,
		StorageBackupsList.class,
		StorageListBackupFiles.class,
		StorageListBackupLocations.class
})
public class StorageListsCommands { }
