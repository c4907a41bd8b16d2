/*
 * Records the SSH key path for one virtual machine: the required -p text goes unchanged, with the
 * mixin's GUID, to the service, and nothing here checks that the path exists.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "key", description = "Set SSH access host/port @|fg(226) (-g <GUID> | -n <NAME>) -p <SSH_KEYPATH>|@", sortOptions = false)
public class VMSetSSHKeyPath implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-p", "--path"}, required = true)
    String path;

    @Override
    public void run() {
        VirtualMachineService.setSshKeyPath(virtualMachineMixin.getGuid(), path);
    }
}
