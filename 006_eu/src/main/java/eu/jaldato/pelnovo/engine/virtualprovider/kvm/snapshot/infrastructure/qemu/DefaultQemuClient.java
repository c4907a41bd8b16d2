/*
 * Runs qemu-img commands on a remote host through the SSH connector and turns exit codes and
 * output text into results or a QemuClientException. shellQuote wraps every path in single quotes
 * before it is joined into a command. Format and backing-chain lookups share the output of
 * getRemoteDiskInfoWithBackingChain. commitAndClean combines commit, delete and rebases, and it
 * expects the chain list ordered from the top image down to the base.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.QemuClientException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultQemuClient implements QemuClient {

    private static final Logger log = LogManager.getLogger(DefaultQemuClient.class);
    private final SshConnector ssh;

    @Override
    public double getVersion() throws QemuClientException {
        ExecResult exec = ssh.exec("qemu-img --version", true, true);
        String info = exec.getOutput();
        // A nonzero exit is accepted if the output still contains the usage text; any other
        // failure throws with stderr as the message.
        if (exec.getReturnCode() != 0 && !info.contains("usage: qemu-img")) {
            throw new QemuClientException(exec.getError());
        }
        // Here '.' matches any character, so the check only requires a single-digit x.y.z token
        // between whitespace and either whitespace or a comma.
        Pattern versionPattern = Pattern.compile("\\s\\d.\\d.\\d[\\s,]");
        boolean isVersionFound = versionPattern.matcher(exec.getOutput()).find();
        if (!isVersionFound) {
            throw new QemuClientException("Could not retrieve information about qemu-img version");
        }
        try {
            // The third space-separated token is cut to three characters, e.g. "qemu-img version
            // 6.2.0 ..." gives "6.2", which parses to 6.2.
            return Double.parseDouble(exec.getOutput().split(" ")[2].substring(0, 3));
        } catch (NumberFormatException e) {
            throw new QemuClientException("Could not parse qemu-img version to decimal value");
        }
    }

    @Override
    public void createSnapshot(String diskPath, String snapshotPath) {
        String cmd = String.format("sudo qemu-img create -f qcow2 -b %s %s", shellQuote(diskPath), shellQuote(snapshotPath));
        ExecResult result = ssh.exec(cmd);
        if (result.getReturnCode() != 0) {
            throw new QemuClientException(result.getOutput());
        }
    }

    @Override
    public void createSnapshot(String diskPath, String snapshotPath, String diskFormatName) {
        String cmd = String.format("sudo qemu-img create -f qcow2 -b %s -F %s %s",
                shellQuote(diskPath), shellQuote(diskFormatName), shellQuote(snapshotPath));
        ExecResult result = ssh.exec(cmd);
        if (result.getReturnCode() != 0) {
            throw new QemuClientException(result.getOutput());
        }
    }

    @Override
    public void setBackingFileRemote(String imagePath, String backingFilePath) {
        log.debug("Setting backing file for {} to {}", imagePath, backingFilePath);
        // The backing file's format is probed first so the rebase can pass it with -F; when no
        // format line is found the value is null and -F is left out.
        String backingFileFormat = getDiskFileFormatAsString(backingFilePath);
        rebaseBackingFile(imagePath, backingFilePath, backingFileFormat);
    }

    @Override
    public void commitAndClean(String snapshotToCommit, List<String> backingChain) {
        log.debug("Committing image {}...", snapshotToCommit);
        // Only on exit code 0 are the snapshot deleted and the chain repaired. Any other exit code
        // does nothing further and throws nothing.
        ExecResult result = ssh.exec(String.format("sudo qemu-img commit %s", shellQuote(snapshotToCommit)));
        if (result.getReturnCode() == 0) {
            log.debug("Image {} has been successfully committed", snapshotToCommit);
            List<AbstractSshTransfer> list = Collections.singletonList(new SshFileTransfer(snapshotToCommit, ""));
            ssh.delete(list);
            // Mutates the caller's list, so it must be mutable: for example [top, snap, base]
            // becomes [top, base], and top is then rebased onto base.
            backingChain.remove(snapshotToCommit);
            fixBackingFilesByPathsRemote(backingChain);
        }
    }

    @Override
    public KvmVmDisk.Format getDiskFileFormat(String filePath) throws QemuClientException {
        String format = getDiskFileFormatAsString(filePath);
        if (format == null) {
            return KvmVmDisk.Format.UNSUPPORTED;
        }
        return KvmVmDisk.Format.getByTypeName(format);
    }

    @Override
    public QCow2BackingChain getQCow2BackingChain(String filePath) {
        String info = getRemoteDiskInfoWithBackingChain(filePath);
        LinkedList<String> backingChain = new LinkedList<>();
        Pattern backingFilePattern = Pattern.compile("image: (.*)");
        Matcher matcher = backingFilePattern.matcher(info);
        while (matcher.find()) {
            String path = matcher.group(1).trim();
            if (path.isEmpty()) {
                log.warn("Backing file path is empty");
                continue;
            }
            log.debug("Backing file: {}", path);
            backingChain.add(path);
        }
        // The first image line is the queried file itself, so info for top listing top and then
        // base yields [base].
        if (!backingChain.isEmpty()) {
            backingChain.remove(0);
        }
        return QCow2BackingChain.of(backingChain);
    }

    public void rebaseBackingFile(String imagePath, String backingFilePath, String backingFileFormat) {
        // -u rewrites only the backing reference in imagePath's header and copies no data; a null
        // argument becomes an empty token.
        ArrayList<String> cmd = new ArrayList<>(Arrays.asList(
                "sudo",
                "qemu-img",
                "rebase",
                "-u",
                "-b",
                getElementForCmd(backingFilePath),
                getElementForCmd(imagePath)));
        if (backingFileFormat != null) {
            cmd.addAll(Arrays.asList("-F", getElementForCmd(backingFileFormat)));
        }
        ssh.exec(String.join(" ", cmd), false, false);
    }

    public String getDiskFileFormatAsString(String filePath) throws QemuClientException {
        String info = getRemoteDiskInfoWithBackingChain(filePath);
        if (!info.contains("image:")) {
            throw new QemuClientException("Argument is not output of qemu-img info");
        }
        // The queried file is listed first in the backing-chain output, so the first match is its
        // own format.
        Matcher matcher = Pattern.compile("file format: (.*)").matcher(info);
        if (matcher.find()) {
            return matcher.group(1).trim();
        }
        return null;
    }

    private void fixBackingFilesByPathsRemote(List<String> backingChain) {
        log.debug("Fixing backing chain {}", backingChain);
        if (CollectionUtils.isEmpty(backingChain)) {
            return;
        }
        // Runs from the base end upward and rebases each chain[i] onto chain[i+1]: [a, b, c]
        // rebases b onto c and then a onto b. A single-entry chain does nothing.
        for (int index = backingChain.size() - 1; index > 0; index--) {
            String imagePath = backingChain.get(index - 1);
            String newBackingFilePath = backingChain.get(index);
            setBackingFileRemote(imagePath, newBackingFilePath);
        }
    }

    private String getRemoteDiskInfoWithBackingChain(String filePath) {
        // -U (force share) lets qemu-img read images that are locked. If this attempt fails or
        // prints usage text, the call is retried without -U, and only a failure of the retry
        // throws.
        ExecResult result = info(filePath, "--backing-chain", "-U");
        if (result.getReturnCode() == 0 && !result.getOutput().contains("usage: qemu-img")) {
            return result.getOutput();
        } else {
            ExecResult fallback = info(filePath, "--backing-chain");
            if (fallback.getReturnCode() != 0) {
                throw new QemuClientException(fallback.getError());
            }
            return fallback.getOutput();
        }
    }

    private ExecResult info(String filePath, String... options) {
        String cmd = String.format("sudo qemu-img info %s %s", String.join(" ", options), shellQuote(filePath));
        return ssh.exec(cmd, true, true);
    }

    private String getElementForCmd(String element) {
        // null becomes an empty string rather than the quoted word 'null' that shellQuote would
        // produce.
        return element == null ? "" : shellQuote(element);
    }

    private static String shellQuote(String value) {
        // Each embedded quote becomes '\'' so the shell reads the value as a single literal word;
        // for example, it's becomes 'it'\''s'.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static DefaultQemuClient of(SshConnector sshConnector) {
        return new DefaultQemuClient(sshConnector);
    }

    private DefaultQemuClient(SshConnector ssh) {
        this.ssh = ssh;
    }
}
