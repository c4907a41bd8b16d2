/*
 * Sets the storage pool name of one hypervisor storage. The storage identifier comes from the
 * mixin and the new name from a required option.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.commands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorStorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "pool",
        description = "Set Hypervisor Storage Pool Name")
public class HypervisorStoragePoolName implements Runnable {

    @Mixin
    HypervisorStorageMixin hypervisorStorageMixin;

    /**
     * Because the option is required, picocli rejects the command before run when neither -n nor
     * --name is given.
     */
    @Option(names = {"-n", "--name"},
            required = true,
            description = "Storage Pool name")
    String poolName;

    @Override
    public void run() {
        // Both values are passed to the service unchanged, and this command does no checks on the
        // name.
        HypervisorStorageService.setStoragePoolName(hypervisorStorageMixin.getGuid(), poolName);
    }
}
