/*
 * Contract for VDO volume setup and slab sizing, implemented by VdoInitialization and used by
 * VdoDedupProvider.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import java.io.IOException;

interface VdoStorageInitialization {
    String init(String device, String mountPath) throws IOException;

    String generateDeviceSlabSize(String device) throws IOException;
}
