/*
 * Unchecked wrapper that keeps the original exception as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.detach;

class DetachVolumeException  extends RuntimeException {

    public DetachVolumeException(Exception ex) {
        super(ex);
    }

}
