/*
 * Sets which exit codes of the pre- or post-snapshot command are ignored for one virtual machine,
 * such as single codes, ranges or a wildcard. The codes go to the service as the list's toString
 * text, and an empty list stops with an error before -f is examined. An unknown -f value triggers
 * a prompt and a rerun.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "ignored", description = "Set pre-snap/post-snap ignored command exit codes e.g. '15 101-150' or '*'", sortOptions = false)
public class VMSetSnapIgnored implements Runnable{

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-f", "--for"}, required = true)
    String preOrPost;

    @Option(names = {"-c", "--codes"}, required = true)
    List<String> codes;

    @Override
    public void run() {
        if (codes != null && !codes.isEmpty()) {
            if (preOrPost.equalsIgnoreCase("pre")) {
                // List.toString is passed, not a joined string: with an ArrayList, -c 15 -c
                // 101-150 gives "[15, 101-150]".
                VirtualMachineService.setPreSnapIgnoredExitCodes(virtualMachineMixin.getGuid(), codes.toString());
            } else if (preOrPost.equalsIgnoreCase("post")) {
                VirtualMachineService.setPostSnapIgnoredExitCodes(virtualMachineMixin.getGuid(), codes.toString());
            } else {
                System.out.printf("%nIncorrect value. Define pre or post%n");
                Scanner sc = new Scanner(System.in);
                // Ask again and rerun the command with the entered value
                List<String> args = new ArrayList<>(Arrays.asList("-vg", virtualMachineMixin.getGuid(), "-f", sc.nextLine()));
                // Each code is re-added behind its own -c, so the rerun rebuilds the same list
                // with one element per option.
                for (String code : codes) {
                    args.add("-c");
                    args.add(code);
                }
                new CommandLine(new VMSetSnapIgnored()).execute(args.toArray(new String[0]));
            }
        } else ConsolePrinter.printError("No codes specified");
    }
}
