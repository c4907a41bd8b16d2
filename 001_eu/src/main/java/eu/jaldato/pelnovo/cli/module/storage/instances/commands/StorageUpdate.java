/*
 * Changes one storage property, picked by its number, to a new string value through
 * StorageService.setAttribute.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "update",
        description = "Modify Storage configuration",
        sortOptions = false)
public class StorageUpdate implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    /**
     * Picocli parses this as an int, so a non-numeric value fails before run; which numbers are
     * valid is left to the service.
     */
    @Option(names = {"-n", "--number"}, required = true, description = "Property number")
    int number;

    @Option(names = {"-v", "--value"}, required = true, description = "New value")
    String value;

    @Override
    public void run() {
        StorageService.setAttribute(storageMixin.getGuid(), number, value);
    }
}
