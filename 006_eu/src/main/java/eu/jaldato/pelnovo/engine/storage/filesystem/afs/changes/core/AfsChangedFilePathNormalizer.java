package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core;

/**
 * Turns a changed-file path as the file server reports it ("/share/dir/a.txt") into a path
 * relative to the share ("dir/a.txt"), the form the diff CSV of AfsDiffCreator uses.
 */
final class AfsChangedFilePathNormalizer {

    /**
     * Drops the leading character and the first path segment; a path without a second slash only
     * loses its first character ("/a" gives "a"). Null and blank paths are returned as they are.
     */
    static String normalize(String path) {
        if (path == null || path.isBlank()) {
            return path;
        }
        String withoutLeadingSlash = path.substring(1);
        return withoutLeadingSlash.substring(withoutLeadingSlash.indexOf('/') + 1);
    }

    private AfsChangedFilePathNormalizer() {
    }
}
