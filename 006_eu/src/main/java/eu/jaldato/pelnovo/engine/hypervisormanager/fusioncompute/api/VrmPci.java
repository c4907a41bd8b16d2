/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class VrmPci {
}
