/*
 * Reads the configured Ceph full-backup block size, converts it from KiB to bytes and returns it
 * as an int, rejecting any result outside the range of 1 byte to 2 MiB.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.ceph;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.exception.CephInvalidBlockSizeException;

public final class CephBlockSizeProvider {

    private CephBlockSizeProvider() {
    }

    public static int getBlockSizeInBytes(OpenstackNodeConfiguration nodeConfiguration) {
        // A non-numeric setting makes Integer.parseInt throw NumberFormatException before any
        // range check runs.
        long cephBlockSize = BinaryByteUnitCalculator.KIBIBYTE.toBytes(Integer.parseInt(nodeConfiguration.cephFullBlockSizeKib()));
        if (cephBlockSize > (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(2L)) {
            throw new CephInvalidBlockSizeException("Block size Exceed limit of 2 MEBIBYTE");
        }
        if (cephBlockSize <= 0) {
            throw new CephInvalidBlockSizeException("Block size cannot be less or equal 0");
        }
        // The cast cannot lose data because the two checks above have already bounded the value to
        // at most 2 MiB.
        return (int) cephBlockSize;
    }
}
