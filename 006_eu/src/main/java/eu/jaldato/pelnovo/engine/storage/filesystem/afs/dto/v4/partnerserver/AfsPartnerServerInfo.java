/*
 * Immutable pair of an etag string and an AfsGetPartnerServerResponse. Because the constructor is
 * private, instances come only from the static of factory, and only getters are generated.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import lombok.Getter;

@Getter
public class AfsPartnerServerInfo {

    private final String etag;
    private final AfsGetPartnerServerResponse response;

    public static AfsPartnerServerInfo of(String etag, AfsGetPartnerServerResponse response) {
        return new AfsPartnerServerInfo(etag, response);
    }

    private AfsPartnerServerInfo(String etag, AfsGetPartnerServerResponse response) {
        this.etag = etag;
        this.response = response;
    }
}
