package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Stores new SSH credentials under the given name and assigns them to the selected VM.
 */
@Command(name = "credentials", description = "Set SSH access credentials @|fg(226) (-vg <GUID> | -vn <NAME>) -n <CREDENTIALS_NAME> -u <SSH_USER> -p <SSH_PASSWORD>|@", sortOptions = false)
public class VMSetSSHCredentials implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-n", "--name"}, required = true, description = "Credentials name")
    String name;

    @Option(names = {"-u", "--user"}, required = true, description = "SSH user")
    String user;

    @Option(names = {"-p", "--password"}, required = true, description = "SSH password")
    String password;

    @Override
    public void run() {
        VirtualMachineService.setSshCredentials(name, virtualMachineMixin.getGuid(), user, password);
    }
}
