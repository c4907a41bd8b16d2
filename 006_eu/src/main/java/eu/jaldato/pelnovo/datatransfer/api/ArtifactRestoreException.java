/*
 * IOException raised when one file artifact cannot be restored; it keeps the failed FileRestore
 * request alongside the underlying cause.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import java.io.IOException;

public final class ArtifactRestoreException extends IOException {

    private static final long serialVersionUID = 1L;

    private final FileRestore failedArtifact;

    public ArtifactRestoreException(FileRestore failedArtifact, Throwable cause) {
        // The message reads the artifact id and filename, so a null failedArtifact throws
        // NullPointerException here, before the field is set.
        super("Cannot restore artifact " + failedArtifact.artifactId().value()
                + " as " + failedArtifact.filename(), cause);
        this.failedArtifact = failedArtifact;
    }

    public FileRestore failedArtifact() {
        return failedArtifact;
    }
}
