/*
 * Implements the vmware-hv creation command. It takes only host, user and password as required
 * options and passes them with the node GUID and a fixed mode name to
 * HypervisorService.createVmware.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "vmware-hv",
        description = "Create new VMware ESXi hypervisor",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class HypervisorCreateVMware implements Runnable {

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    @CommandLine.Option(names = {"-h", "--host"}, description = "Host", required = true)
    String url;

    @CommandLine.Option(names = {"-u", "--user"}, required = true)
    String userName;

    @CommandLine.Option(names = {"-p", "--password"}, required = true)
    String password;

    @Override
    public void run() {
        // The mode is the name of the nested enum's single constant, so every VMware provider
        // created here gets VM_IMAGE_PLUS_INCREMENTAL_DISKS.
        HypervisorService.createVmware(url, userName, password, nodeConfigMixin.getGuid(), ImportExportModeForVmware.VM_IMAGE_PLUS_INCREMENTAL_DISKS.toString());
    }

    private enum ImportExportModeForVmware {
        VM_IMAGE_PLUS_INCREMENTAL_DISKS
    }
}
