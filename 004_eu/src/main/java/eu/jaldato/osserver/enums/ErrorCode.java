package eu.jaldato.osserver.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Error codes of the OS server. The code goes to the client in the error body and in a task's error
 * codes; the texts are in messages.properties. The node skips 3015 (database migrated) when it looks
 * for failures.
 */
@Getter
@AllArgsConstructor
public enum ErrorCode {
    UNEXPECTED_ERROR(3000, 500),
    TASK_NOT_FOUND(3001, 404),
    TASK_FINISHED(3002, 409),
    INVALID_TASK_STATE(3003, 400),
    OBJECT_NOT_FOUND(3004, 404),
    INVALID_OBJECT_STATE(3005, 409),
    PROBLEM_WITH_DATABASE(3006, 500),
    WEB_SOCKET_ERROR(3007, 503),
    STAGING_SPACE_INSUFFICIENT(3008, 429),
    METADATA_THROTTLING(3009, 429),
    AUTHENTICATION_FAILED(3010, 401),
    BACKUP_OF_SOME_OBJECTS_FAILED(3011, 500),
    RESTORE_OF_SOME_OBJECTS_FAILED(3012, 500),
    DELETION_OF_SOME_OBJECTS_FAILED(3013, 500),
    INVALID_REQUEST(3014, 400),
    DATABASE_MIGRATION_INVOKED(3015, 200),
    TRANSFER_FAILED(3016, 500);

    private final int code;
    private final int httpStatus;
}
