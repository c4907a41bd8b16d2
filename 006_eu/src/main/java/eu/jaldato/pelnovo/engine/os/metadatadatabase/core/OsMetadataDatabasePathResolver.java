/*
 * Builds paths for restored metadata databases under an output directory.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.core;

import java.nio.file.Path;

public class OsMetadataDatabasePathResolver {

    public static final String PREVIEW_DIR_NAME = "preview";
    public static final String DIRECTORY_NAME = "db";
    public static final String METADATA_DATABASE_NAME = "metadata.db";

    public static OsMetadataDatabasePathResolver of() {
        return new OsMetadataDatabasePathResolver();
    }

    public Path getMetadataDatabasePath(Path outputPath, String protectedEntityGuid) {
        // For outputPath /out and GUID abc, this yields /out/db/abc/metadata.db.
        return outputPath.resolve(Path.of(DIRECTORY_NAME, protectedEntityGuid, METADATA_DATABASE_NAME));
    }

    /**
     * For preview this gives /out/preview from /out; otherwise outputPath is returned unchanged.
     */
    public Path getMetadataDatabasePath(Path outputPath, boolean isPreview) {
        if (isPreview) {
            return outputPath.resolve(PREVIEW_DIR_NAME);
        }
        return outputPath;
    }
}
