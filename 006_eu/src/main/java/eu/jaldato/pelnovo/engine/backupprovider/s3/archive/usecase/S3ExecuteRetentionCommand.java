/*
 * Holds the inputs for one retention run: a container name, the list of backup file versions, a
 * retention pair, and two callbacks over S3FileVersion. The static of factory is the only way to
 * build an instance, and it passes its arguments through unchanged. No argument is checked or
 * copied, so the list stays the caller's own list, and later changes to it show through
 * getFileVersions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class S3ExecuteRetentionCommand {
    private final String containerName;
    private final List<BackupFile> fileVersions;
    private final RetentionPair retentionPair;
    /**
     * A callback supplied by the caller. The command only stores it and hands it out, and never
     * calls it itself.
     */
    private final Predicate<S3FileVersion> predicate;
    /**
     * Maps an S3FileVersion to an S3RemoteFileVersion. Like the predicate, it is stored as given
     * for the use case to apply.
     */
    private final Function<S3FileVersion, S3RemoteFileVersion> function;

    public static S3ExecuteRetentionCommand of(
            String containerName,
            List<BackupFile> fileVersions,
            RetentionPair retentionPair,
            Predicate<S3FileVersion> predicate,
            Function<S3FileVersion, S3RemoteFileVersion> function
    ) {
        return new S3ExecuteRetentionCommand(
                containerName,
                fileVersions,
                retentionPair,
                predicate,
                function
        );
    }

    public String getContainerName() {
        return containerName;
    }

    public List<BackupFile> getFileVersions() {
        return fileVersions;
    }

    public RetentionPair getRetentionPair() {
        return retentionPair;
    }


    public Predicate<S3FileVersion> getPredicate() {
        return predicate;
    }

    public Function<S3FileVersion, S3RemoteFileVersion> getFunction() {
        return function;
    }

    /**
     * Private, so that of is the only entry point. Null arguments are accepted without complaint.
     */
    private S3ExecuteRetentionCommand(
            String containerName,
            List<BackupFile> fileVersions,
            RetentionPair retentionPair,
            Predicate<S3FileVersion> predicate,
            Function<S3FileVersion, S3RemoteFileVersion> function

    ){
        this.containerName = containerName;
        this.fileVersions = fileVersions;
        this.retentionPair = retentionPair;
        this.predicate = predicate;
        this.function = function;
    }
}
