/*
 * HUMAN_READABLE is the only printing style this enum defines.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

public enum PrinterStyle {
    HUMAN_READABLE
}
