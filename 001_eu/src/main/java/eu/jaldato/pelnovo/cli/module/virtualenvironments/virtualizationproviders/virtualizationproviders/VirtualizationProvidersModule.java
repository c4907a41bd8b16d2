/*
 * Groups the virtualization-provider commands under one picocli command named vp, which has no
 * options or logic of its own. Picocli reads the subcommands list when it builds the parser, so
 * each listed class becomes a child command, reached as vp followed by its own name, such as vp
 * list or vp sync. Each command class that follows implements Runnable. Picocli fills its
 * annotated fields from the arguments and then calls run. run passes the values to a static method
 * of a core service and keeps no state between runs.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProviderChangeHost;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProviderConfigUpdate;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProviderDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProviderSynchronizeInventory;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProviderVirtualMachineList;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProvidersDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.VirtualizationProvidersList;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands.VirtualizationProviderCreate;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands.VirtualizationProvidersSetCommands;

import picocli.CommandLine;

/**
 * Picocli lists the subcommands in vp's help output in the order of this array.
 */
@CommandLine.Command(
        name = "vp",
        description = "Virtual Providers",
        subcommands = {VirtualizationProvidersList.class,
                       VirtualizationProviderCreate.class,
                       VirtualizationProvidersDelete.class,
                       VirtualizationProviderDetails.class,
                       VirtualizationProviderSynchronizeInventory.class,
                       VirtualizationProviderChangeHost.class,
                       VirtualizationProviderVirtualMachineList.class,
                       VirtualizationProviderConfigUpdate.class,
                       VirtualizationProvidersSetCommands.class
        }
)
public class VirtualizationProvidersModule {
}
