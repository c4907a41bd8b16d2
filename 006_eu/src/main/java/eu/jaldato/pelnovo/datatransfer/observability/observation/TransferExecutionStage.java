/*
 * Names three stages; declaration order fixes their ordinal values and compareTo results.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

public enum TransferExecutionStage {
    PLAN_RESOLUTION,
    EXECUTION,
    READER_CLOSE
}
