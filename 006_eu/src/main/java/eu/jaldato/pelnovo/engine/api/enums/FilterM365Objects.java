/*
 * Selects whether a filter keeps only container objects or only item objects, each with a display
 * description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum FilterM365Objects {
    ONLY_CONTAINERS("Only containers"),
    ONLY_ITEMS("Only items");

    private final String description;

    public String getDescription() {
        return description;
    }

    FilterM365Objects(String description) {
        this.description = description;
    }
}
