package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class validates the provided disk path using the DISK_PATH_REGEX.
 * It returns true if the disk path is valid, and false otherwise.
 */
class DiskPathValidator {

    /**
     * Accepts exactly /dev/v plus two lowercase letters, e.g. /dev/vdd. /dev/vda1, /dev/vd and
     * /dev/xvdd all fail.
     */
    private static final String DISK_PATH_REGEX = "^/dev/v[a-z]{2}$";
    private final Pattern pattern = Pattern.compile(DISK_PATH_REGEX);

    /**
     * A null path makes matcher() throw NullPointerException.
     */
    public boolean isValid(String path) {
        Matcher matcher = pattern.matcher(path);
        return matcher.matches();
    }

    public static DiskPathValidator of() {
        return new DiskPathValidator();
    }

    private DiskPathValidator() {
    }

}
