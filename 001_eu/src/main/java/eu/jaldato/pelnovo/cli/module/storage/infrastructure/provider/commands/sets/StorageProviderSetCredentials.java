/*
 * Sets the login for a storage provider: picocli fills the provider id through the mixin plus the
 * required user and password options, and run passes all three to the storage service in one call.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "credentials", description = "Set user/password", sortOptions = false)
public class StorageProviderSetCredentials implements Runnable {

	@Mixin
	StorageProviderMixin storageProviderMixin;

	@Option(names = {"-u", "--user"}, required = true)
	String user;

	@Option(names = {"-p", "--password"}, required = true)
	String password;

	@Override
	public void run() {
		// Both options are required, so picocli fails during parsing, before run is reached, if
		// either one is missing.
		StorageService.setStorageProviderCredentials(storageProviderMixin.getGuid(), user, password);
	}
}
