/*
 * Three scope choices, each holding a description in a private field that has no accessor here.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SwiftAuthMethodScope {
    DEFAULT("Default"),
    PROJECT_NAME("Project_Name"),
    DOMAIN_NAME("Domain_Name");

    private final String description;

    SwiftAuthMethodScope(String description) {
        this.description = description;
    }
}
