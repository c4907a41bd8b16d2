package eu.jaldato.pelnovo.api.kernel.diagnose;

import java.util.function.BooleanSupplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Extra diagnostic log lines for one area of the code, written only while its switch is on.
 */
public class CodeDiagnose {

    private final Logger log;
    private final BooleanSupplier enabled;

    public CodeDiagnose(String area, BooleanSupplier enabled) {
        this.log = LogManager.getLogger("diagnose." + area);
        this.enabled = enabled;
    }

    public void log(String point, Object subject) {
        if (enabled.getAsBoolean()) {
            log.info("[{}] {}", point, subject);
        }
    }
}
