package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

/**
 * Keys accepted by the action factory; several build chains that include other types listed here.
 */
public enum FileActionType {
    IGNORE_ACTION,
    REGULAR_FILE_TRANSFER,
    DIRECTORY_CREATOR,
    DIRECTORY_CREATOR_WITHOUT_ATTRIBUTES_CHANGING,
    PARENT_DIRECTORIES_TRANSFER,
    CHANGE_ATTRIBUTES_TARGET_FILES_FROM_CSV,
    CHANGE_ATTRIBUTES_TARGET_FILES_FROM_SOURCE,
}
