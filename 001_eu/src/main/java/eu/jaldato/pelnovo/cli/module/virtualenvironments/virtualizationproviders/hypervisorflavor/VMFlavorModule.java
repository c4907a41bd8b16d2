/*
 * Groups the virtual machine flavor commands under a picocli command named flavor, whose
 * subcommands list flavors, show one flavor's details and delete one.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.commands.VMFlavorDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.commands.VMFlavorDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.commands.VMFlavorsList;

import picocli.CommandLine.Command;

/**
 * picocli builds the tree from the subcommands array, and the empty class body adds no logic of
 * its own.
 */
@Command(name = "flavor",
        description = "Virtual Machine flavours",
        subcommands = {
                VMFlavorsList.class,
                VMFlavorDetails.class,
                VMFlavorDelete.class
        })
public class VMFlavorModule {
}
