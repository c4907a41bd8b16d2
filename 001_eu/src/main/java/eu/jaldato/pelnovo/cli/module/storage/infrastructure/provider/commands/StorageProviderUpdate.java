/*
 * Changes one storage provider setting: the provider identifier, a number and a value are passed
 * unchanged to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Command which modifies storage provider configuration
 */
@Command(name = "update", description = "Modify Storage Provider configuration", sortOptions = false)
public class StorageProviderUpdate implements Runnable {

    @Mixin
    StorageProviderMixin storageProviderMixin;

    /**
     * Required, so picocli rejects the command before run when it is missing; text that cannot be
     * parsed as an int also fails at parse time.
     */
    @Option(names = {"-n", "--number"}, required = true)
    int number;

    /**
     * Required and taken as raw text; any conversion is left to the service.
     */
    @Option(names = {"-v", "--value"}, required = true)
    String value;

    @Override
    public void run() {
        StorageService.updateStorageProvider(storageProviderMixin.getGuid(), number, value);
    }
}
