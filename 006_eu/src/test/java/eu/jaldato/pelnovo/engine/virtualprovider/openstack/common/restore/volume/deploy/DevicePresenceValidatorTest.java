package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.proxyvm.exception.DeviceNotPresentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandResult;

import org.junit.jupiter.api.Test;

class DevicePresenceValidatorTest {

    @Test
    void deviceThatNeverAppearsFailsAtTimeout() {
        // lsblk exits non-zero: the device is not there.
        DevicePresenceValidator validator = new DevicePresenceValidator((cmd, fileRequired) -> new OpenstackCommandResult("", 32), TimeSettings.of(0, 0));
        assertThrows(DeviceNotPresentException.class, () -> validator.waitForDevicePresence("/dev/vdb"));
    }
}
