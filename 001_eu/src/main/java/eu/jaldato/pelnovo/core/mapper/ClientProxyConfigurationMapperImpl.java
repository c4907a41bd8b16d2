/*
 * Empty class: all behaviour comes from ClientProxyConfigurationMapper's method bodies.
 */
package eu.jaldato.pelnovo.core.mapper;

public class ClientProxyConfigurationMapperImpl implements ClientProxyConfigurationMapper {
}
