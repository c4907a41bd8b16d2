/*
 * Sets the host of a storage provider: the mixin supplies the provider id, the required host
 * option supplies the value, and run forwards both to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "host", description = "Set host for Storage Provider@", sortOptions = false)
public class StorageProviderSetHost implements Runnable {

	@Mixin
	StorageProviderMixin storageProviderMixin;

	@Option(names = {"-h", "--host"}, required = true)
	String host;

	@Override
	public void run() {
		// The host text is not checked here; it is passed on exactly as picocli parsed it.
		StorageService.setStorageProviderHost(storageProviderMixin.getGuid(), host);
	}
}
