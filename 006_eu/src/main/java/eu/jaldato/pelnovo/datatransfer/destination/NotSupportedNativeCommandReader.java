/*
 * Native-command reader that declines all reads: supported() returns false, and read throws
 * UnsupportedOperationException for any source path.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.nio.file.Path;

final class NotSupportedNativeCommandReader implements NativeCommandReader {

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public Path read(Path sourceArtifactPath) {
        throw new UnsupportedOperationException("Destination reader does not support native command mode");
    }
}
