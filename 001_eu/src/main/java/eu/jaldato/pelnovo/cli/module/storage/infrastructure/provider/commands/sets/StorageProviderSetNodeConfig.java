/*
 * Links a storage provider to a node configuration; the command has no options of its own, and
 * each of its two mixins supplies one id.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "nodeconf", description = "Set node config for Storage Provider", sortOptions = false)
public class StorageProviderSetNodeConfig implements Runnable {

	@Mixin
	StorageProviderMixin storageProviderMixin;

	@Mixin
	NodeConfigMixin nodeConfigMixin;

	@Override
	public void run() {
		// The provider id, from StorageProviderMixin, is passed first and the node config id, from
		// NodeConfigMixin, second, so swapping them would link the wrong objects.
		StorageService.setStorageProviderConfigNode(storageProviderMixin.getGuid(), nodeConfigMixin.getGuid());
	}
}
