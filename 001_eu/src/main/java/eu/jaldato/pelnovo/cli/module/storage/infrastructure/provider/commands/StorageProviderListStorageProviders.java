/*
 * Lists every storage provider through the storage service, with headers switched by the headers
 * option.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands;

import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Command for listing all storage providers
 */
@Command(name = "listproviders", description = "List Storage Providers")
public class StorageProviderListStorageProviders implements Runnable {

    /**
     * Defaults to YES, so headers are printed unless the user turns them off.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageService.listAllStorageProviders(BooleanEnum.getValue(headers));
    }
}
