/*
 * Implements the citrix creation command. It gathers connection credentials, the node GUID from
 * the node mixin, an import/export mode and tuning values. It turns units and BooleanEnum values
 * into the form the service takes, then hands everything to HypervisorService.createCitrix in a
 * single call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.concurrent.TimeUnit;

import picocli.CommandLine;

@CommandLine.Command(
        name = "citrix",
        description = "Create new Citrix Hypervisor (XenServer) / XCP-ng",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class HypervisorCreateCitrix implements Runnable {

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    @CommandLine.Option(names = {"-h", "--host"}, description = "Host", required = true)
    String url;

    @CommandLine.Option(names = {"-u", "--user"}, required = true)
    String userName;

    @CommandLine.Option(names = {"-p", "--password"}, required = true)
    String password;

    /**
     * The value must match a constant of the nested enum. run sends the constant's name, so the
     * default yields the text VM_IMAGE_PLUS_INCREMENTAL_DISKS.
     */
    @CommandLine.Option(names = {"-m","--mode"}, description = "Choose import/export mode", required = false, defaultValue = "VM_IMAGE_PLUS_INCREMENTAL_DISKS")
    ImportExportModeForCitrix mode;

    @CommandLine.Option(names = {"-n","--nic-adresss"}, description = "Transfer NIC address", required = false)
    String nicAddress;

    @CommandLine.Option(names = {"-e", "--export-refresh"}, description = "Defines how often progress of a job submitted to Citrix Hypervisor must be checked. [s]", required = false, defaultValue = "15")
    long exportRefreshRate;

    @CommandLine.Option(names = {"-t", "--timeout-snap-removal"}, description = "Timeout for snapshot removal operation (before warning appears) [min].", required = false, defaultValue = "180")
    long timeoutSnapRemoval;

    @CommandLine.Option(names = {"-x", "--xva-compression"}, description = "Enables compression for XVA (full backups)", required = false, defaultValue = "NO")
    BooleanEnum xvaCompression;

    @Override
    public void run() {
        // The refresh interval is entered in seconds and the snapshot-removal timeout in minutes,
        // but both are passed as milliseconds: the defaults 15 and 180 become 15000 and 10800000.
        // Compression becomes true only for YES. The timeout goes last, after that flag, so this
        // argument order follows the service call rather than the field order.
        HypervisorService.createCitrix(url, userName, password, nodeConfigMixin.getGuid(), mode.toString(), nicAddress, TimeUnit.SECONDS.toMillis(exportRefreshRate), xvaCompression == BooleanEnum.YES, TimeUnit.MINUTES.toMillis(timeoutSnapRemoval));
    }

    /**
     * Lists the values -m accepts; with sortOptions false and no other constants, only these two
     * names parse.
     */
    private enum ImportExportModeForCitrix {
        VM_IMAGE_PLUS_INCREMENTAL_DISKS, CHANGED_BLOCK_TRACKING
    }
}
