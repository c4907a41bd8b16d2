/*
 * Sets the path of one storage: picocli fills the mixin and the required path option, then run
 * passes both to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "path", description = "Set storage path", sortOptions = false)
public class StorageSetPath implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    /**
     * Required, so picocli stops with a usage error before run if -p is missing.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "Path")
    String path;

    @Override
    public void run() {
        StorageService.setPath(storageMixin.getGuid(), path);
    }

}
