/*
 * Fallback provider that returns no environment variables, for destinations without a dedicated
 * provider.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env;

class EmptyDataDestinationEnvVariablesProvider implements DataDestinationEnvVariablesProvider {

  static DataDestinationEnvVariablesProvider create() {
    return new EmptyDataDestinationEnvVariablesProvider();
  }

  @Override
  public String[] get() {
    return new String[0];
  }
}
