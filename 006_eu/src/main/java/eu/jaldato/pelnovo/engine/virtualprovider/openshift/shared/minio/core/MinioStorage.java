/*
 * Derives a per-node storage path by joining the export path with "minio-" plus the node id. For
 * example, "/exports" and "n1" give "/exports/minio-n1" with Unix separators.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.core;

import java.nio.file.Paths;

class MinioStorage {

    private static final String MINIO_DIRECTORY_FORMAT = "minio-%s";

    private final String path;

    public static MinioStorage of(String nodeId, String generalExportPath) {
        String path = Paths.get(
                generalExportPath,
                String.format(MINIO_DIRECTORY_FORMAT, nodeId)
        ).toString();

        return new MinioStorage(path);
    }

    public String getPath() {
        return path;
    }

    private MinioStorage(String path) {
        this.path = path;
    }

}
