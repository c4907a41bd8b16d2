/*
 * Uses the mounted filesystem comparison unchanged; only its type and factory method differ.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

class DataDomainDeviceComparator extends MountedFileSystemDeviceComparator {

    static DataDomainDeviceComparator of() {
        return new DataDomainDeviceComparator();
    }

    private DataDomainDeviceComparator() {}
}
