/*
 * Finds a usable mountpoint under a root directory by offering numbered names to a delegate
 * creator. It retries while the delegate reports the candidate unusable.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import java.io.IOException;
import java.util.Optional;

public class AutoMountpointCreator implements MountpointCreator{

    private MountpointCreator mountpointCreator;

    public AutoMountpointCreator(MountpointCreator mountpointCreator) {
        this.mountpointCreator = mountpointCreator;
    }

    public AutoMountpointCreator() {
        this.mountpointCreator = new SingleMountpointCreator();
    }




    @Override
    public Optional<String> create(String rootPathOfMountpoint) {
        String mountpointPath = String.format("%s/%s", rootPathOfMountpoint, "mntPoint");
        // Failsafe retries while the delegate returns an empty Optional, with at most 10 attempts
        // in total.
        return Failsafe.with(getPolicy())
                .get(t -> createMountpointIfNotExists(mountpointPath, t.getAttemptCount()));
    }

    private Optional<String> createMountpointIfNotExists(String mountPointPath, int attemptCount) throws IOException {
        // The attempt count starts at 0, so for root "/r" the candidates run "/r/mntPoint",
        // "/r/mntPoint1", and so on up to "/r/mntPoint9".
        if (attemptCount != 0) {
            mountPointPath = mountPointPath + attemptCount;
        }

        return mountpointCreator.create(mountPointPath);
    }


    private RetryPolicy<Optional<String>> getPolicy() {
        return RetryPolicy.<Optional<String>>builder()
                .handleResultIf(Optional::isEmpty)
                .withMaxAttempts(10)
                .build();
    }
}
