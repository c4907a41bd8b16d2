/*
 * Takes no options and asks for no confirmation. run() just calls
 * VirtualMachineService.deleteNonPresent with null as its argument.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "dnp", description = "Delete non present Virtual Machines")
public class VMDeleteNonPresent implements Runnable {
    @Override
    public void run() {
        VirtualMachineService.deleteNonPresent(null);
    }
}
