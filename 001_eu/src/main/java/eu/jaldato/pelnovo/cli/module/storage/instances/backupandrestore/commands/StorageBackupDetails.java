/*
 * Shows the details of one backup policy, picked by the id from StorageBackupPolicyMixin; the
 * output comes entirely from the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show backup details", sortOptions = false)
public class StorageBackupDetails implements Runnable{

	@Mixin
	StorageBackupPolicyMixin storageBackupPolicyMixin;

	@Override
	public void run() {
		// Only the policy id is passed; this command has no header or format options.
		StorageService.showBackupDetails(storageBackupPolicyMixin.getGuid());
	}
}
