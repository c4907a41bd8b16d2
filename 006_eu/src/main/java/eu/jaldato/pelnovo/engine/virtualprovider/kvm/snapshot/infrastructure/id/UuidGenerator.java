/*
 * Produces a fresh random UUID string on every call; instances come from the static factory of,
 * because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.id;

import java.util.UUID;

public class UuidGenerator implements IdGenerator {

  @Override
  public String generate() {
    return UUID.randomUUID().toString();
  }

  public static UuidGenerator of() {
    return new UuidGenerator();
  }

  private UuidGenerator() {}
}
