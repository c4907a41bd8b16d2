/*
 * Renames a storage instance, picked through StorageMixin, to a name that may contain spaces and
 * is given as one or more words.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "rename", description = "Change storage instance name", sortOptions = false)
public class StorageBackupRename implements Runnable{

	@Mixin
	StorageMixin storageMixin;

	/**
	 * Because the option splits on a space and has arity 1..*, the name can be typed as several
	 * words or as one quoted string; either way each word becomes one list item.
	 */
	@Option(names = {"-n", "--new-storage-name"}, required = true, description = "New storage instance name", split = " ", arity = "1..*")
	List<String> name;

	@Override
	public void run() {
		// Joining with a single space rebuilds the name: -n "My Disk" splits to [My, Disk], which
		// joins back to "My Disk".
		StorageService.renameStorage(storageMixin.getGuid(), StringUtils.join(name, " "));
	}
}
