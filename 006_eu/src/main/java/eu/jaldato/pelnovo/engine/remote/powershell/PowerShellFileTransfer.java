/*
 * Transfers one file by delegating each operation to the connector's package-private file methods
 * and wrapping IOException in ExternalAPIException with both paths in the message. Download and
 * delete treat the source as the remote path; upload treats the destination as remote. The
 * overwrite flag, true by default, affects uploads only. The remote size is parsed from the size
 * command's text output, and any unusable output gives 0.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.powershell.transfer.AbstractPowerShellTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class PowerShellFileTransfer extends AbstractPowerShellTransfer {
    private final boolean overwrite;

    public PowerShellFileTransfer(String source, String destination, PowerShellConnector connector) {
        this(source, destination, connector, true);
    }

    public PowerShellFileTransfer(String source, String destination, PowerShellConnector connector, boolean overwrite) {
        this.source = source;
        this.destination = destination;
        this.connector = connector;
        this.overwrite = overwrite;
    }

    @Override
    public Long getRemoteSize(TransferType transferType) {
        try {
            ExecResult execResult = connector.getFileSize(getRemoteFilePath(transferType));
            return parseFileSize(execResult.getOutput());
        } catch (IOException e) {
            throw new ExternalAPIException(e, "PowerShell getFileSize failed for remote path " + getRemoteFilePath(transferType));
        }
    }

    @Override
    public void download() {
        try {
            connector.downloadFile(this.getSource(), this.getDestination());
        } catch (IOException e) {
            throw new ExternalAPIException(e, "PowerShell download failed for remote path " + getSource() + " to local path " + getDestination());
        }
    }

    @Override
    public void upload() {
        try {
            connector.uploadFile(this.getSource(), this.getDestination(), overwrite);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "PowerShell upload failed for local path " + getSource() + " to remote path " + getDestination());
        }
    }

    @Override
    public void deleteFile() {
        try {
            // The source is taken as the remote path to remove; the destination is not used.
            connector.deleteFile(this.getSource());
        } catch (IOException e) {
            throw new ExternalAPIException(e, "PowerShell delete failed for remote path " + getSource());
        }
    }

    /**
     * Reads the first whitespace-separated token and returns it as a long only if it parses and
     * has no decimal point; anything else gives 0. Examples: "1024\r\n" gives 1024, "12.5" gives
     * 0, and empty output gives 0 because the only token is blank.
     */
    private Long parseFileSize(String output) {
        Optional<String> sizeOptional = Arrays.stream(output.split("\\s+"))
                .filter(StringUtils::isNotBlank)
                .map(String::trim)
                .findFirst();

        if (sizeOptional.isPresent() && NumberUtils.isParsable(sizeOptional.get()) && !StringUtils.contains(sizeOptional.get(), ".")){
            return Long.parseLong(sizeOptional.get(), 10);
        }

        return 0L;
    }

    private String getRemoteFilePath(TransferType transferType) {
        return transferType == TransferType.UPLOAD ? this.getDestination() : this.getSource();
    }
}
