/*
 * Immutable result that holds one path string, returned by the changed-files use case and built
 * only through of().
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase;

public class AfsChangedFiles {

    private final String path;

    public static AfsChangedFiles of(String path) {
        return new AfsChangedFiles(path);
    }

    public String getPath() {
        return path;
    }

    private AfsChangedFiles(String path) {
        this.path = path;
    }
}
