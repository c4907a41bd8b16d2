/*
 * Names four severity levels, DEBUG through ERROR, for command-line messages.
 */
package eu.jaldato.pelnovo.core.common;

public enum CliLogLevel{
    DEBUG,
    INFO,
    WARN,
    ERROR
}
