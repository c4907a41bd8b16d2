/*
 * Picocli subcommand "kvm" under "restore". It collects provider, backup location, hypervisor
 * storage, network and network card interface identifiers from mixins, plus an overwrite flag. It
 * passes them to VirtualMachineService.restoreKvm in one call, after picocli has parsed every
 * input.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageNotRequiredMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "kvm",
        description = "Restore Kvm virtual machine to hypervisor manager")
public class KvmRestoreToHvm implements Runnable {
    @CommandLine.Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum overwrite;
    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @CommandLine.Mixin
    VmBackupLocationMixin vmBackupLocationMixin;
    /**
     * Uses HypervisorStorageNotRequiredMixin rather than the HypervisorStorageMixin used by the
     * citrix, esxi and proxmox commands. Its getGuid still fills the storage position of
     * restoreKvm.
     */
    @CommandLine.Mixin
    HypervisorStorageNotRequiredMixin hypervisorStorageMixin;
    @CommandLine.Mixin
    NetworkMixin networkMixin;
    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;

    @Override
    public void run() {
        VirtualMachineService.restoreKvm(
                virtualizationProvidersMixin.getGuid(),
                vmBackupLocationMixin.getGuid(),
                hypervisorStorageMixin.getGuid(),
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(overwrite)
        );
    }
}
