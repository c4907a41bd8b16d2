package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

/**
 * Kind of work last reported in progress output.
 */
public enum OperationType {
    REGULAR_FILE_TRANSFER,
    DIRECTORY_CREATION,
    OTHER,
}
