/*
 * Lists the tasks of one backup, picked by StorageBackupMixin, and passes the service a headers
 * setting that is on by default.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "task", description = "List backup files", sortOptions = false)
public class StorageBackupTasksList implements Runnable {

	@Mixin
	StorageBackupMixin storageBackupMixin;

	/**
	 * -h is used here for the headers setting, not for help; when the option is absent it defaults
	 * to YES.
	 */
	@Option(names = {"-h", "--headers"}, defaultValue = "YES")
	BooleanEnum headers;

	@Override
	public void run() {
		// BooleanEnum.getValue converts the enum option into the form listBackupTasks takes,
		// alongside the backup id.
		StorageService.listBackupTasks(storageBackupMixin.getGuid(), BooleanEnum.getValue(headers));
	}
}
