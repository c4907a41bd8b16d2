package eu.jaldato.cloudserver.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Codes sent to clients in the error body {"errorCode": code, "message": text}. The node reads -5
 * as "the feature's database is empty".
 */
@Getter
@AllArgsConstructor
public enum ErrorCode {
    UNEXPECTED_ERROR(-2),
    INVALID_REQUEST(-3),
    NOT_FOUND(-4),
    EMPTY_DATABASE(-5),
    PROBLEM_WITH_DATABASE(-6),
    INVALID_OBJECT_STATE(-7),
    WEB_SOCKET_ERROR(-8),
    TASK_FINISHED(-9),
    INSUFFICIENT_STAGING_SPACE(-10),
    AGENT_NOT_REGISTERED(-11),
    AGENT_VERSION_INCOMPATIBLE(-12);

    private final int code;
}
