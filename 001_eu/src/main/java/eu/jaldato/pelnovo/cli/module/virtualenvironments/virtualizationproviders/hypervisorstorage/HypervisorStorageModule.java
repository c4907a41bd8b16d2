/*
 * Groups the hypervisor storage commands under a picocli command named hvs, covering delete, list,
 * setting the storage pool name and details.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.commands.HypervisorStorageDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.commands.HypervisorStorageList;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.commands.HypervisorStoragePoolName;

import picocli.CommandLine.Command;

/**
 * HypervisorStorageDetails is listed by its class even though it lives in this package rather than
 * the commands package. picocli needs only the class reference to register it.
 */
@Command(name = "hvs",
        description = "Hypervisor Storage management",
        subcommands = {
                HypervisorStorageDelete.class,
                HypervisorStorageList.class,
                HypervisorStoragePoolName.class,
                HypervisorStorageDetails.class
        })
public class HypervisorStorageModule {
}
