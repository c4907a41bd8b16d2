package eu.jaldato.pelnovo.engine.conversion.converter.core;

public interface SymLinkOrchestrator {

    /**
     * @param path a path to create a symlink to
     * @param symLinkPath a path where to create a symlink
     * @return path to the created symlink
     */
    String createSymLink(String path, String symLinkPath);

    /**
     * Deletes the symlink at the given path.
     */
    void removeSymLink(String symLinkPath);
}
