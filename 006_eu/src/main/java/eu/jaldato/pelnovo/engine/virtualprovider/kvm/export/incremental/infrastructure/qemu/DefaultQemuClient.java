package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.qemu;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmDiskFormat;

/**
 * Runs "qemu-img info" on the hypervisor over SSH.
 */
public class DefaultQemuClient implements QemuClient {

    private final SshConnector ssh;

    /**
     * A file with no reported format is UNSUPPORTED.
     */
    @Override
    public KvmDiskFormat getDiskFileFormat(String filePath) {
        String format = QemuUtil.getRemoteDiskFileFormatAsString(ssh, filePath);
        if (format == null) {
            return KvmDiskFormat.UNSUPPORTED;
        }
        return KvmDiskFormat.getByTypeName(format);
    }

    /**
     * The chain of the file's backing files, nearest first; a file without backing files gives a
     * chain holding just itself.
     */
    @Override
    public QCow2BackingChain getQCow2BackingChain(String filePath) {
        return QCow2BackingChain.of(QemuUtil.getRemoteQCow2BackingChain(ssh, filePath));
    }

    public static DefaultQemuClient of(SshConnector sshConnector) {
        return new DefaultQemuClient(sshConnector);
    }

    private DefaultQemuClient(SshConnector ssh) {
        this.ssh = ssh;
    }
}
