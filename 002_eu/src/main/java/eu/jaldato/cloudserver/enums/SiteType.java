/*
 * Lists site kinds, each with a display label that Lombok exposes through getDescription().
 */
package eu.jaldato.cloudserver.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum SiteType {
    GROUP("Group"),

    TEAMS("Teams"),

    COMMUNICATION("Communication");

    /**
     * Human-readable description of the site type.
     */
    private final String description;
}
