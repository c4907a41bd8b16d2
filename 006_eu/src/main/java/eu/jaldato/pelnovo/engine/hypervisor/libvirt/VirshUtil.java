package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.MetadataParser;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

import java.util.Arrays;
import java.util.List;

public final class VirshUtil {

    public static final String SNAP_PREFIX = "pelnoVo-";

    /**
     * Fetches the disk tags from the XML dump of a VM.
     *
     * @param sshConnector The manager of the SSH connection
     * @param vmName The name of the VM
     * @return The tags found between "&lt;disk" and "&lt;/disk&gt;"
     */
    public static List<String> getDiskTagsFromMetadata(SshConnector sshConnector, String vmName) {
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        String vmMeta = VirshExecutor.of(sshConnector).dumpXml(vmName, false, false).getOutput();
        return Arrays.asList(MetadataParser.getTags(vmMeta, "<disk", "</disk>"));
    }

    /**
     * The throw also blocks instantiation through reflection.
     */
    private VirshUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
