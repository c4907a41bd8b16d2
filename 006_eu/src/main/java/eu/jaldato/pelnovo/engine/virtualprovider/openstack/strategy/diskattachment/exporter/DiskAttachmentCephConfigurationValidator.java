/*
 * Reads the Ceph full block size from node properties as KiB, converts it to bytes and accepts it
 * only above zero and up to 2 MiB, returning the byte count as an int. For example, 1024 KiB gives
 * 1048576 bytes; 4096 KiB throws.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.exception.CephInvalidBlockSizeException;

public class DiskAttachmentCephConfigurationValidator {

    public static int getCephBlockSizeInKib() {
        NodePropertiesFetcher nodePropertiesFetcher = new NodePropertiesFetcher();
        // A non-numeric property value makes Integer.parseInt throw NumberFormatException before
        // either check runs.
        long cephBlockSize = BinaryByteUnitCalculator.KIBIBYTE.toBytes(Integer.parseInt(nodePropertiesFetcher.getProperty(NodeProperty.OPENSTACK_CEPH_FULL_BLOCKSIZE_KIB)));

        if (cephBlockSize > (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(2L)) {
            throw new CephInvalidBlockSizeException("Block size Exceed limit of 2 MEBIBYTE");
        }

        if (cephBlockSize <= 0) {
            throw new CephInvalidBlockSizeException("Block size cannot be less or equal 0");
        }

        // The two checks above keep the value within int range, so this cast cannot overflow.
        return (int) cephBlockSize;
    }
}
