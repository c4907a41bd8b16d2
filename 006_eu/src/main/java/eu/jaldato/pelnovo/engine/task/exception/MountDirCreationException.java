/*
 * Checked exception holding the mount point path that could not be created, and reporting it with
 * a hint to check privileges.
 */
package eu.jaldato.pelnovo.engine.task.exception;

public class MountDirCreationException extends Exception {
    private final String mountPath;

    public MountDirCreationException(String mountPath) {
        this.mountPath = mountPath;
    }

    @Override
    public String getMessage() {
        return String.format("Failed to create mount point directory (%s). Please check privileges.", mountPath);
    }

}
