/*
 * Integer codes for the credType field of the connect parameters, held as constants in a class
 * whose private constructor stops instantiation.
 */
package eu.jaldato.pelnovo.vmware.service.connector;

public class VixDiskLibCredType {
    public static final int VIXDISKLIB_CRED_UID = 0x1;
    public static final int VIXDISKLIB_CRED_SESSIONID = 0x2;
    public static final int VIXDISKLIB_CRED_TICKETID = 0x3;
    public static final int VIXDISKLIB_CRED_SSPI = 0x4;
    public static final int VIXDISKLIB_CRED_UNKNOWN = 0x100;

    private VixDiskLibCredType() {
    }
}
