/*
 * Derives a node's S3 storage directory as a child of the general export path, named from the node
 * id. For example, /exports with node n1 gives /exports/s3-server-n1 on a Unix filesystem.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import java.nio.file.Paths;

class S3Storage {

    final private static String S3_SERVER_DIRECTORY_FORMAT = "s3-server-%s";

    final private String path;

    public static S3Storage of(String nodeId, String generalExportPath) {
        String path = Paths.get(generalExportPath, String.format(S3_SERVER_DIRECTORY_FORMAT, nodeId)).toString();
        return new S3Storage(path);
    }

    public String getPath() {
        return path;
    }

    private S3Storage(String path) {
        this.path = path;
    }
}
