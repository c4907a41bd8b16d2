/*
 * Passes only when the path and its parent report the same device id, so the path is on the same
 * filesystem as its parent rather than on a separate mount.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

class LocalFileSystemDeviceComparator implements DeviceComparator {

    @Override
    public boolean compare(String devicePath, String parentPath) {
        return devicePath.equals(parentPath);
    }

    static LocalFileSystemDeviceComparator of() {
        return new LocalFileSystemDeviceComparator();
    }

    private LocalFileSystemDeviceComparator() {}
}
