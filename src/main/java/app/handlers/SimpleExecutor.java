package app.handlers;

import java.util.concurrent.Executor;

/**
 * Modes 0 and 1 run the command on the calling thread; any other mode starts a new thread.
 */
public final class SimpleExecutor implements Executor {
   public final int mode;

   public SimpleExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable command) {
      // Any mode other than 0 or 1, including negative ones, starts a new unpooled thread per
      // command.
      switch (this.mode) {
         case 0:
            command.run();
            break;
         case 1:
            command.run();
            break;
         default:
            (new Thread(command)).start();
      }
   }
}
