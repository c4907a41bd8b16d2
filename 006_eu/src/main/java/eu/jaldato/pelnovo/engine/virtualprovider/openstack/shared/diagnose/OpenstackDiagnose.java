/*
 * Logging contract that records a message along with one object or several objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.diagnose;

public interface OpenstackDiagnose {
    void log(String message, Object objectToMap);
    void log(String message, Object... objectsToMap);
}
