/*
 * Picocli subcommand "citrix" under "restore". It gathers five identifiers from mixins
 * (virtualization provider, VM backup location, hypervisor storage, network and network card
 * interface) plus an overwrite flag, and hands them to VirtualMachineService.restoreCitrix in a
 * single call. Picocli fills every mixin and option before run executes, and run performs no
 * checks of its own, so any validation rests with the mixins and the service.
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

@CommandLine.Command(name = "citrix",
        description = "Restore citrix virtual machine to hypervisor manager")
public class CitrixRestoreToHvm implements Runnable {
    /**
     * Defaults to NO. Per its description, YES allows deleting a virtual environment that already
     * exists; the service receives the result of BooleanEnum.getValue(overwrite).
     */
    @CommandLine.Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum overwrite;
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
        VirtualMachineService.restoreCitrix(
                virtualizationProvidersMixin.getGuid(),
                vmBackupLocationMixin.getGuid(),
                hypervisorStorageMixin.getGuid(),
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(overwrite)
        );
    }
}
