/*
 * Holds an output path and a preview path and deletes both on cleanup; FileUtils.deleteQuietly
 * removes directories recursively and swallows failures, so a missing path raises no error.
 */
package eu.jaldato.pelnovo.engine.os.file.staging.core;

import java.nio.file.Path;

import lombok.AllArgsConstructor;
import org.apache.commons.io.FileUtils;

@AllArgsConstructor
public class StagingCleanup {

    private final Path outputPath;
    private final Path previewPath;

    public static StagingCleanup of(Path outputPath, Path previewPath) {
        return new StagingCleanup(outputPath, previewPath);
    }

    public void cleanup() {
        FileUtils.deleteQuietly(outputPath.toFile());
        FileUtils.deleteQuietly(previewPath.toFile());
    }

}
