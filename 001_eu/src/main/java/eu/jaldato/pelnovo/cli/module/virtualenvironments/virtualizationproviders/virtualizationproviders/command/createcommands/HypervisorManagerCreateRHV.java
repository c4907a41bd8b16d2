/*
 * Picocli subcommand "rhv" that reads a URL, credentials, an import/export mode, five timeouts in
 * minutes, an SSH port and two yes/no flags. run converts the timeouts to milliseconds and calls
 * HypervisorManagerService.createRHV, with the node GUID and the SSH port last. Any failure is
 * rethrown as CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "rhv", description = "Create new oVirt (v4) / RHV (v4) / Oracle Linux VM @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateRHV implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-u", "--url"}, required = true)
    URL url;

    @Option(names = {"-n", "--username"}, required = true)
    String username;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    /**
     * The mode is optional and picocli fills in DISK_ATTACHMENT, so run always has a constant to
     * send as text.
     */
    @Option(names = {"-m", "--mode"}, required = false, defaultValue = "DISK_ATTACHMENT", description = "Choose import/export mode")
    ImportExportModeForRhv mode;

    /**
     * The minute values become milliseconds in run. The defaults 10, 60, 180, 60 and 1 become
     * 600,000; 3,600,000; 10,800,000; 3,600,000; and 60,000 ms.
     */
    @Option(names = {"-sc", "--snapshot-creation"}, defaultValue = "10", description = "VM snapshot creation timeout [min]")
    int snapshotCreationTimeout;

    @Option(names = {"-sl", "--snapshot-clone"}, defaultValue = "60", description = "VM snapshot clone timeout [min]")
    int snapshotCloneTimeout;

    @Option(names = {"-sr", "--snapshot-removal"}, defaultValue = "180", description = "VM snapshot removal timeout [min]")
    int snapshotRemovalTimeout;

    @Option(names = {"-e", "--export-timeout"}, defaultValue = "60", description = "VM export timeout [min]")
    int exportTimeout;

    @Option(names = {"-dt", "--disk-unlock"}, defaultValue = "1", description = "Disk unlock timeout [min]")
    int diskUnlockTimeout;

    /**
     * Sent as a plain int, last in the service call, 22 unless overridden.
     */
    @Option(names = {"-sp", "--ssh-port"}, defaultValue = "22", description = "Connection ssh port (default 22)")
    int sshPort;

    /**
     * run compares this with BooleanEnum.YES directly instead of calling getValue. The service
     * gets true only for YES.
     */
    @Option(names = {"-me", "--multi-export"}, defaultValue = "NO", description = "Enables export to separate subdirectories for each DC")
    BooleanEnum multiExport;

    /**
     * Converted with BooleanEnum.getValue. Per the description, it matters only when the SSH
     * import/export mode is chosen.
     */
    @Option(names = {"-nc", "--netcat"}, defaultValue = "NO", description = "Use netcat option if you choose SSH import/export mode")
    BooleanEnum useNetcat;

    @Override
    public void run() {
        try {
            // The timeouts go in the order creation, clone, removal, export, then disk unlock.
            // They are all positional longs, so swapping two would compile without error.
            HypervisorManagerService.createRHV(url.toString(), username, password, mode.toString(), TimeUnit.MINUTES.toMillis(snapshotCreationTimeout), TimeUnit.MINUTES.toMillis(snapshotCloneTimeout),
                    TimeUnit.MINUTES.toMillis(snapshotRemovalTimeout), TimeUnit.MINUTES.toMillis(exportTimeout), TimeUnit.MINUTES.toMillis(diskUnlockTimeout), multiExport == BooleanEnum.YES,
                    BooleanEnum.getValue(useNetcat), nodeConfigMixin.getGuid(),sshPort);
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

    /**
     * These are the three values picocli accepts for --mode, with DISK_ATTACHMENT used when the
     * option is absent.
     */
    private enum ImportExportModeForRhv {
        DISK_ATTACHMENT, DISK_IMAGE_TRANSFER, CHANGED_BLOCK_TRACKING;
    }
}
