package fr.quanenix.franceidentite.app;

import android.app.Application;

import com.google.zxing.WriterException;

import fr.quanenix.franceidentite.dependencyinjection.generated.Apps_franceidentiteKt;

import org.koin.android.ext.koin.KoinExtKt$$ExternalSyntheticLambda0;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public final class App extends Application {


    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            org.koin.core.module.Module module_apps_franceidentite = Apps_franceidentiteKt.module_apps_franceidentite;
            KoinExtKt$$ExternalSyntheticLambda0 configuration = new KoinExtKt$$ExternalSyntheticLambda0(this, 1);
            // Koin may only be started once per process
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication application = new KoinApplication();
                if (GlobalContext._koin != null) {
                    throw new WriterException("A Koin Application has already been started");
                }
                // The context is published before configuration runs, so modules loaded during
                // configuration can resolve against it.
                GlobalContext._koin = application.koin;
                configuration.invoke(application);
                // Eager singletons are built only after configuration has registered every module.
                application.koin.createEagerInstances();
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
