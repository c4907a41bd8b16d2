/*
 * Plain set of cloud user kinds with no data or behaviour attached.
 */
package eu.jaldato.pelnovo.core.enums;

public enum CloudUserPurpose {
    UNKNOWN,
    USER,
    LINKED,
    SHARED,
    ROOM,
    EQUIPMENT,
    OTHERS
}
