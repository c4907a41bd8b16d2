/*
 * Exposes an object's name and GUID as two plain string getters.
 */
package eu.jaldato.pelnovo.core.util;

public interface GetGuidOrName {
  String getName();

  String getGuid();
}
