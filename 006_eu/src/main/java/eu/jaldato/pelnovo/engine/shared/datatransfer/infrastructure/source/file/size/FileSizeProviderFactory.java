/*
 * Exposes a static way to obtain a file-size provider backed by an SSH connector, delegating
 * construction to the SSH-specific provider's own factory method; the private constructor blocks
 * instantiation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.file.size;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;

public final class FileSizeProviderFactory {

    public static FileSize.FileSizeProvider ssh(SshConnector ssh) {
        return SshFileSizeProvider.create(ssh);
    }

    private FileSizeProviderFactory() {
    }
}
