/*
 * Counts the users of one shared setup environment and runs setup and removal under this
 * instance's monitor. The first caller removes leftovers, shared resources included, and then
 * creates the environment. Later callers only fetch it while the count is above zero. A caller
 * that asks for another S3 server type waits until the count drops to zero. Each successful setup
 * needs one matching removeSetup, and shared resources are removed only when the count reaches
 * zero.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.exception.SetupEnvironmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

import java.time.Duration;

abstract class EnvironmentSetupManager {

    private int threadCount = 0;
    private S3ServerType currentS3ServerType;

    public synchronized Environment setup(SetupEnvironmentParams params) {
        waitForS3ServerIfNecessary(params);

        currentS3ServerType = params.getS3ServerType();

        if(threadCount > 0) {
            final var environment = fetch(params);

            threadCount++;

            return environment;
        }

        // Cleanup before create includes shared resources. If create fails, the same cleanup runs
        // again and the exception is rethrown without raising the count.
        final var removeParams = params.removeEnvironmentSetupParams()
                .withSharedResourcesRemoval(true);

        remove(removeParams);

        try {
            final var environment = create(params);

            threadCount++;

            return environment;
        } catch (Exception e) {
            remove(removeParams);

            throw e;
        }
    }

    public synchronized void removeSetup(RemoveEnvironmentSetupParams params) {
        // Clamped at zero, so an unmatched call cannot make the count negative.
        threadCount = Math.max(0, threadCount - 1);

        remove(params.withSharedResourcesRemoval(threadCount == 0));
    }

    private void waitForS3ServerIfNecessary(SetupEnvironmentParams params) {
        while(threadCount > 0
                && currentS3ServerType != null
                && params.getS3ServerType() != currentS3ServerType
        ) {
            try {
                // wait releases the monitor, which lets removeSetup lower the count. The 10-second
                // timeout makes the loop recheck the count and type at regular intervals.
                this.wait(Duration.ofSeconds(10).toMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();

                throw new SetupEnvironmentException(e);
            }
        }
    }

    abstract Environment create(SetupEnvironmentParams params);
    abstract Environment fetch(SetupEnvironmentParams params);
    abstract void remove(RemoveEnvironmentSetupParams params);

    public int getThreadCount() {
        return threadCount;
    }

    public S3ServerType getCurrentS3ServerType() {
        return currentS3ServerType;
    }
}
