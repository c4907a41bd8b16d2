/*
 * Decides whether a path's device id and its parent's device id pass verification.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

interface DeviceComparator {

    boolean compare(String devicePath, String parentPath);
}
