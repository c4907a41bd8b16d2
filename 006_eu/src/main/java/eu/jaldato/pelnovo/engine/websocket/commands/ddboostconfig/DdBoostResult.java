/*
 * Lists the outcomes a DD Boost operation can report, each with a numeric code and a short text.
 * Positive codes mark a found, created, configured or successful state, 0 is plain success, and
 * negative codes are failures. Storage codes sit in the tens, user codes in the twenties and
 * connection codes in the thirties, while the general errors use -1 and -100 to -102.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig;

public enum DdBoostResult {
    STORAGE_FOUND(10, "Found"),
    STORAGE_CREATED(11, "Created"),
    STORAGE_CONFIGURED(12, "Configured"),
    USER_FOUND(20, "Found"),
    USER_CREATED(21, "Created"),
    USER_LOGIN_SUCCESS(24, "Login success"),
    CONNECTION_SUCCESS(30, "Connection success"),
    SUCCESS(0, "Success"),
    OPERATION_FAILED(-1, "Failed"),
    STORAGE_NOT_FOUND(-10, "Not found"),
    STORAGE_NOT_CREATED(-11, "Not created"),
    STORAGE_NOT_CONFIGURED(-12, "Not configured"),
    STORAGE_ALREADY_EXISTS(-13, "Already exists"),
    STORAGE_HAS_OWNER(-14, "Already has an owner"),
    STORAGE_USER_NOT_FOUND(-15, "Storage user not found"),
    USER_NOT_FOUND(-20, "Not found"),
    USER_NOT_CREATED(-21, "Not Created"),
    USER_ALREADY_EXISTS(-23, "Already exists"),
    USER_LOGIN_ERROR(-24, "Login error"),
    CONNECTION_NO_PRIVILEGE(-30, "Insufficient privilege"),
    CONNECTION_ERROR(-31, "Connection error"),
    EXTERNAL_API_EXCEPTION(-100, "External api exception"),
    WEB_SOCKET_ERROR(-101, "Web socket DDBoost execute error"),
    UNKNOWN_COMMAND(-102, "Unknown command");

    /**
     * Each code is unique, but the detail texts repeat ("Found", "Already exists"), so only the
     * code or the constant tells those entries apart.
     */
    private final int code;
    private final String details;

    public int getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }

    DdBoostResult(int code, String details) {
        this.code = code;
        this.details = details;
    }
}
