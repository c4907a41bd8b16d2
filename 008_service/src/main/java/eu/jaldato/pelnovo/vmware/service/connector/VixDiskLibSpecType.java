/*
 * Names three integer spec kinds, 0, 1 and 2, as constants, and the private constructor keeps the
 * class from being instantiated.
 */
package eu.jaldato.pelnovo.vmware.service.connector;

public class VixDiskLibSpecType {

    public static final int VIXDISKLIB_SPEC_VMX = 0;
    public static final int VIXDISKLIB_SPEC_VSTORAGE_OBJECT = 1;
    public static final int VIXDISKLIB_SPEC_UNKNOWN = 2;

    private VixDiskLibSpecType() {
    }
}
