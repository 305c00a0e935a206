package fr.quanenix.franceidentite.app;

import android.app.Application;

import com.google.zxing.WriterException;

import fr.quanenix.franceidentite.core.error.ErrorUncaughtExceptionHandler;
import fr.quanenix.franceidentite.dependencyinjection.generated.Apps_franceidentiteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public final class App extends Application {


    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // A crash on the main thread is a fatal error of the app, elsewhere an error.
            Thread.setDefaultUncaughtExceptionHandler(new ErrorUncaughtExceptionHandler());
            org.koin.core.module.Module module_apps_franceidentite = Apps_franceidentiteKt.module_apps_franceidentite;
            // Gives Koin the Android context and the modules.
            Function1<KoinApplication, Unit> configuration = koin -> {
                KoinExtKt.androidContext(koin, this);
                koin.modules(module_apps_franceidentite);
                return Unit.INSTANCE;
            };
            // Koin may only be started once per process
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication application = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new WriterException("A Koin Application has already been started");
                }
                // The context is published before configuration runs, so modules loaded during
                // configuration can resolve against it.
                GlobalContext.INSTANCE.startKoin(application);
                configuration.invoke(application);
                // Eager singletons are built only after configuration has registered every module.
                application.createEagerInstances();
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked already-started error, propagates unchanged and
            // aborts application startup.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
