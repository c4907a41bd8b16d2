/*
 * Exposes one boolean flag, read through isRefreshTokenEnabled.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.configuration;

public interface VolumeFeatureToggleProvider {

    boolean isRefreshTokenEnabled();

}
