package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

/**
 * Lists the two outcomes an artifact transfer can report: success or failure.
 */
public enum DestinationArtifactStatus {
    SUCCESS,
    FAILED
}
