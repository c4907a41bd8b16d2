/*
 * Describes a transferable file by its identifier, its path and its size, each given as a value
 * object.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;

public interface File {

    FileIdentifier identifier();

    PathValueObject path();

    FileSize fileSize();
}
