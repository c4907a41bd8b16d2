/*
 * A single stored object version that can report whether it is archived.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

public interface IObjectVersion {
    boolean isArchived();
}
