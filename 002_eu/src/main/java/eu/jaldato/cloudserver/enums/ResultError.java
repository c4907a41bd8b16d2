package eu.jaldato.cloudserver.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Error codes carried in a websocket command's errorCode (the node's wire values).
 */
@Getter
@AllArgsConstructor
public enum ResultError {
    NO_ERROR(0),
    ERROR_ABORT(1),
    ERROR_CONTINUE(2);

    private final int code;

    public static ResultError fromCode(int code) {
        return Arrays.stream(values()).filter(e -> e.code == code).findFirst().orElse(ERROR_ABORT);
    }
}
