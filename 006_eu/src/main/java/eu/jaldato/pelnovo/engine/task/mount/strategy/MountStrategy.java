/*
 * Contract for mount strategies: mount mounts file systems, and mountNfs mounts an NFS share.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;

import java.io.IOException;

public interface MountStrategy {

    /**
     * Mounts filesystems
     */
    void mount() throws IOException, MountDirCreationException;

    /**
     * Mounts the NFS share
     */
    void mountNfs();
}
