/*
 * Holds back each listing, export or import call by one fixed pause, then runs the given supplier
 * on the caller's thread and returns its value. The pause is parsed once in the constructor and is
 * the same for all three kinds of call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.delay;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

import java.time.Duration;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FixedTimeDelay implements ExecutionDelayer {

    private static final Logger log = LogManager.getLogger(FixedTimeDelay.class);

    private final Duration delay;


    /**
     * Takes ISO-8601 duration text, such as PT2S for a 2000 ms pause. Null or empty text means no
     * pause, and text that cannot be parsed makes Duration.parse throw at construction.
     */
    public FixedTimeDelay(String delayProperty) {
        if(delayProperty == null || delayProperty.isEmpty()) {
            log.debug("No specified fake delay duration property, methods executed immediately.");
            delay = Duration.ZERO;
        } else {
            delay = Duration.parse(delayProperty);
        }
    }

    @Override
    public <T> T delayListing(Supplier<T> listing) {
        waitSpecifiedTime(delay);
        return listing.get();
    }

    @Override
    public <T> T delayExport(Supplier<T> exporting) {
        waitSpecifiedTime(delay);
        return exporting.get();
    }

    @Override
    public InstanceScopedInventory delayImport(Supplier<InstanceScopedInventory> importing) {
        waitSpecifiedTime(delay);
        return importing.get();
    }

    /**
     * The log shows whole seconds only, so PT1.5S logs as 1. If the thread is interrupted, the
     * pause ends early, a warning is logged and the caller's supplier still runs.
     */
    private void waitSpecifiedTime(Duration delay) {
        try {
            log.debug("Waiting for {} seconds", delay.toSeconds());
            Thread.sleep(delay.toMillis());
        } catch (InterruptedException e) {
            log.warn("Interrupted while delaying execution", e);
        }
    }
}
