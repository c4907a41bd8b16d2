/*
 * Picocli subcommand "proxmox" under "restore". It gathers backup location, provider, hypervisor
 * storage, network and network card interface identifiers from mixins, plus an overwrite flag. It
 * hands them to VirtualMachineService.restoreProxmox in one call once picocli has parsed every
 * input.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "proxmox",
        description = "Restore Proxmox virtual machine to hypervisor manager")
public class ProxmoxRestoreToHvm implements Runnable {
    @CommandLine.Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum overwrite;
    @CommandLine.Mixin
    VmBackupLocationMixin vmBackupLocationMixin;
    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @CommandLine.Mixin
    HypervisorStorageMixin hypervisorStorageMixin;
    @CommandLine.Mixin
    NetworkMixin networkMixin;
    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;

    @Override
    public void run() {
        // The backup location comes before the provider here, the reverse of restoreCitrix and
        // restoreKvm, so follow restoreProxmox's parameter order when editing.
        VirtualMachineService.restoreProxmox(
                vmBackupLocationMixin.getGuid(),
                virtualizationProvidersMixin.getGuid(),
                hypervisorStorageMixin.getGuid(),
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(overwrite)
        );
    }
}
