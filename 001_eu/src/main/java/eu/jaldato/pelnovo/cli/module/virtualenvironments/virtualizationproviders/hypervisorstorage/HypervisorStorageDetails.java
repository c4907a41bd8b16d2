/*
 * Shows the details of one hypervisor storage, identified by the storage mixin. The class sits in
 * the module package, yet the hvs group registers it as a subcommand.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorStorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Hypervisor Storage details")
public class HypervisorStorageDetails implements Runnable{

    @Mixin
    HypervisorStorageMixin hypervisorStorageMixin;

    @Override
    public void run() {
        // The identifier is passed to the service unchanged, with no confirmation step.
        HypervisorStorageService.details(hypervisorStorageMixin.getGuid());
    }
}
