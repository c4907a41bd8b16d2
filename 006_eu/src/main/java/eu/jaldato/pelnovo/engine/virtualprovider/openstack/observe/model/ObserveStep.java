/*
 * Observation steps in ordinal order: INPUT is 0, STEP_1 is 1 and RESULT is 2.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe.model;

public enum ObserveStep {
    INPUT,
    STEP_1,
    RESULT;
}
