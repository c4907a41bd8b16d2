/*
 * Answers VM and disk queries on a remote libvirt host over a single SSH connector, which is its
 * only state. dumpXml runs the dump through VirshExecutor and packs output, error and return code
 * into a DumpXmlResult. The two disk methods delegate to QemuUtil for the qcow2 backing chain and
 * the file format.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshVmReader;

import java.util.List;

public final class OpenstackSshVmReaderAdapter implements OpenstackSshVmReader {
    private final SshConnector sshConnector;

    private OpenstackSshVmReaderAdapter(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }

    public static OpenstackSshVmReader create(SshConnector sshConnector) {
        return new OpenstackSshVmReaderAdapter(sshConnector);
    }

    @Override
    public DumpXmlResult dumpXml(String vmNameOrUuid) {
        ExecResult result = VirshExecutor.of(sshConnector).dumpXml(vmNameOrUuid, true, true);
        // A failing dump is not turned into an exception here; the error text and return code are
        // passed on for the caller to judge.
        return new DumpXmlResult(result.getOutput(), result.getError(), result.getReturnCode());
    }

    @Override
    public List<String> backingChainIfFileIsPresent(String diskPath, String vmName, String vmUuid) {
        return QemuUtil.getRemoteQcow2BackingChainIfFileIsPresent(sshConnector, diskPath, vmName, vmUuid);
    }

    @Override
    public LibvirtDiskFormat diskFormat(String diskPath) {
        return QemuUtil.checkRemoteDiskFileFormat(sshConnector, diskPath);
    }
}
