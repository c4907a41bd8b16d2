/*
 * Immutable request naming the volume whose Ceph pool and image are to be looked up. The name is
 * stored unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

public class GetCephVolumeInfoCommand {

    private final String volumeName;

    public static GetCephVolumeInfoCommand of(String volumeName) {
        return new GetCephVolumeInfoCommand(volumeName);
    }

    public String getVolumeName() {
        return volumeName;
    }

    private GetCephVolumeInfoCommand(String volumeName) {
        this.volumeName = volumeName;
    }
}
