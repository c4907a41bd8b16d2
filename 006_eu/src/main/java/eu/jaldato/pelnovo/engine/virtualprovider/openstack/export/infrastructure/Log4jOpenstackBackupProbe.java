/*
 * Reports export events about disks and the Nova microversion to a Log4j logger at fixed levels.
 * Missing disks log as warnings and missing remote disk info as debug. Microversion decisions that
 * keep the client log as trace, and a required upgrade logs as info.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.NovaMicroversion;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.OpenstackBackupProbe;

import java.util.Objects;

import org.apache.logging.log4j.Logger;

public final class Log4jOpenstackBackupProbe implements OpenstackBackupProbe {

    private final Logger logger;
    /**
     * Only the two trace messages about keeping the microversion include this UUID; the other
     * messages log only the values passed in.
     */
    private final String instanceUuid;

    /**
     * Both arguments are required and checked once here, so the methods below never null-check
     * them.
     */
    public Log4jOpenstackBackupProbe(Logger logger, String instanceUuid) {
        this.logger = Objects.requireNonNull(logger, "Logger is required");
        this.instanceUuid = Objects.requireNonNull(instanceUuid, "Instance UUID is required");
    }

    @Override
    public void remoteDiskMissingFromInventory(String uuid) {
        logger.warn("Remote VmDisk ({}) not found in Pelnovo database", uuid);
    }

    @Override
    public void computeDiskMissingFromCinder(String uuid) {
        logger.warn("Compute disk ({}) not found in Cinder Storage", uuid);
    }

    @Override
    public void missingRemoteDiskInfo(String name, String uuid) {
        logger.debug("Missing remote VmDisk info: name - {}, id - {}", name, uuid);
    }

    @Override
    public void noMultiattachVolumesDetected() {
        logger.trace("No multiattach disksBackup detected for VM {}. Keeping operation Nova microversion", instanceUuid);
    }

    @Override
    public void novaMicroversionAlreadySufficient(NovaMicroversion detectedVersion) {
        logger.trace("Nova microversion {} is sufficient for multiattach for VM {}. Keeping operation Nova microversion",
                detectedVersion.rawValue(), instanceUuid);
    }

    @Override
    public void novaMicroversionUpgradeRequired(NovaMicroversion detectedVersion, NovaMicroversion targetVersion) {
        // Only logs the raw values of both versions; it does not itself refresh any client.
        logger.info("Detected multiattach volumes. Refreshing OpenStack client from version {} to {}",
                detectedVersion.rawValue(), targetVersion.rawValue());
    }
}
