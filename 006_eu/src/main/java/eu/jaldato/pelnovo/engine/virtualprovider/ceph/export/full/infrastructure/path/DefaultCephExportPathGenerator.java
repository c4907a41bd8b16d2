/*
 * Builds a full-export output directory from the node's general export path and a storage id,
 * creates it through the file client, and returns the path. The server and file clients reach the
 * class only through its private constructor, and of() wires in the default implementation of
 * each.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.path;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file.CephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file.DefaultCephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server.ServerClient;

import org.apache.commons.lang3.StringUtils;

public class DefaultCephExportPathGenerator implements CephExportPathGenerator {

    private final ServerClient serverClient;
    private final CephFileClient fileClient;

    @Override
    public String createOutputDirectory(final String internalStorageId) {
        final String generalExportPath = serverClient.getGeneralExportPath();
        // Joins the two parts with a slash, then replaces every '@' anywhere in the joined string,
        // so '/exports' and 'vm@1' give '/exports/vm#1'.
        final String outputDirectory = StringUtils.replace(String.format("%s/%s", generalExportPath, internalStorageId), "@", "#");
        // The directory is requested before the path is returned, so callers get a path the file
        // client has already been asked to create.
        fileClient.createDirectory(outputDirectory);
        return outputDirectory;
    }

    public static DefaultCephExportPathGenerator of() {
        return new DefaultCephExportPathGenerator(
                DefaultServerClient.of(),
                DefaultCephFileClient.of()
        );
    }

    private DefaultCephExportPathGenerator(
            final ServerClient serverClient,
            final CephFileClient fileClient
    ) {
        this.serverClient = serverClient;
        this.fileClient = fileClient;
    }

}
