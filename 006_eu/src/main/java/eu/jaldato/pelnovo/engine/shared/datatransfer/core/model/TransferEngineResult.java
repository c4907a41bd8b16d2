/*
 * Immutable outcome of a transfer run: a status, an optional error and an observability reader.
 * The static factories set the status and start with an empty reader. withObservability builds a
 * copy that keeps the status and error but swaps in the given reader, which backupFile then reads.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.model;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.ObservabilityReaderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode(of = "status")
public class TransferEngineResult {

    /**
     * Equality and hash code use this field alone, so two failures with different errors compare
     * equal.
     */
    private final Status status;
    private final Throwable error;
    private final ObservabilityReader observabilityReader;

    private TransferEngineResult(Status status, Throwable error) {
        this.status = status;
        this.error = error;
        this.observabilityReader = ObservabilityReaderFactory.createEmpty();
    }

    /*For Lombok equals*/
    protected boolean canEqual(Object other) {
        // Lets Lombok's equals reject any object that is not a TransferEngineResult.
        return other instanceof TransferEngineResult;
    }

    private TransferEngineResult(TransferEngineResult old, ObservabilityReader observabilityReader) {
        this.status = old.status;
        this.error = old.error;
        this.observabilityReader = observabilityReader;
    }

    public BackupFile backupFile(int index) {
        // Always reads the first destination model, so a reader with no destination models fails
        // on get(0); index picks a file from that destination's list.
        String destinationName = observabilityReader.destinationModels().get(0).destinationName();
        return observabilityReader.destinationFiles(destinationName).get(index).toBackupFile();
    }

    public BackupFile backupFile(String id) {
        // Looks the file up by id in the same first destination.
        String destinationName = observabilityReader.destinationModels().get(0).destinationName();
        return observabilityReader.destinationFile(destinationName, id).toBackupFile();
    }

    public static TransferEngineResult success() {
        // success carries no error; the other factories store whatever they are given, which may
        // also be null.
        return new TransferEngineResult(Status.SUCCESS, null);
    }

    public static TransferEngineResult failure(Throwable e) {
        return new TransferEngineResult(Status.FAILURE, e);
    }

    public static TransferEngineResult partiallyFinished(Throwable e) {
        return new TransferEngineResult(Status.PARTIALLY_FINISHED, e);
    }

    public static TransferEngineResult cancelled(Throwable e) {
        return new TransferEngineResult(Status.CANCELED, e);
    }

    public boolean isError() {
        // PARTIALLY_FINISHED does not count as an error; callers check it separately through
        // isPartiallyFinished.
        return Status.FAILURE.equals(status) || Status.CANCELED.equals(status);
    }

    public boolean isPartiallyFinished() {
        return Status.PARTIALLY_FINISHED.equals(status);
    }

    public static TransferEngineResult withObservability(TransferEngineResult oldResult, ObservabilityReader observabilityReader) {
        return new TransferEngineResult(oldResult, observabilityReader);
    }

    @Override
    public String toString() {
        // Prints only the status constant name, for example SUCCESS, and leaves out the error.
        return status.toString();
    }

    public enum Status {
        SUCCESS, FAILURE, CANCELED, PARTIALLY_FINISHED
    }
}
