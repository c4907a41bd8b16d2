/*
 * Picocli subcommand "openstack" under "restore". In place of hypervisor storage, it takes a
 * hypervisor cluster by UUID, a project and a VM flavour from mixins, alongside the backup
 * location, network, network card interface and provider identifiers. All of these and an
 * overwrite flag go to VirtualMachineService.restoreOpenstack in a single call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.restorecommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterByUuidMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ProjectMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMFlavourMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "openstack",
        description = "Restore Openstack virtual machine to hypervisor manager")
public class OpenstackRestoreToHvm implements Runnable {
    /**
     * Defaults to NO; per its description, YES permits deleting an existing virtual environment.
     */
    @CommandLine.Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum overwrite;
    @CommandLine.Mixin
    HypervisorClusterByUuidMixin hypervisorClusterGuid;
    @CommandLine.Mixin
    VmBackupLocationMixin vmBackupLocationMixin;
    @CommandLine.Mixin
    NetworkMixin networkMixin;
    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;
    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @CommandLine.Mixin
    ProjectMixin projectMixin;
    @CommandLine.Mixin
    VMFlavourMixin vmFlavourMixin;

    @Override
    public void run() {
        // Argument order is backup location, cluster, network, card, overwrite, then provider,
        // project and flavour. Overwrite sits mid-list here, whereas the other restore calls place
        // it last.
        VirtualMachineService.restoreOpenstack(
                vmBackupLocationMixin.getGuid(),
                hypervisorClusterGuid.getGuid(),
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(overwrite),
                virtualizationProvidersMixin.getGuid(),
                projectMixin.getGuid(),
                vmFlavourMixin.getGuid()
        );
    }
}
