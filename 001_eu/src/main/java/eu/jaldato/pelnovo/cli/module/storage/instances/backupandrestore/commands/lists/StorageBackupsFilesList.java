/*
 * Lists the files of one backup, picked by StorageBackupMixin, and passes the service a headers
 * setting that is on by default.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "file", description = "List backup files", sortOptions = false)
public class StorageBackupsFilesList implements Runnable {

	@Mixin
	StorageBackupMixin storageBackupMixin;

	/**
	 * -h means headers here, not help; when the option is not given it defaults to YES.
	 */
	@Option(names = {"-h", "--headers"}, defaultValue = "YES")
	BooleanEnum headers;

	@Override
	public void run() {
		// BooleanEnum.getValue converts the enum option into the form listFiles takes, alongside
		// the backup id.
		StorageService.listFiles(storageBackupMixin.getGuid(), BooleanEnum.getValue(headers));
	}
}
