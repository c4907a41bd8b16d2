/*
 * Shows the file details of one backup policy, picked by the id from StorageBackupPolicyMixin; the
 * output comes from the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "fdetails", description = "Show file details", sortOptions = false)
public class StorageBackupFileDetails implements Runnable{

	@Mixin
	StorageBackupPolicyMixin storageBackupPolicyMixin;

	@Override
	public void run() {
		// Only the policy id is passed on; this command has no other options.
		StorageService.showBackupFilesDetails(storageBackupPolicyMixin.getGuid());
	}
}
