/*
 * Holds the user and group name constants; the private constructor blocks instantiation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

class PelnoVoUser {
    public static final String USER = "pelnovo";
    public static final String GROUP = "pelnovo";

    private PelnoVoUser() {}
}
