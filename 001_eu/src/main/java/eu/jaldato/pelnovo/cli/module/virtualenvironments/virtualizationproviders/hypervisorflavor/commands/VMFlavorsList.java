/*
 * Lists virtual machine flavors, with a headers option that defaults to YES.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.commands;

import eu.jaldato.pelnovo.core.cliservices.VMFlavorService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "List Virtual Machine Flavors"
)
public class VMFlavorsList implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The boolean comes from BooleanEnum.getValue, not from a comparison with YES as in the
        // cluster list. The second argument is always false here.
        VMFlavorService.list(BooleanEnum.getValue(headers), false);
    }
}
