/*
 * Translates integer result codes from the native DDBoost library into named constants with
 * readable messages. The connector manager's throwOnErrorResult throws a DDBoostApiException for
 * every nonzero result, and that exception's int constructor calls findErrorCode here to get the
 * message text it reports. Codes are written partly in hex and partly in decimal, but lookup
 * compares plain int values, so the notation makes no difference.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import java.util.Arrays;

public enum DDBoostApiErrorCode {
    /**
     * Zero is the only result throwOnErrorResult accepts, so that check never raises an exception
     * for this constant.
     */
    DD_ERR_NONE(0x0000, "No error"), //										if successful and no error

    /**
     * Doubles as the lookup fallback: any code with no matching constant reports this entry's
     * message, so an unknown code such as 9999 appears as "Error not set".
     */
    DD_ERR_ERROR_NOT_SET(5000, "Error not set"),
    DD_ERR_NOMEM(5001, "memory no longer available"),
    DD_ERR_OVERFLOW(5002, "value exceeds upper bound"),
    DD_ERR_UNDERFLOW(5003, "value exceeds lower bound"),
    DD_ERR_UNMATCHED(5004, "nothing matched"),
    DD_ERR_FULL(5005, "no room left"),
    DD_ERR_EMPTY(5006, "nothing there"),
    DD_ERR_NOTIMPL(5007, "operation is not implemented"),
    DD_ERR_INVALID_ARG(5008, "invalid argument"),                    		//		supplied argument is not valid
    DD_ERR_IO(5009, "I/O error"),
    DD_ERR_FAILED_DRIVE(5010, "a drive in a mirror has failed"),
    DD_ERR_CORRUPTED(5011, "corrupted data"),
    /**
     * The connector manager reuses an existing library instance when the exception message
     * contains the text "in use", so rewording this message would change that decision.
     */
    DD_ERR_INUSE(5012, "in use"),
    DD_ERR_INTR(5013, "interrupted"),
    DD_ERR_UNINITIALIZED(5014, "system/module/struct is uninitialized"),
    DD_ERR_NO_LICENSE(5073, "License is not installed for this feature"),
    DD_ERR_EXIST(5056, "The object already exists"),
    DD_ERR_STALE(5057, "File handle is stale"),
    DD_ERR_TYPE(5025, "data is not of requested type"),
    DD_ERR_ILLEGAL(5037, "illegal operation"),
    DD_ERR_SYNTAX(5039, "command syntax error"),  							//     command syntax error
    DD_ERR_SYSTEM(5040, "calling system() returns nonzero"),              	//  system call returned non-zero
    DD_ERR_ABORTED(5032, "user aborted the command"),
    DD_ERR_SYS_ABORTED(5338, "system aborted the command"),

    DD_ERR_NUM_ARGS(5033, "incorrect number of args"),
    DD_ERR_PERM(5075, "the user has insufficient access rights"), 			//   doesn't have permissions
    DD_ERR_PRIVILEGE(5034, "the user has insufficient privilege"), 			//   doesn't have privileges
    DD_ERR_NOTEMPTY(5043, "not empty"),
    DD_ERR_READ_ONLY(5044, "file/filesystem is read-only"),              	//    file system is read-only
    DD_ERR_NOT_SUPPORTED(5045, "Function not supported"),               	//   not supported
    DD_ERR_NOT_FOUND(5049, "file not found"),
    DD_ERR_FILE_IS_DIR(5066, "this file is actually a directory"),

    DD_ERR_INVALID_SEQ_NUM(5083, "Invalid sequence number"),
    DD_ERR_RPC_CONN_FAIL(5028, "rpc connection failure"),
    D_ERR_RPC_OP(5029, "rpc operation/function failure"),
    DD_ERR_RPC(5036, "rpc operation/connection failure"),
    DD_ERR_RPC_CORRUPTED(5068, "rpc packet corrupted"),

    DD_ERR_NOT_STARTED(5031, "the layer has not been started"),

    DD_ERR_RSS_AUTH_ERR(5076, "RSS authentication failure"),
    DD_ERR_OST_BAD_STATE_SEQ(5077, "Bad state sequence number"),					// OST bad sequence number
    DD_ERR_OST_RSS_STREAM_CLOSED(5078, "RSS stream closed"),

    DD_ERR_STREAM_ID_CORRUPTED(5089, "Stream identifier is corrupted"),

    DD_ERR_ACCT_EXPIRED(0x13e4, "Account is expired"),
    DD_ERR_PWD_EXPIRED(0x13e5, "Password is expired"),
    DD_ERR_PWD_INVALID(0x13e6, "Invalid Password"),
    DD_ERR_SSL(0x14dd, "SSL library error"),
    DD_ERR_SSL_CERT_FQDN_NO_MATCH(0x1518, "SSL no matching FQDN in certificate"),
    DD_ERR_SSL_NO_PEER_CERT(0x1519, "SSL no peer certificate"),
    DD_ERR_SSL_BAD_CERT(0x151a, "SSL bad certificate format"),
    DD_ERR_DDCL_CANCEL_REQUESTED(0x158d, "Client canceled the operation"),
    DD_ERR_DDCL_FIXED_SEGMENT(0x158e, "Fixed-size segment failure"),
    DD_ERR_DDCL_STREAM_LIMIT(0x158f, "Exceeded streams limit"),							// Maximum simultaneous streams exceeded

    DD_ERR_REPL_NO_STREAMS(0x15a3, "Out of streams on server"),
    DD_ERR_HA_FILE_RECOVERY_FAILED(0x15ac, "Recovery of file failed during HA failover"),
    DD_ERR_CLOUD_TIME(0x166e, "file does not meet cloud policy age requirements"),
    DD_ERR_MDTAG_OBJECT_NOT_FOUND(0x1700,	"No mdtagset was found for the given object"),
    DD_ERR_MDTAG_NOT_FOUND(0x1701,	"No mdtag with the given name was found"),
    DD_ERR_MDTAG_DISABLED(0x1702,	"The mdtag system is currently disabled"),
    ;

    /**
     * Read directly: findErrorCode matches on errorCode, and DDBoostApiException copies message
     * into its own text.
     */
    public final int errorCode;
    public final String message;

    /**
     * Scans values() linearly and returns the first constant, in declaration order, whose code
     * equals the argument. For example, 5049 gives DD_ERR_NOT_FOUND, while a value with no match
     * gives DD_ERR_ERROR_NOT_SET rather than null, so callers can read .message without a null
     * check.
     */
    public static DDBoostApiErrorCode findErrorCode(int errorCode) {
        return Arrays.stream(DDBoostApiErrorCode.values()).filter(
                e -> e.errorCode == errorCode
        ).findFirst().orElse(DD_ERR_ERROR_NOT_SET);
    }

    DDBoostApiErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
