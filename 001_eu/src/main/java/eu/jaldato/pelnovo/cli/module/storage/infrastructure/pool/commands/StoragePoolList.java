/*
 * Prints the list of storage pools through the storage service, with a header row controlled by
 * the headers option.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.commands;

import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * List all pools command.
 */
@Command(name = "list", description = "List Storage Pools")
public class StoragePoolList implements Runnable {

    /**
     * Defaults to YES, so leaving the option out gives the same output as passing YES.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The second flag is always false for this command.
        StorageService.poolList(BooleanEnum.getValue(headers), false);
    }
}
