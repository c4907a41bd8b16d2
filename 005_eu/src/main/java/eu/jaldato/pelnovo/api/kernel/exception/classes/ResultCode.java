package eu.jaldato.pelnovo.api.kernel.exception.classes;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Error codes an {@link ApiException} carries, each with the HTTP status it is answered with.
 */
@Getter
@AllArgsConstructor
public enum ResultCode {
    UNEXPECTED_ERROR(500),
    INVALID_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    DB_ENTITY_NOT_FOUND(404),
    DB_SAVE_FAILED(500),
    DB_REMOVAL_FAILED(500),
    STATE_TRANSITION_NOT_ALLOWED(409),
    FILE_DOWNLOAD_ERROR(500),
    PRESENT_TAPE_MODIFICATION(409),
    NON_UNIQUE_TAPE_NAME(409),
    TAPE_ALREADY_INITIALIZED(409),
    TAPE_CONTAINS_BACKUPS(409);

    private final int httpStatus;
}
