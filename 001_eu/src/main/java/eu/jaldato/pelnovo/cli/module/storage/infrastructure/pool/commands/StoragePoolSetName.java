package eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StoragePoolMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Set storage pool name command
 */
@Command(name = "name", description = "Set Storage Pool name", sortOptions = false)
public class StoragePoolSetName implements Runnable {

    @Mixin
    StoragePoolMixin storagePoolMixin;

    @Option(names = {"-n", "--name"}, required = true, split = " ", arity = "1..*", description = "New storage pool name")
    List<String> name;

    @Override
    public void run() {
        StorageService.setStoragePoolName(storagePoolMixin.getGuid(), StringUtils.join(name, " "));
    }
}
