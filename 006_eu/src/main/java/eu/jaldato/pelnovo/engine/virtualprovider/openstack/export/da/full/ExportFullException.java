/*
 * Unchecked, package-private failure of the full OpenStack export, with an optional wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.full;

class ExportFullException extends RuntimeException {

    public ExportFullException(String message) {
        super(message);
    }

    public ExportFullException(String message, Exception e) {
        super(message, e);
    }
}
