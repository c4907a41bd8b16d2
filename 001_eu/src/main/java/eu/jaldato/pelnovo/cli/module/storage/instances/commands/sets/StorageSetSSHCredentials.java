package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Stores new SSH credentials under the given name and assigns them to the selected storage.
 */
@Command(name = "credentials", description = "Set SSH access credentials", sortOptions = false)
public class StorageSetSSHCredentials implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    @Option(names = {"-n", "--name"}, required = true, description = "Credentials name")
    String name;

    @Option(names = {"-u", "--user"}, required = true, description = "SSH user")
    String user;

    @Option(names = {"-p", "--password"}, required = true, description = "SSH password")
    String password;

    @Override
    public void run() {
        StorageService.setSshCredentials(name, storageMixin.getGuid(), user, password);
    }
}
