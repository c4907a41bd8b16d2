/*
 * Reports whether a brand is active and whether it allows this destination.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure;

public interface BrandingClient {
    boolean isBranded();
    boolean isImpossibleCloudBrandingEnabled();
}
