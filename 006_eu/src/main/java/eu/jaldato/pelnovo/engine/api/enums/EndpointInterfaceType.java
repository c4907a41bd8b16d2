/*
 * Tags an endpoint interface as internal, admin or public, with an upper-case name and a
 * lower-case description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum EndpointInterfaceType {
    INTERNAL("INTERNAL", "internal"),
    ADMIN("ADMIN", "admin"),
    PUBLIC("PUBLIC", "public");

    private final String name;
    private final String description;

    /**
     * Returns the upper-case name field, which matches the constant name, so printing ADMIN gives
     * "ADMIN".
     */
    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    EndpointInterfaceType(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
