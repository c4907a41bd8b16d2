/*
 * Declares the callbacks that backup export code can call to report what it observes, such as
 * disks missing from the inventory or Cinder, missing remote disk info, the absence of multiattach
 * volumes, and whether the detected Nova microversion is high enough. NoOp gives an implementation
 * whose every method ignores its arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainProbe;

@DomainProbe
public interface OpenstackBackupProbe {
    /**
     * Shared do-nothing probe for callers that need a probe but report nothing. It is the single
     * enum constant, so every use refers to the same object.
     */
    OpenstackBackupProbe NONE = OpenstackBackupProbe.NoOp.INSTANCE;

    void remoteDiskMissingFromInventory(String remoteDiskId);

    void computeDiskMissingFromCinder(String computeDiskId);

    void missingRemoteDiskInfo(String targetClientId, String remoteDiskId);

    void noMultiattachVolumesDetected();

    void novaMicroversionAlreadySufficient(NovaMicroversion detectedVersion);

    void novaMicroversionUpgradeRequired(NovaMicroversion detectedVersion, NovaMicroversion requiredVersion);

    enum NoOp implements OpenstackBackupProbe {
        INSTANCE;

        @Override
        public void remoteDiskMissingFromInventory(String remoteDiskId) {
        }

        @Override
        public void computeDiskMissingFromCinder(String computeDiskId) {
        }

        @Override
        public void missingRemoteDiskInfo(String targetClientId, String remoteDiskId) {
        }

        @Override
        public void noMultiattachVolumesDetected() {
        }

        @Override
        public void novaMicroversionAlreadySufficient(NovaMicroversion detectedVersion) {
        }

        @Override
        public void novaMicroversionUpgradeRequired(NovaMicroversion detectedVersion,
                                                    NovaMicroversion requiredVersion) {
        }
    }
}
