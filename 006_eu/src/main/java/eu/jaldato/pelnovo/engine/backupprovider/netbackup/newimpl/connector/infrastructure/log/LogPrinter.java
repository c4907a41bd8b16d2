package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log;

/**
 * Interface for classes which print logs that show the state of the NetBackup backup operation. One should call tick method periodically
 * to print logs at specified intervals.
 *
 */
public interface LogPrinter {
     /**
      * Meant to be called repeatedly; the implementation decides whether enough time has passed to
      * print.
      */
     void tick();
}
