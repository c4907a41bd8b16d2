/*
 * Creates a storage instance on the provider chosen through the mixin, passing the name,
 * description, path and provider GUID to StorageService.create.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.nio.file.Path;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create",
        description = "Create storage instance",
        sortOptions = false)
public class StorageCreate implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Name of the new storage instance")
    String name;

    /**
     * Optional; when it is left out the service receives null.
     */
    @Option(names = {"-d", "--description"}, required = false, description = "Description")
    String description;

    /**
     * Picocli converts the argument to a Path; this code does not check that the path exists.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "Path")
    Path path;

    @Mixin
    StorageProviderMixin storageProviderMixin;

    @Override
    public void run() {
        StorageService.create(name, description, path, storageProviderMixin.getGuid());
    }
}
