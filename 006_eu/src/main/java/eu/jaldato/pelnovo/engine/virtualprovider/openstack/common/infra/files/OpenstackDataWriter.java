/*
 * Declares a closeable sink that takes byte chunks with an explicit length and can set the target
 * file's length.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import java.io.IOException;

public interface OpenstackDataWriter extends AutoCloseable {
    void write(byte[] data, int length) throws IOException;

    void adjustFileLength(long length) throws IOException;

    @Override
    void close() throws IOException;
}
