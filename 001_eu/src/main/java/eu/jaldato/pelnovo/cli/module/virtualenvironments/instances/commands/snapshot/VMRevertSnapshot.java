/*
 * Reverts to a snapshot by passing the required -g value unchanged to the service; unlike the
 * other snapshot commands it reads no VM mixin, so that GUID is its only input.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.snapshot;

import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "revert", description = "Create VM snapshot @|fg(226) <SNAPSHOT_GUID>|@")
public class VMRevertSnapshot implements Runnable {

    @Option(names = {"-g", "--guid"}, required = true)
    String guid;

    @Override
    public void run() {
        VirtualMachineService.revertSnapshot(guid);
    }
}
