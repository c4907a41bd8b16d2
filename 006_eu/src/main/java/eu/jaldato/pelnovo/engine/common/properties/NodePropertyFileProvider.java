/*
 * Builds the node properties file path by joining a node directory with a fixed file name through
 * an injected file system. The directory comes from a supplier that is asked again on every call.
 */
package eu.jaldato.pelnovo.engine.common.properties;

import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.nio.file.Path;
import java.util.function.Supplier;

public class NodePropertyFileProvider implements FileProvider {

  private static final String NODE_PROPERTIES_FILE_NAME = "node.properties";

  private final FileSystem fileSystem;
  private final Supplier<String> nodeDirectoryProvider;

  public NodePropertyFileProvider() {
    // Default wiring uses the registry's file system and a directory chosen by the production
    // router's toggle.
    this(Registry.fileSystem(), () -> NewNodePathRouter.createProd().createByToggle());
  }

  NodePropertyFileProvider(FileSystem fileSystem, Supplier<String> nodeDirectoryProvider) {
    this.fileSystem = fileSystem;
    this.nodeDirectoryProvider = nodeDirectoryProvider;
  }

  @Override
  public Path getNodePropertyFilePath() {
    return fileSystem.getPath(nodeDirectoryProvider.get(), NODE_PROPERTIES_FILE_NAME);
  }
}
