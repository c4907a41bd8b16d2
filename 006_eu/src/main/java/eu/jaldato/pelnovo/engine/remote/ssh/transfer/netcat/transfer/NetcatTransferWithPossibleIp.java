/*
 * Performs the download by trying local addresses in turn until one transfer succeeds, and throws
 * if none does. The first candidate is the address that the remote SSH session reports for this
 * host, followed by the addresses HostUtil lists. The ordered set drops duplicates while keeping
 * that order.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.HostUtil;

import java.io.File;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

public class NetcatTransferWithPossibleIp implements NetcatTransfer {

    private final static String ECHO_SSH_CONNECTION_ENV_VAR_CMD = "echo $SSH_CONNECTION";

    private final Path destination;
    private final SshConnector connector;
    private NetcatTransferWithAttempts netcatTransferWithAttempts;

    public NetcatTransferWithPossibleIp(Path destination, SshConnector connector, NetcatTransferWithAttempts netcatTransferWithAttempts) {
        this.destination = destination;
        this.connector = connector;
        this.netcatTransferWithAttempts = netcatTransferWithAttempts;
    }

    @Override
    public void download() {
        File destinationFile = destination.toFile();
        if (!(downloadFileFromPossibleIps(destinationFile))) {
            throw new ExternalAPIException("Error while downloading file with netcat transfer");
        }
    }

    // The first field of SSH_CONNECTION is this host's address as seen by the remote host
    private String getLocalIp() {
        return connector.exec(ECHO_SSH_CONNECTION_ENV_VAR_CMD).getOutput().split("\\s")[0];
    }

    private Set<String> createPossibleIps() {
        Set<String> possibleIps = new LinkedHashSet<>();
        String localIp = getLocalIp();
        possibleIps.add(localIp);
        possibleIps.addAll(HostUtil.getPossibleLocalIps());
        return possibleIps;
    }

    private boolean downloadFileFromPossibleIps(File destinationFile) {
        // unescape spaces in the path
        File file = new File(destinationFile.getPath().replace("\\ ", " "));
        // anyMatch stops at the first address whose transfer returns true, so a later address is
        // tried only after an earlier one has used up all its attempts.
        return createPossibleIps()
                .stream()
                .anyMatch(ip -> netcatTransferWithAttempts.download(file, ip));
    }

}
