/*
 * Mount contract: mount once or with retries to get a closeable mount point, remount a command's
 * share, and unmount by path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase;

public interface VergeMountService {
    VergeMountPoint mount(VergeMountCommand command);
    VergeMountPoint mountWithRetries(VergeMountCommand command);
    void remount(VergeMountCommand command);
    void umount(VergeUnmountCommand command);
}
