/*
 * Sets whether one storage is present, turning the required option into a value through
 * BooleanEnum.getValue and passing it with the storage identifier to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "present", description = "Set present statement")
public class StorageSetPresent implements Runnable{

	@Mixin
	StorageMixin storageMixin;
	/**
	 * Required with no default, so run never sees it unset.
	 */
	@Option(names = { "-p", "--present"}, required = true, description = "Present YES or NO")
	BooleanEnum active;

	@Override
	public void run() {
		StorageService.setPresent(storageMixin.getGuid(), BooleanEnum.getValue(active));
	}

}
