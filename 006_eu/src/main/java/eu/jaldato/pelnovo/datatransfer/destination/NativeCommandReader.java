/*
 * Reads an artifact path through a native command and returns a Path; support defaults to true.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.nio.file.Path;

public interface NativeCommandReader {

    static NativeCommandReader notSupported() {
        return new NotSupportedNativeCommandReader();
    }

    default boolean supported() {
        return true;
    }

    Path read(Path artifactPath);
}
