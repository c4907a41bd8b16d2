/*
 * Groups the virtualization provider command modules under the name vp. Each resource type, such
 * as clusters, storage, networks, projects, flavors, access keys, network interface cards and
 * quotas, is reached as its own nested command. The class holds no options or logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.AccessKeyModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.HypervisorClusterModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.VMFlavorModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.HypervisorStorageModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.NetworkModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.networkinterfacecard.NetworkInterfaceCardModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.ProjectModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.QuotaModule;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.VirtualizationProvidersModule;

import picocli.CommandLine;

/**
 * Picocli shows subcommands in usage help in the order they are registered, so reordering this
 * array changes the help output. A new module becomes reachable only once its class is added here.
 */
@CommandLine.Command(name = "vp",
        description = "Virtualization Providers",
        subcommands = {
               VirtualizationProvidersModule.class,
                HypervisorClusterModule.class,
                HypervisorStorageModule.class,
                NetworkModule.class,
                ProjectModule.class,
                VMFlavorModule.class,
                AccessKeyModule.class,
                NetworkInterfaceCardModule.class,
                QuotaModule.class
        })
public class VirtualizationProvidersCommandModule {
}
