/*
 * Copies a source path to a destination path through a native command and returns a long; support
 * defaults to true.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.nio.file.Path;

public interface NativeCommandExecutor {

    static NativeCommandExecutor notSupported(String destinationType) {
        return new NotSupportedNativeCommandExecutor(destinationType);
    }

    default boolean supported() {
        return true;
    }

    long copy(Path source, Path destination);
}
