/*
 * Immutable pairing of a mount target response with the etag that came with it, built only through
 * the static factory.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget;

public class AfsMountTargetInfo {
    private final String etag;
    private final AfsGetMountTargetResponse response;

    public static AfsMountTargetInfo of(String etag, AfsGetMountTargetResponse response) {
        return new AfsMountTargetInfo(etag, response);
    }

    public String getEtag() {
        return etag;
    }

    public AfsGetMountTargetResponse getResponse() {
        return response;
    }

    /**
     * Neither argument is checked, so either field may hold null.
     */
    private AfsMountTargetInfo(String etag, AfsGetMountTargetResponse response) {
        this.etag = etag;
        this.response = response;
    }
}
