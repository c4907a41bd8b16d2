/*
 * Picocli subcommand "hyperv" under "restore". It restores from a backup location using the
 * provider, network and network card interface identifiers from mixins. There is no hypervisor
 * storage mixin; a plain storage path string plus a disk allocation format take its place.
 * Everything, together with the overwrite flag, goes to VirtualMachineService.restoreHyperV in one
 * call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands;

import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import io.swagger.client.model.TaskFilesRequest;

import picocli.CommandLine;

@CommandLine.Command(name = "hyperv",
        description = "Restore HyperV virtual machine to hypervisor manager")
public class HyperVRestoreToHvm implements Runnable {
    @CommandLine.Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum overwrite;
    /**
     * Defaults to FIXED_SIZE, unlike the ESXi command's THIN default. The text must match a
     * DiskAllocationFormatEnum constant name, or parsing fails.
     */
    @CommandLine.Option(names = {"-d", "--disk-allocation"}, defaultValue = "FIXED_SIZE", description = "Disk allocation format (default fixed size)")
    TaskFilesRequest.DiskAllocationFormatEnum diskAllocationFormat;
    /**
     * The Java literal "C:\\" holds a single backslash, so the default path used when the option
     * is omitted is C:\ .
     */
    @CommandLine.Option(names = {"-sp", "--storage-path"}, defaultValue = "C:\\", description = "Import to storage (path, default C:\\)")
    String storagePath;
    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @CommandLine.Mixin
    VmBackupLocationMixin vmBackupLocationMixin;
    @CommandLine.Mixin
    NetworkMixin networkMixin;
    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;

    @Override
    public void run() {
        // Here the disk allocation comes second, before the backup location, an order that differs
        // from restoreESXi; follow restoreHyperV's parameter order when editing.
        VirtualMachineService.restoreHyperV(
                virtualizationProvidersMixin.getGuid(),
                diskAllocationFormat,
                vmBackupLocationMixin.getGuid(),
                storagePath,
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(overwrite)
        );
    }
}
