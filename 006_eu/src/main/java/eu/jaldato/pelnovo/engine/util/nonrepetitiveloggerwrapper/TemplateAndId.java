package eu.jaldato.pelnovo.engine.util.nonrepetitiveloggerwrapper;

/**
 * Pairs a log message template with the id that its repeats are suppressed under.
 */
public record TemplateAndId(String msgTemplate, String messageId) {
}
