/*
 * Low-level contract for attaching a remote path at a local directory and detaching it, failing
 * with IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.infrastructure;

import java.io.IOException;

public interface VergeMountVolumeService {

    void mount(String remotePath, String localPath, String dataAccessCode) throws IOException;

    void umount(String mountPath) throws IOException;
}
