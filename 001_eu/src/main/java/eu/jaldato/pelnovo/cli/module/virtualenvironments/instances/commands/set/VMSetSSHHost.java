/*
 * Stores the SSH host and port used to reach one virtual machine, passing both required options
 * together with the mixin's GUID to the service in a single call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "host", description = "Set SSH access host/port @|fg(226) (-g <GUID> | -n <NAME>)-n <NAME> -h <SSH_HOST> -p <SSH_PORT>|@", sortOptions = false)
public class VMSetSSHHost implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-h", "--host"}, required = true)
    String host;

    /**
     * Declared as int, so picocli rejects a non-numeric port before run is called.
     */
    @Option(names = {"-p", "--port"}, required = true)
    int port;

    @Override
    public void run() {
        VirtualMachineService.setSshHost(virtualMachineMixin.getGuid(), host, port);
    }
}
