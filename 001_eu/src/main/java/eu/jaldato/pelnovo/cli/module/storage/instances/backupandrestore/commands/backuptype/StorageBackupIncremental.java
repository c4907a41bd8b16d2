/*
 * Runs an incremental backup of a storage instance under a chosen backup policy and rule. It
 * matches the full backup command except for its name "inc" and the BackupType.INCREMENTAL it
 * passes. Three mixins supply the ids, and an option supplies the priority.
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

@Command(name = "inc", description = "Backup storage (incremental)", sortOptions = false)
public class StorageBackupIncremental implements Runnable {

	@Mixin
	StorageMixin storageMixin;

	@Mixin
	StorageBackupPolicyMixin storageBackupPolicyMixin;

	@Mixin
	StorageBackupPolicyRuleMixin storageBackupPolicyRuleMixin;

	/**
	 * When -p is absent, picocli converts the default "50" through PriorityConverter just as it
	 * would a value the user typed.
	 */
	@Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", defaultValue = "50", converter = PriorityConverter.class)
	Priority priority;

	@Override
	public void run() {
		// The order is policy id, rule id, priority, type, then storage id; the storage id is last
		// even though its mixin field is declared first.
		StorageService.backupStorage(storageBackupPolicyMixin.getGuid(), storageBackupPolicyRuleMixin.getGuid(), priority.getPriority(), BackupType.INCREMENTAL, storageMixin.getGuid());
	}
}
