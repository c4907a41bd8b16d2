/*
 * Picocli subcommand that lists the tasks of one storage; run passes the identifier gathered by
 * the mixin and the header choice to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "task", description = "List tasks related to the Storage")
public class StoragesTasksList implements Runnable {

	@Mixin
	StorageMixin storageMixin;
	/**
	 * Default YES means headers are printed when the option is left out.
	 */
	@Option(names = { "-h", "--headers" }, defaultValue = "YES")
	BooleanEnum headers;

	@Override
	public void run() {
		StorageService.listStorageTasks(storageMixin.getGuid(), BooleanEnum.getValue(headers));
	}

}
