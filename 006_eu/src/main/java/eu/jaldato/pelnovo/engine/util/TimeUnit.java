/*
 * An enum of four time granularities that has only its constants and no behaviour.
 */
package eu.jaldato.pelnovo.engine.util;

public enum TimeUnit {
    HOUR(),
    MINUTE(),
    SECOND(),
    MILLISECONDS();

    TimeUnit(){}
}
