/*
 * Unchecked wrapper that keeps the original exception as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.attach;

class AttachVolumeException  extends RuntimeException {

    public AttachVolumeException(Exception ex) {
        super(ex);
    }

}
