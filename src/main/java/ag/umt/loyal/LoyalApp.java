/*
 * Starts the Koin dependency container when the application process is created: onCreate calls
 * initKoin, which creates a KoinApplication, registers it globally, applies KoinSetup to it, then
 * builds the eager instances.
 */
package ag.umt.loyal;

import app.core.KoinSetup;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class LoyalApp extends Application {
   private final void initKoin() {
      Function1<KoinApplication, Unit> setup = new KoinSetup(this);
      KoinApplication koin = KoinApplication.Companion.create();
      GlobalContext.start(koin);
      // Setup runs before createEagerInstances, so the eager instances come from the definitions
      // KoinSetup adds.
      setup.invoke(koin);

      // Eager instances are timed only when debug logging is enabled
      Logger logger = KoinApplication.Companion.getLogger();
      if (logger.isAt(Level.DEBUG)) {
         long start = System.nanoTime();
         koin.createEagerInstances();
         // Nanoseconds divided by 1,000,000 give milliseconds; for example, 2,500,000 ns is logged
         // as 2.5 ms.
         double duration = (System.nanoTime() - start) / 1000000.0;
         logger.debug("instances started in " + duration + " ms");
      } else {
         koin.createEagerInstances();
      }
   }

   private final void initTimber() {
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.initKoin();
   }
}
