/*
 * Picocli subcommand "esxi" under "restore". It collects the provider, backup location, hypervisor
 * storage, network and network card interface identifiers from mixins, along with a disk
 * allocation format and an overwrite flag. It passes them all to VirtualMachineService.restoreESXi
 * in one call. Everything is parsed by picocli before run executes.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import io.swagger.client.model.TaskFilesRequest;

import picocli.CommandLine;

@CommandLine.Command(name = "esxi",
        description = "Restore ESXi virtual machine to hypervisor manager")
public class ESXiRestoreToHvm implements Runnable {
    @CommandLine.Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum overwrite;
    /**
     * Defaults to THIN. Picocli maps the text to a DiskAllocationFormatEnum constant by name, so a
     * value that names no constant fails during parsing, before run is reached.
     */
    @CommandLine.Option(names = {"-d", "--disk-allocation"}, defaultValue = "THIN", description = "Disk allocation format")
    TaskFilesRequest.DiskAllocationFormatEnum diskAllocationFormat;
    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @CommandLine.Mixin
    VmBackupLocationMixin vmBackupLocationMixin;
    @CommandLine.Mixin
    HypervisorStorageMixin hypervisorStorageMixin;
    @CommandLine.Mixin
    NetworkMixin networkMixin;
    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;

    @Override
    public void run() {
        // The disk allocation format sits between the storage and network arguments, matching
        // restoreESXi's parameter order; keep that order when adding arguments.
        VirtualMachineService.restoreESXi(
                virtualizationProvidersMixin.getGuid(),
                vmBackupLocationMixin.getGuid(),
                hypervisorStorageMixin.getGuid(),
                diskAllocationFormat,
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(overwrite)
        );
    }
}
