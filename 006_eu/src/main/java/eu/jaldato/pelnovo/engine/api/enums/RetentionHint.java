/*
 * Seven retention markers whose labels are either the constant's own spelling or a longer
 * human-readable phrase.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum RetentionHint {
    STANDARD_RETENTION("STANDARD_RETENTION"),
    DONT_TOUCH("DONT_TOUCH"),
    EXPIRED("EXPIRED"),
    TO_REMOVE("Will be removed"),
    BACKUP_MANUALLY_EXPIRED("Manually set by user as expired"),
    ARCHIVE("ARCHIVE"),
    RECREATE("REMOVE and RECREATE backup (on secondary backup destination)");

    private final String name;

    /**
     * For TO_REMOVE, BACKUP_MANUALLY_EXPIRED and RECREATE this label differs from name(), so it
     * cannot be passed to valueOf.
     */
    public String getName() {
        return name;
    }

    RetentionHint(String name) {
        this.name = name;
    }

}
