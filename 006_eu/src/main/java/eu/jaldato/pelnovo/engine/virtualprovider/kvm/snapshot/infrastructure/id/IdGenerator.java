/*
 * Contract for producing a string identifier on each call to generate.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.id;

public interface IdGenerator {

  String generate();
}
