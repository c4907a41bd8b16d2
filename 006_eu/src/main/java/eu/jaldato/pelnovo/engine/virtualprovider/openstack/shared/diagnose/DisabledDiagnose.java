/*
 * No-op diagnose used when diagnostics are switched off; both log calls discard their input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.diagnose;

class DisabledDiagnose implements OpenstackDiagnose {

    @Override
    public void log(String message, Object objectToMap) {
        // do nothing
    }

    @Override
    public void log(String message, Object... objectToMap) {
        // do nothing
    }
}
