/*
 * Names the two package manager kinds, YUM and DNF.
 */
package eu.jaldato.pelnovo.engine.util.commands;

public enum PackageManagerType {
    YUM, DNF
}
