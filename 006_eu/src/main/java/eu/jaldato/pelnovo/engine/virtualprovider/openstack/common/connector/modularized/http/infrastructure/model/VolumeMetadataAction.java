/*
 * Pairs a volume metadata action body with its URL. The static factory is the only public way to
 * build one, and without setters both values stay as first given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

public class VolumeMetadataAction {
    private VolumeMetadataActionResponse response;
    private String url;

    public static VolumeMetadataAction of(VolumeMetadataActionResponse response, String url) {
        return new VolumeMetadataAction(response, url);
    }

    private VolumeMetadataAction(VolumeMetadataActionResponse response, String url) {
        this.response = response;
        this.url = url;
    }

    private VolumeMetadataAction() {
    }

    public VolumeMetadataActionResponse getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
    }
}
