/*
 * Contract for turning a metadata file into renamed metadata in a target directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.metadata;

import java.io.IOException;

public interface VergeMetadataModifier {

    void modify(VergeModifyMetadataCommand command) throws IOException;
}
