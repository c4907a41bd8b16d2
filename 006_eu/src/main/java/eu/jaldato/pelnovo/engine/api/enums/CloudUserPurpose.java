/*
 * Categories a cloud user account can fall into, each carrying no data beyond its name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CloudUserPurpose {
    UNKNOWN,
    USER,
    LINKED,
    SHARED,
    ROOM,
    EQUIPMENT,
    OTHERS
}
