/*
 * Joins tag lookup, tag text formatting and tag building in one type.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

public interface TagOrchestrator extends TagExtractor, TagParser, TagCreator {
}
