package eu.jaldato.pelnovo.engine.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum StdErrorHandling {
    /**
     * The description is a display label. getName() returns the constant name.
     */
    DONT_IGNORE("Don't ignore"), IGNORE_WITHOUT_WARNING("Ignore without warning"), IGNORE_WITH_WARNING("Ignore with warning");

    private final String description;

    public String getName() {
        return name();
    }
}
