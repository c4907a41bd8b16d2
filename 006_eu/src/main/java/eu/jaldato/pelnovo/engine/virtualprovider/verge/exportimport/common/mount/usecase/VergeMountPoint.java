/*
 * Closeable handle to a mounted share that resolves a directory for each VM and disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase;

public interface VergeMountPoint extends AutoCloseable {
    String getVmDirectory(String vmId, String disk);
}
