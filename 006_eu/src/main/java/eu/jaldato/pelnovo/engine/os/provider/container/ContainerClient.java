/*
 * Abstracts a container runtime: listing container names, starting a container with a host
 * directory mounted and an optional debug port, then stopping it, running commands in it,
 * following its logs and copying files into it. Every call may throw IOException.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import java.io.IOException;
import java.util.List;
import java.util.OptionalInt;

public interface ContainerClient {
    List<String> getContainerNames() throws IOException;
    String startContainer(
            String imageName,
            String containerName,
            String mountedPathOnHost,
            String mountedPathInContainer,
            OptionalInt debugSshPort
    ) throws IOException;
    void stopContainer(String containerId) throws IOException;
    void exec(String containerId, String command) throws IOException;
    void monitorLogs(String containerId) throws IOException;
    void copyFile(String containerId, String source, String target) throws IOException;
}
