/*
 * Keeps the base class's no-op updates, so it never marks itself running.
 */
package eu.jaldato.pelnovo.engine.httpapi.performancemonitor;

public class DummyPerformanceMonitor extends PerformanceMonitor
{
}
