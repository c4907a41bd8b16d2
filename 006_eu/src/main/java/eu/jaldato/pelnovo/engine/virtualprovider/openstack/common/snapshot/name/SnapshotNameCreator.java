package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.name;

public class SnapshotNameCreator {

    /**
     * Volume "v1" and snapshot "s1" give "v1-pelnoVo-s1".
     */
    public static String createSnapshotName(String volumeUuid, String snapshotId) {
        return String.format("%s-pelnoVo-%s", volumeUuid, snapshotId);
    }
}
