/*
 * Abstraction over listing a directory and resolving a path to its real form.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.files;

import java.io.IOException;
import java.nio.file.Path;
import java.util.stream.Stream;

public interface FileProvider {

    Stream<Path> list(Path path) throws IOException;

    String resolveRealPath(String path) throws IOException;

}
