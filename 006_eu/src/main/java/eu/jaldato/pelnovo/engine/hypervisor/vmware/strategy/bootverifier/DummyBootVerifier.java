package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier;

import java.io.IOException;
import java.nio.file.Path;

/**
 * A dummy implementation of {@link BootVerifier}.
 * This implementation always throws {@link IOException}.
 */
public class DummyBootVerifier implements BootVerifier {
  /**
   * Never returns a result. Every call throws an IOException with no message, so callers only ever
   * reach their error path.
   */
  @Override
  public boolean isBootable(Path path, String name) throws IOException {
    throw new IOException();
  }

  public static DummyBootVerifier of() {
    return new DummyBootVerifier();
  }

  private DummyBootVerifier() {}
}
