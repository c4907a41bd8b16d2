/*
 * Picocli subcommand that stores the pre- or post-snapshot command and its CommandType for the
 * virtual machine named by the mixin's GUID, choosing between two service setters by the -f value.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import eu.jaldato.pelnovo.cli.enums.VirtualMachinePreOrPostEnum;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "cmd", description = "Set pre/post-snapshot CMD as semi-colon-separated string", sortOptions = false)
public class VMSetSnapCmd implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-f", "--for"}, required = true)
    VirtualMachinePreOrPostEnum preOrPost;

    @Option(names = {"-t", "--type"}, required = true)
    CommandType type;

    /**
     * The option may be repeated; picocli appends each occurrence to the list in command-line
     * order, and that order is kept in the joined string.
     */
    @Option(names = {"-s", "--string"}, required = true)
    List<String> cmdString;

    @Override
    public void run() {
        // The list is joined with semicolons, the separator the service splits on, so -s a -s b
        // becomes "a;b". An empty list prints an error instead.
        if (cmdString != null && !cmdString.isEmpty()) {
            // These are separate checks, not if/else: an enum text matching neither "pre" nor
            // "post" skips both setters silently, unlike the empty-list case, which reports an
            // error.
            if (preOrPost.toString().equalsIgnoreCase("pre")) {
                VirtualMachineService.setPreSnapCmd(virtualMachineMixin.getGuid(), type, String.join(";", cmdString));
            }
            if (preOrPost.toString().equalsIgnoreCase("post")) {
                VirtualMachineService.setPostSnapCmd(virtualMachineMixin.getGuid(), type, String.join(";", cmdString));
            }
        } else ConsolePrinter.printError("No command specified");
    }

}
