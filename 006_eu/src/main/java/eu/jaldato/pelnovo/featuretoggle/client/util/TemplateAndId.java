/*
 * Pairs a log4j message template with the id under which its repeats are tracked.
 */
package eu.jaldato.pelnovo.featuretoggle.client.util;

public record TemplateAndId(String msgTemplate, String messageId) {
}
