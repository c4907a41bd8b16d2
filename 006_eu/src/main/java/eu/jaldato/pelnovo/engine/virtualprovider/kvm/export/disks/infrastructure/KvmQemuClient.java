/*
 * Adapts the QemuClient interface onto QemuUtil, so a remote disk file's format is read through
 * the connector given to the static factory of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure;

import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.DefaultSshConnector;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "of")
public class KvmQemuClient implements QemuClient {

    private final RemoteConnector ssh;

    @Override
    public LibvirtDiskFormat checkRemoteDiskFileFormat(String snapFile) {
        // The cast needs a DefaultSshConnector; any other RemoteConnector throws
        // ClassCastException when this method runs.
        return QemuUtil.checkRemoteDiskFileFormat((DefaultSshConnector) ssh, snapFile);
    }
}
