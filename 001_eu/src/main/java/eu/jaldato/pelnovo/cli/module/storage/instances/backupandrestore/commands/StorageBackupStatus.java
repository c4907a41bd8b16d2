/*
 * Shows backup status information for one backup policy, picked by the id from
 * StorageBackupPolicyMixin, through the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "status", description = "Show backup status info", sortOptions = false)
public class StorageBackupStatus implements Runnable{

	@Mixin
	StorageBackupPolicyMixin storageBackupPolicyMixin;

	@Override
	public void run() {
		// Only the policy id is passed; this command takes no other input.
		StorageService.showBackupStatusInfo(storageBackupPolicyMixin.getGuid());
	}
}
