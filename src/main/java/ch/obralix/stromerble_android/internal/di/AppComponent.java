/*
 * Defines the application-wide, singleton-scoped object graph: it merges the listed modules, takes
 * the Application instance through its builder, and injects the StromerApplication members.
 * Callers must set the application on the builder before build(), because that instance is the
 * source of the Context and the other app-level bindings the modules consume.
 */
package ch.obralix.stromerble_android.internal.di;

import android.app.Application;

import ch.obralix.stromerble_android.internal.StromerApplication;
import ch.obralix.stromerble_android.internal.factories.APIModule;
import ch.obralix.stromerble_android.internal.factories.ActivityBuilderModule;
import ch.obralix.stromerble_android.internal.factories.AppModule;
import ch.obralix.stromerble_android.internal.factories.AuthModule;
import ch.obralix.stromerble_android.internal.factories.BLEModule;
import ch.obralix.stromerble_android.internal.factories.ViewModelModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Component(modules = {dagger.android.support.AndroidSupportInjectionModule.class,
        AppModule.class,
        ViewModelModule.class,
        BLEModule.class,
        AuthModule.class,
        ActivityBuilderModule.class,
        APIModule.class})
@Singleton
public interface AppComponent {

    // Fills the @Inject fields of the given application object from this graph, so it can only be
    // called once the component has been built.
    void inject(@NotNull StromerApplication stromerApplication);

    @Component.Builder
    interface Builder {

        @BindsInstance
        @NotNull
        public abstract Builder application(@NotNull Application application);

        @NotNull
        public abstract AppComponent build();
    }

}
