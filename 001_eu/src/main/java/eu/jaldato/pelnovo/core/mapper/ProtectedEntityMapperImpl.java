/*
 * Adds nothing, since ProtectedEntityMapper declares no abstract methods and all its behaviour is
 * inherited.
 */
package eu.jaldato.pelnovo.core.mapper;

public class ProtectedEntityMapperImpl extends ProtectedEntityMapper {
}
