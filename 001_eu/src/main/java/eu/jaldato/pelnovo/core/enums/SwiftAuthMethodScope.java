/*
 * Lists the scopes a Swift authentication can use, each with a display label.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum SwiftAuthMethodScope {

    DEFAULT("Default"),
    PROJECT_NAME("Project_Name"),
    DOMAIN_NAME("Domain_Name");

    private final String description;

}
