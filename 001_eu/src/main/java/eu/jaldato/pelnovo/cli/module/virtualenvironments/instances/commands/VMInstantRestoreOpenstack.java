/*
 * Runs an instant restore of a VM backup onto an OpenStack or Virtuozzo target. Five mixins each
 * supply one GUID: backup location, hypervisor cluster, storage, network and network card
 * interface. run() passes them, in that order, to VirtualMachineService.instantRestoreOpenStack.
 * It adds three YES/NO flags turned into booleans, the new name and the unmount time in
 * milliseconds.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterMixin;
import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.concurrent.TimeUnit;

import picocli.CommandLine;

@CommandLine.Command(name = "instantrestore",
        description = "Instant Restore for Openstack/Virtuozzo")
public class VMInstantRestoreOpenstack implements Runnable {

    @CommandLine.Mixin
    VmBackupLocationMixin vmBackupLocationMixin;

    @CommandLine.Mixin
    HypervisorStorageMixin hypervisorStorageMixin;

    @CommandLine.Mixin
    NetworkMixin networkMixin;

    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;

    @CommandLine.Mixin
    HypervisorClusterMixin hypervisorClusterMixin;

    /**
     * This flag and the two below all default to NO. They are passed in the order delete,
     * power-on, fail.
     */
    @CommandLine.Option(names = {"-d", "--delete"}, defaultValue = "NO", description = "Delete if virtual environment already exist")
    BooleanEnum delete;

    @CommandLine.Option(names = {"-p", "--power-on"}, defaultValue = "NO", description = "Power on VM after restore")
    BooleanEnum powerOn;

    @CommandLine.Option(names = {"-f", "--fail"}, defaultValue = "NO", description = "Fail task if restored VM cannot be powered on")
    BooleanEnum fail;

    /**
     * The default is the literal text "NO", so when -n is omitted the service receives the string
     * "NO" as the name, not null.
     */
    @CommandLine.Option(names = {"-n", "--name"}, defaultValue = "NO", description = "Change name of the restored VM")
    String changedName;

    /**
     * Given in hours. run() converts it with TimeUnit.HOURS.toMillis, so the default 24 becomes
     * 86,400,000 ms.
     */
    @CommandLine.Option(names = {"-u", "--unmount"}, defaultValue = "24", description = "Time to auto-unmount [h]")
    long unmountTime;

    @Override
    public void run() {
        // The cluster GUID comes before the storage GUID here, even though the mixins are declared
        // in a different order.
        VirtualMachineService.instantRestoreOpenStack(vmBackupLocationMixin.getGuid(),
                hypervisorClusterMixin.getGuid(),
                hypervisorStorageMixin.getGuid(),
                networkMixin.getGuid(),
                networkCardInterfaceMixin.getGuid(),
                BooleanEnum.getValue(delete),
                BooleanEnum.getValue(powerOn),
                BooleanEnum.getValue(fail),
                changedName,
                TimeUnit.HOURS.toMillis(unmountTime));
    }
}
