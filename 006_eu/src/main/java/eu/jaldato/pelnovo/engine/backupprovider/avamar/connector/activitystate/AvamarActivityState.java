/*
 * Kinds of activity state returned by each ActivityState implementation.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

public enum AvamarActivityState {
    COMPLETED, FAILED, OTHER, WAITING, RUNNING;
}
