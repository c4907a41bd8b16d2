/*
 * Implements the kvm creation command. It collects SSH connection settings, VM owner and group,
 * LVM snapshot parameters and transfer tuning, then forwards them with the node GUID to
 * HypervisorService.createKVM. Path options become strings, and an absent path is sent as null.
 * BooleanEnum options become booleans by comparing with YES. The mode is not selectable and is
 * always the single constant of the nested enum.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.nio.file.Path;

import picocli.CommandLine;

@CommandLine.Command(
        name = "kvm",
        description = "Create new KVM hypervisor",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class HypervisorCreateKVM implements Runnable {

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    @CommandLine.Option(names = {"-h", "--host"}, description = "Host", required = true)
    String url;

    @CommandLine.Option(names = {"-u", "--user"}, required = true)
    String userName;

    @CommandLine.Option(names = {"-p", "--password"}, required = true)
    String password;

    /**
     * Optional and without a default, so it stays null when -kp is absent; run forwards that case
     * as a null string.
     */
    @CommandLine.Option(names = {"-kp", "--ssh-key-path"}, required = false)
    Path sshKeyPath;

    @CommandLine.Option(names = {"-po", "--port"}, description = "SSH port", required = false, defaultValue = "22")
    int port;

    @CommandLine.Option(names = {"-n", "--netcat"}, description = "Use netcat", required = false, defaultValue = "NO")
    BooleanEnum netCat;

    @CommandLine.Option(names = {"-vm", "--vm-owner"}, required = false)
    String vmOwner;

    @CommandLine.Option(names = {"-vmg", "--vm-owning-group"}, required = false)
    String vmOwningGroup;

    /**
     * Entered in seconds and passed as that same number, unconverted, unlike the Citrix timeouts,
     * which are turned into milliseconds.
     */
    @CommandLine.Option(names = {"-s", "--timeout-ssh-command"}, description = "Timeout for SSH command that is invoked [s].", required = false, defaultValue = "60")
    long timeoutSshCommand;

    @CommandLine.Option(names = {"-ks", "--known-hosts"}, description = "Path to the known hosts file (accessible for user)", required = false)
    Path sshKnownHostsPath;

    /**
     * Both LVM values are kept as raw text and sent as given, or as null when their option is
     * absent.
     */
    @CommandLine.Option(names = {"-ls", "--lvm-size"}, description = "LVM snapshot size. Value for \"-l\" parameter in Ivcreate command", required = false)
    String lvmSnapshotSize;

    @CommandLine.Option(names = {"-le", "--lvm-extents"}, description = "LVM snapshot extents. Value for \"-L\" parameter in Ivcreate command", required = false)
    String lvmSnapshotExtents;

    /**
     * Passed to the service unchanged; 20 when -sp is absent.
     */
    @CommandLine.Option(names = {"-sp", "--ssh-progress"}, description = "How often to refresh progress when transferring data over SSH (x times per data size).", required = false, defaultValue = "20")
    int sshProgress;

    @CommandLine.Option(names = {"-e", "--export-always"}, description = "Full backup is performed. when incremental failed due to VM being turned off", required = false, defaultValue = "YES")
    BooleanEnum alwaysExport;

    @Override
    public void run() {
        // Each ternary guards toString, so a missing path reaches the service as null instead of
        // throwing. netCat and alwaysExport become true only for YES, so the defaults give false
        // and true.
        HypervisorService.createKVM(url, userName, password, nodeConfigMixin.getGuid(), ImportExportModeForCitrix.VM_IMAGE_PLUS_INCREMENTAL_DISKS.toString(), sshKeyPath == null ? null : sshKeyPath.toString(),
                port, netCat == BooleanEnum.YES, vmOwner, vmOwningGroup, timeoutSshCommand, sshKnownHostsPath == null ? null : sshKnownHostsPath.toString(), lvmSnapshotSize, lvmSnapshotExtents, sshProgress, alwaysExport == BooleanEnum.YES);

    }

    /**
     * Supplies only the mode name that run sends; no option binds to this enum.
     */
    private enum ImportExportModeForCitrix {
        VM_IMAGE_PLUS_INCREMENTAL_DISKS
    }
}
