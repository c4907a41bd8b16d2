/*
 * Immutable pair of a Ceph pool name and an image name, built only through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

public class CephVolumeInfo {

    private final String pool;

    private final String image;

    public static CephVolumeInfo of(String pool, String image) {
        return new CephVolumeInfo(pool, image);
    }

    public String getPool() {
        return pool;
    }

    public String getImage() {
        return image;
    }

    /**
     * No validation is done, so null values are stored as given.
     */
    private CephVolumeInfo(String pool, String image) {
        this.pool = pool;
        this.image = image;
    }

}
