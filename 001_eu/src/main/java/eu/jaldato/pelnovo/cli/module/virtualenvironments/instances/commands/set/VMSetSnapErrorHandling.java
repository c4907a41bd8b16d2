/*
 * Sets how standard error from the pre- or post-snapshot command of one virtual machine is
 * handled, passing the StdErrorHandling value as text to one of two service setters. The -f option
 * is free text here, so an unknown value leads to a prompt and a rerun of a fresh instance with
 * the typed line.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import java.util.Scanner;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "handling", description = "Set handling for pre/post-snap standard error", sortOptions = false)
public class VMSetSnapErrorHandling implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-f", "--for"}, required = true)
    String preOrPost;

    @Option(names = {"-h", "--handling"}, required = true)
    StdErrorHandling handling;

    @Override
    public void run() {
        if(preOrPost.equalsIgnoreCase("pre")){
            VirtualMachineService.setPreSnapStdErrorHandling(virtualMachineMixin.getGuid(), handling.toString());
        } else if(preOrPost.equalsIgnoreCase("post")){
            VirtualMachineService.setPostSnapStdErrorHandling(virtualMachineMixin.getGuid(), handling.toString());
        } else {
            System.out.printf("%nIncorrect value. Define pre or post%n");
            // nextLine reads the whole reply line, spaces included; a reply that is again neither
            // pre nor post repeats this branch inside one more nested execute call, with GUID and
            // handling carried over.
            Scanner sc = new Scanner(System.in);
            // Ask again and rerun the command with the entered value
            new CommandLine(new VMSetSnapErrorHandling()).execute("-vg", virtualMachineMixin.getGuid(), "-f", sc.nextLine(), "-h", handling.toString());
        }
    }
}
