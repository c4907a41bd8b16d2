/*
 * Builds a storage identifier by joining an external id and a name with a hyphen; instances hold
 * only that string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

public class KubeInternalStorageId {

    /**
     * Example: of("sc-7", "fast") gives the value "sc-7-fast".
     */
    public static KubeInternalStorageId of(final String externalId, final String name) {
        String value = String.format("%s-%s", externalId, name);
        return new KubeInternalStorageId(value);
    }

    public static KubeInternalStorageId of(final OpenShiftRemoteDisk disk) {
        return of(disk.getStorageClassId(), disk.getStorageClassName());
    }

    private final String value;

    public String getValue() {
        return value;
    }

    private KubeInternalStorageId(final String value) {
        this.value = value;
    }
}
