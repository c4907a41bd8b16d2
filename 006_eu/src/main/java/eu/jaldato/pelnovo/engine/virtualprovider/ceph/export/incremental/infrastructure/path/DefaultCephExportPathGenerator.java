/*
 * Builds and creates the output directory for a storage export. It reads the general export path
 * from the server client, joins the storage identifier onto it, and creates that directory with
 * the file client. The constructor is private, so the static of factory is the only way in, and it
 * wires the default server and file clients.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.path;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file.CephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file.DefaultCephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server.ServerClient;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultCephExportPathGenerator implements CephExportPathGenerator {

    private final ServerClient serverClient;
    private final CephFileClient fileClient;

    @Override
    public String createOutputDirectory(String internalStorageId) {
        final String generalExportPath = serverClient.getGeneralExportPath();
        // The replacement runs over the whole joined path, not just the identifier; for example a
        // base of /exports and an id of pool@img gives /exports/pool#img.
        final String exportPath = StringUtils.replace(String.format("%s/%s", generalExportPath, internalStorageId), "@", "#");
        // The directory is created before the path is returned, so callers receive a path that the
        // file client has already been asked to create.
        fileClient.createDirectory(exportPath);
        return exportPath;
    }

    public static DefaultCephExportPathGenerator of() {
        return new DefaultCephExportPathGenerator(DefaultServerClient.of(), DefaultCephFileClient.of());
    }
}
