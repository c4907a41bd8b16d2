/*
 * Abstracts where the node properties file lives by returning its path.
 */
package eu.jaldato.pelnovo.engine.common.properties;

import java.nio.file.Path;

public interface FileProvider {

    Path getNodePropertyFilePath();
}
