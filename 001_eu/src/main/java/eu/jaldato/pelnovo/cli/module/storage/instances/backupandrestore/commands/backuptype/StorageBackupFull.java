/*
 * Runs a full backup of a storage instance under a chosen backup policy and rule. Three mixins
 * supply the storage, policy and rule ids, and an option supplies the task priority. Run passes
 * all of them to the storage service together with BackupType.FULL.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.backuptype;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BackupType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
	name = "full",
	description = "Backup (full)",
	sortOptions = false
)
public class StorageBackupFull implements Runnable{

	@Mixin
	StorageMixin storageMixin;

	@Mixin
	StorageBackupPolicyMixin storageBackupPolicyMixin;

	@Mixin
	StorageBackupPolicyRuleMixin storageBackupPolicyRuleMixin;

	/**
	 * Without -p, picocli sends the default "50" through PriorityConverter, so the default is
	 * converted the same way a value typed by the user would be.
	 */
	@Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", defaultValue = "50", converter = PriorityConverter.class)
	Priority priority;

	@Override
	public void run() {
		// The arguments go in this order: policy id, rule id, priority value, backup type, then
		// storage id. The storage id comes last, unlike the order of the mixin fields.
		StorageService.backupStorage(storageBackupPolicyMixin.getGuid(), storageBackupPolicyRuleMixin.getGuid(), priority.getPriority(), BackupType.FULL, storageMixin.getGuid());
	}
}
