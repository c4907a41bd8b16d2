/*
 * Picocli subcommand that turns pre- or post-snapshot command execution on or off for one virtual
 * machine, identified by the shared mixin's GUID. The -f value picks which of two service setters
 * runs, and -a supplies the flag after BooleanEnum.getValue converts it. With no flag present, the
 * user is prompted on standard input and a fresh instance of the command is executed with the
 * reply.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.enums.VirtualMachinePreOrPostEnum;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.Scanner;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "cmdexec", description = "Set pre/post-snapshot CMD exec enable", sortOptions = false)
public class VMSetCmdExec implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-a", "--active"}, required = true, description = "YES / NO")
    BooleanEnum enabled;

    @Option(names = {"-f", "--for"}, required = true, description = "PRE or POST")
    VirtualMachinePreOrPostEnum preOrPost;

    @Override
    public void run() {
        // Any given BooleanEnum value reaches the service calls below.
        if (enabled != null) {
            // These are two separate checks rather than if/else, so an enum text that matches
            // neither "pre" nor "post" (ignoring case) calls no setter and prints nothing.
            if (preOrPost.toString().equalsIgnoreCase("pre")) {
                VirtualMachineService.setPreSnapCmdExecEnabled(virtualMachineMixin.getGuid(), BooleanEnum.getValue(enabled));
            }
            if (preOrPost.toString().equalsIgnoreCase("post")) {
                VirtualMachineService.setPostSnapCmdExecEnabled(virtualMachineMixin.getGuid(), BooleanEnum.getValue(enabled));
            }
        } else {
            System.out.println("Incorrect value. Define exclusion with 0 or 1");
            Scanner sc = new Scanner(System.in);
            System.out.println("0 / 1");
            // Ask again and rerun the command with the entered value
            new CommandLine(new VMSetCmdExec()).execute("-g",virtualMachineMixin.getGuid(), "-a", sc.next(), "-f", preOrPost.toString() );

        }
    }
}
