/*
 * Implements the proxmox creation command. It collects SSH connection settings, a backup storage
 * name, NBD retry and wait tuning, and a selectable import/export mode, and passes them with the
 * node GUID to HypervisorService.createProxmox. Only the SSH key path can be absent: it is sent as
 * null. Every other optional value carries a default, so it always reaches the service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.nio.file.Path;

import picocli.CommandLine;

@CommandLine.Command(
        name = "proxmox",
        description = "Create new Proxmox VE hypervisor",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class HypervisorCreateProxmoxVE implements Runnable {

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    /**
     * Stored as ip but given on the command line as -h or --host.
     */
    @CommandLine.Option(names = {"-h", "--host"}, description = "Host", required = true)
    String ip;

    @CommandLine.Option(names = {"-u", "--user"}, required = true)
    String userName;

    @CommandLine.Option(names = {"-p", "--password"}, required = true)
    String password;

    @CommandLine.Option(names = {"-po", "--port"}, description = "SSH port", defaultValue = "22")
    int port;

    @CommandLine.Option(names = {"-n", "--netcat"}, description = "Use netcat", defaultValue = "NO")
    BooleanEnum netCat;

    @CommandLine.Option(names = {"-s", "--ssh-key-path"})
    Path sshKeyPath;

    /**
     * Without -b, the text "pelnovo" is sent as the backup storage.
     */
    @CommandLine.Option(names = {"-b", "--backup-storage"}, defaultValue = "pelnovo")
    String backupStorage;

    /**
     * Four NBD values share this block: an attempt count, a timeout in minutes and three waits in
     * seconds. run forwards all of them as plain numbers, with no unit conversion; the defaults
     * are 10, 30, 20, 20 and 20.
     */
    @CommandLine.Option(names = {"-ma", "--max-attempts"}, description = "Max number of attempts to check if NBD buffer has been released", defaultValue = "10")
    int maxAttempt;

    @CommandLine.Option(names = {"-nt", "--nbd-timeout"}, description = "NBD buffer release timeout [min].", defaultValue = "30")
    long nbdTimeout;

    @CommandLine.Option(names = {"-wr", "--wait-released"}, description = "Wait period for the next attempt to check NDB buffer has been released [sec].", defaultValue = "20")
    long nbdRelease;

    @CommandLine.Option(names = {"-wa", "--wait-available"}, description = "Wait period for next attempt to receive available NBD [sec].", defaultValue = "20")
    long nbdAvailable;

    @CommandLine.Option(names = {"-wc", "--wait-connect"}, description = "Wait period for next attempt to connect QCOW2 with NBD [sec].", defaultValue = "20")
    long nbdConnect;

    /**
     * The default is EXPORT_STORAGE_REPO; -m accepts that or SSH_TRANSFER, and run sends the
     * chosen constant's name.
     */
    @CommandLine.Option(names = {"-m", "--mode"}, description = "Choose import/export mode (Default value: SSH transfer (Full/Incremental).", defaultValue = "EXPORT_STORAGE_REPO")
    ImportExportModeForProxmox mode;

    @Override
    public void run() {
        // sshKeyPath gets a null guard before toString because it has no default. netCat becomes a
        // boolean by comparing with YES, so the default NO gives false.
        HypervisorService.createProxmox(ip, userName, password, nodeConfigMixin.getGuid(), mode.toString(), port,
                netCat == BooleanEnum.YES, sshKeyPath == null ? null : sshKeyPath.toString(), backupStorage, maxAttempt, nbdTimeout,
                nbdRelease, nbdAvailable, nbdConnect);
    }

    private enum ImportExportModeForProxmox {
        EXPORT_STORAGE_REPO,
        SSH_TRANSFER
    }
}
