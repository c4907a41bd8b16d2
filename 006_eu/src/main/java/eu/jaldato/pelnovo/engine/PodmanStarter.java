/*
 * Deletes the fixed podman scratch directory on each node start.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

class PodmanStarter {

    private static final String PODMAN_DIRECTORY = "/opt/pelnovo/tmp/podman";

    public void clearPodmanFolder() {
        FilesystemUtil.removeDirectory(PODMAN_DIRECTORY);
    }

}
