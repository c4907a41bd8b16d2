/*
 * Wraps a Consumer of BackupFile so a per-file callback can travel inside S3SaveCommand; execute
 * just forwards the file to it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.function.Consumer;

public class S3SaveFilePostAction {

    private final Consumer<BackupFile> action;


    /**
     * A null action given to of is accepted and only fails here, with a NullPointerException.
     */
    public void execute(BackupFile backupFile) {
        action.accept(backupFile);
    }

    public static S3SaveFilePostAction of(Consumer<BackupFile> action) {
        return new S3SaveFilePostAction(action);
    }

    private S3SaveFilePostAction(Consumer<BackupFile> action) {
        this.action = action;
    }
}
