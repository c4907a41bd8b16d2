/*
 * Translates integer return codes from native XBSA calls into named constants, each with a
 * readable description for messages and logs. fromValue scans every constant for a matching code
 * and returns an empty Optional for codes not listed here, so callers must be ready for values
 * this enum does not name.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model;

import java.util.Arrays;
import java.util.Optional;

public enum ReturnCode {

    /**
     * Zero is the only code whose description reports success. Codes such as NBBSA_RC_MORE_DATA
     * and BSA_RC_NO_MORE_DATA signal that more data remains or that data is exhausted rather than
     * reporting faults, so "non-zero" does not by itself mean "error".
     */
    BSA_RC_SUCCESS(0, "The function succeeded."),

    BSA_RC_ABORT_SYSTEM_ERROR(3, "System detected error, operation aborted."),
    BSA_RC_AUTHENTICATION_FAILURE(4, "There was an authentication failure."),
    BSA_RC_INVALID_CALL_SEQUENCE(5, "The sequence of API calls is incorrect."),
    BSA_RC_INVALID_HANDLE(6, "The handle used to associate this call with a previous BSAInit() call is invalid."),
    BSA_RC_INVALID_VOTE(11, "The value specified for vote is invalid."),

    /**
     * These constants are not in numeric order: 14 is declared before 13. fromValue matches on the
     * code, so lookups are unaffected, but ordinal() and compareTo follow declaration order, not
     * the code values.
     */
    NBBSA_RC_MORE_DATA(14, "There are more objects to restore in a multiple object restore operation."),
    NBBSA_RC_FEATURE_NOT_LICENSED(13, "The license for the requested feature is not available."),
    BSA_RC_NO_MATCH(17, "No XBSA object matched the specified predicate."),

    BSA_RC_NO_MORE_DATA(18, "No more data is available."),
    NBBSA_RC_INVALID_PARAMETER(21, "A parameter passed to this function has an invalid value."),

    BSA_RC_OBJECT_NOT_FOUND(26, "There is no copy of the requested XBSA object."),
    BSA_RC_TRANSACTION_ABORTED(32, "The transaction was aborted."),
    BSA_RC_INVALID_DATABLOCK(52, "The BSA_DataBlock32 parameter contained an inconsistent value."),
    BSA_RC_VERSION_NOT_SUPPORTED(75, "The NetBackup implementation does not support the specified version of the interface."),
    BSA_RC_ACCESS_FAILURE(77, "Access to the requested XBSA object is not possible."),
    BSA_RC_BUFFER_TOO_SMALL(78, "The supplied buffer is too small to contain the data, as specified by the accompanying size parameter."),

    BSA_RC_INVALID_COPYID(79, "The copyId field contained an unrecognized value."),
    BSA_RC_INVALID_ENV(80, "An entry in the environment structure is invalid or missing."),
    BSA_RC_INVALID_OBJECTDESCRIPTOR(81, "The BSA_ObjectDescriptor was invalid."),

    BSA_RC_INVALID_QUERYDESCRIPTOR(83, "The BSA_QueryDescriptor was invalid."),
    BSA_RC_NULL_ARGUMENT(85, "A NULL pointer was encountered in one of the arguments.");

    private final int code;
    private final String description;

    ReturnCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Because this is a linear scan, a duplicate code would resolve to the constant declared
     * first.
     */
    public static Optional<ReturnCode> fromValue(int value) {
        return Arrays.stream(values())
            .filter(code -> code.code == value)
            .findFirst();
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
