/*
 * Contract for a source of restore data: it exposes its restore files, creates an
 * OpenstackDataTransfer for their data, and converts them to ImportFile entries, which can fail
 * with IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.IOException;
import java.util.List;

public interface OpenstackImportSource {
    List<OpenstackRestoreFile> files();
    OpenstackDataTransfer createDataTransfer();
    List<ImportFile> convertFiles() throws IOException;
}
