package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.MinioServerInfo;

import java.util.HashSet;
import java.util.Set;

// Shared state of the single MinIO process used by all registered clusters.
class MinioServer {

    private MinioServer() {
    }

    /**
     * Read and write these fields only while holding lock. process stays null while no server has
     * been started.
     */
    public static final Object lock = new Object();
    public static final Set<String> clusters = new HashSet<>();
    public static Process process = null;
    public static MinioServerInfo info = null;

}
