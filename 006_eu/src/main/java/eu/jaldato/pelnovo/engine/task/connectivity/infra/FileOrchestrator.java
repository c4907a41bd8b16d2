package eu.jaldato.pelnovo.engine.task.connectivity.infra;

import java.io.File;

/**
 * Encapsulates logic of basic operations on files.
 */
public interface FileOrchestrator {

    /**
     * The signatures declare no checked exceptions, so implementations report failures unchecked.
     */
    void writeFile(File testFile);

    void removeLocalTestFiles(File containerToRemove);
}
