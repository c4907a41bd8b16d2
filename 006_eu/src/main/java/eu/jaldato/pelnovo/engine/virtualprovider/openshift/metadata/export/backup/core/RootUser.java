/*
 * Package-private constants naming the root user and group; the private constructor stops
 * instantiation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

class RootUser {
    public static final String USER = "root";
    public static final String GROUP = "root";

    private RootUser() {
    }
}
