/*
 * Kinds of cloud site, namely group, teams, personal and communication sites, each with a readable
 * label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CloudSiteType {
    GROUP("Group"),
    TEAMS("Teams"),
    PERSONAL("Personal"),
    COMMUNICATION("Communication");

    private final String description;

    public String getDescription() {
        return description;
    }

    CloudSiteType(String description) {
        this.description = description;
    }
}
