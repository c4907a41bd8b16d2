/*
 * Lists storages without selecting one, since it takes no storage mixin.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "storage", description = "List storages")
public class StoragesList implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only YES turns headers on, because the enum is compared directly here; the second
        // argument is always false from this command.
        StorageService.listStorages(headers == BooleanEnum.YES, false);
    }

}
