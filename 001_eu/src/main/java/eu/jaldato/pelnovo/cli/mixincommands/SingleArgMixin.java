/*
 * Declares the guid getter that the mixins implement; some return null.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

public interface SingleArgMixin {

    String getGuid();

}
