/*
 * Implements the hyperv-hv creation command. It takes a host, a password and a disk count, and
 * passes them with the node GUID and a fixed mode name to HypervisorService.createHyperV.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "hyperv-hv",
        description = "Create new Microsoft Hyper-V hypervisor (Standalone host)",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class HypervisorCreateHyperV implements Runnable {

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    @CommandLine.Option(names = {"-h", "--host"}, description = "Host", required = true)
    String url;

    @CommandLine.Option(names = {"-p", "--password"}, required = true)
    String password;

    /**
     * One count serves both directions: export threads per disk and disks imported at once. It is
     * passed unchanged, and is 2 when -n is absent.
     */
    @CommandLine.Option(names = {"-n", "--number-of-disks"}, description = "Export - number of simultaneous export threads per disk; Import - number of simultaneous imported disk", required = false, defaultValue = "2")
    int numberOfDisk;

    @Override
    public void run() {
        // No user name is collected for this provider. The mode is not user-selectable and is
        // always the name of the enum's single constant.
        HypervisorService.createHyperV(url, password, nodeConfigMixin.getGuid(), ImportExportModeForHyperV.VM_IMAGE_PLUS_INCREMENTAL_DISKS.toString(), numberOfDisk);
    }

    private enum ImportExportModeForHyperV {
        VM_IMAGE_PLUS_INCREMENTAL_DISKS
    }
}
