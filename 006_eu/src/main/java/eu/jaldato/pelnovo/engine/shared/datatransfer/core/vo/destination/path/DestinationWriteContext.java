/*
 * Groups the destination path, staging path and destination file used for one write, plus a
 * mutable iteration counter that starts at 0. Equality and hashing use only the destination file,
 * and an empty instance with all three references null stands for having no write target.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import lombok.EqualsAndHashCode;

/**
 * Two contexts for the same destination file are equal whatever their paths or iteration, and
 * since iteration is excluded, incrementing it keeps the hash code unchanged.
 */
@EqualsAndHashCode(of = "destinationFile")
public final class DestinationWriteContext {

    private final BackupDestinationPath backupDestinationPath;
    private final StagingPath stagingPath;
    private final DestinationFile destinationFile;
    private int iteration;

    public static DestinationWriteContext create(BackupDestinationPath backupDestinationPath, StagingPath stagingPath, DestinationFile destinationFile) {
        return new DestinationWriteContext(backupDestinationPath, stagingPath, destinationFile, 0);
    }

    public String rawPath() {
        // On an empty context destinationFile is null, so this and toString throw
        // NullPointerException; check isEmpty first.
        return this.destinationFile.path().rawPath();
    }

    @Override
    public String toString() {
        return destinationFile.path().toString();
    }

    public static DestinationWriteContext empty() {
        return new DestinationWriteContext(null, null, null, 0);
    }

    public boolean isEmpty() {
        // True only when all three references are null, which the empty factory guarantees, while
        // create with only some nulls yields a context that is not empty.
        return this.destinationFile == null && this.stagingPath == null && this.backupDestinationPath == null;
    }

    public void incrementIteration() {
        // Plain increment with no synchronization, so concurrent calls on one instance can lose
        // counts.
        ++this.iteration;
    }

    private DestinationWriteContext(BackupDestinationPath backupDestinationPath, StagingPath stagingPath, DestinationFile destinationFile, int iteration) {
        this.backupDestinationPath = backupDestinationPath;
        this.stagingPath = stagingPath;
        this.destinationFile = destinationFile;
        this.iteration = iteration;
    }

    public BackupDestinationPath backupDestinationPath() {
        return this.backupDestinationPath;
    }

    public StagingPath stagingPath() {
        return this.stagingPath;
    }

    public DestinationFile destinationFile() {
        return this.destinationFile;
    }

    public int iteration() {
        return this.iteration;
    }

}
