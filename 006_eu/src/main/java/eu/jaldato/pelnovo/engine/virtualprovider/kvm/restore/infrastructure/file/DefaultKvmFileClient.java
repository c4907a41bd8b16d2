/*
 * Checks for, uploads and deletes remote files over one shared SSH connector. Each transfer passed
 * in gets this connector set on it before use, so existence checks and uploads go through the same
 * connection. Uploads fall back to owner and group "qemu" when none is given. A failed delete is
 * logged as a warning through the probe and never thrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.probe.DefaultKvmImportProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.probe.KvmImportProbe;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmFileClient implements KvmFileClient {

    private static final Logger log = LogManager.getLogger(DefaultKvmFileClient.class);

    private final SshConnector ssh;
    private final KvmImportProbe probe = DefaultKvmImportProbe.of(log);

    @Override
    public boolean alreadyExists(KvmFileAlreadyExistsQuery query) {
        var transfer = query.getTransfer();
        // The connector is set on the caller's own transfer object, so the query's transfer is
        // changed as a side effect.
        transfer.setConnector(ssh);
        return transfer.uploadDestinationExists();
    }

    @Override
    public void upload(KvmFileUploadCommand command) {
        // A null or blank owner such as "  " becomes "qemu", and " root " is trimmed to "root";
        // the group follows the same rule.
        String qemuOwner = StringUtils.isNotBlank(command.getOwner()) ? command.getOwner().trim() : "qemu";
        String qemuGroup = StringUtils.isNotBlank(command.getGroup()) ? command.getGroup().trim() : "qemu";
        command.getTransfers().forEach(transfer -> transfer.setConnector(ssh));
        ssh.upload(command.getTransfers(), qemuOwner, qemuGroup);
    }

    @Override
    public void delete(String filePath) {
        // A delete reuses the transfer type with only a path and an empty second argument, wrapped
        // as a one-element list.
        List<AbstractSshTransfer> deleteList = Collections.singletonList(new SshFileTransfer(filePath, StringUtils.EMPTY));
        try {
            ssh.delete(deleteList);
        } catch (Exception e) {
            // Any exception stops here after logging, so callers cannot tell that a delete failed.
            probe.failedDeletingMetadataFile(filePath, e);
        }
    }

    // Static factory methods

    public static DefaultKvmFileClient of(SshConnector sshConnector) {
        return new DefaultKvmFileClient(sshConnector);
    }

    // Private constructors

    private DefaultKvmFileClient(SshConnector ssh) {
        this.ssh = ssh;
    }

}
