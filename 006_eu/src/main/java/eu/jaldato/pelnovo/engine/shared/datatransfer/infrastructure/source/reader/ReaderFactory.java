/*
 * Builds Reader instances from outside the package, since none of the three reader classes can be
 * constructed there directly.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;

import org.apache.logging.log4j.LogManager;

public final class ReaderFactory {

    public static Reader createFileChannel() {
        // LogManager.getLogger() with no argument names the logger after the calling class, so
        // this reader logs under ReaderFactory.
        return new FileChannelReader(LogManager.getLogger());
    }

    public static Reader sshReader(final SshConnector sshConnector) {
        return new SshReader(sshConnector);
    }

    public static Reader dummy() {
        return new DummyReader();
    }

}
