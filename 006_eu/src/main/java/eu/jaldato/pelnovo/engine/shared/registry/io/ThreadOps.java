/*
 * Puts Thread.sleep behind an interface; system() returns a new System whose sleep delegates
 * directly to Thread.sleep.
 */
package eu.jaldato.pelnovo.engine.shared.registry.io;

public interface ThreadOps {

  void sleep(long millis) throws InterruptedException;

  static ThreadOps system() {return new System();}

  /**
   * Inside this file the name System refers to this nested class, not java.lang.System.
   */
  class System implements ThreadOps {

    @Override
    public void sleep(long millis) throws InterruptedException {
      Thread.sleep(millis);
    }
  }
}
