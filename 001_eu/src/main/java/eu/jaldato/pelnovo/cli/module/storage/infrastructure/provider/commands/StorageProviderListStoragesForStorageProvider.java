/*
 * Lists the storages that belong to one storage provider, chosen through the provider mixin, with
 * an optional header row.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Command which lists all storages for specified storage provider.
 */
@Command(name = "lists", description = "List Storages for Storage Provider")
public class StorageProviderListStoragesForStorageProvider implements Runnable {

    @Mixin
    StorageProviderMixin storageProviderMixin;

    /**
     * Defaults to YES; the converted boolean is passed as the second argument to the service.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The provider identifier and the header flag are passed in that order; the service does
        // the lookup and printing.
        StorageService.listStoragesForStorageProvider(storageProviderMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
