/*
 * Wraps a map from ViewModel classes to ViewModel providers in a ViewModelFactory and hands it out
 * as a ViewModelProvider.Factory. get() reads the map from its provider, rejects null and builds
 * the wrapper. None of the map's providers is called here, so this code creates no ViewModel
 * itself.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import ch.obralix.stromerble_android.internal.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private final ViewModelModule module;
    /**
     * Keys are ViewModel subclasses, and each value is a Provider whose get() yields a ViewModel.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(ViewModelModule module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.module = module;
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public final ViewModelProvider.Factory get() {
        // Held as a raw Map, so key and value types are not checked at this point, and the same
        // map reference is passed to ViewModelFactory.
        Map creators = creatorsProvider.get();

        Intrinsics.checkParameterIsNotNull(creators, "creators");
        // An empty map passes this check, and only a null map fails here. The cast sets the static
        // type to ViewModelProvider.Factory, which is what get() must return.
        return Preconditions.checkNotNull((ViewModelProvider.Factory) new ViewModelFactory(creators), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ViewModelProvider.Factory provideViewModelFactory() {
        Map creators = creatorsProvider.get();

        Intrinsics.checkParameterIsNotNull(creators, "creators");
        return Preconditions.checkNotNull((ViewModelProvider.Factory) new ViewModelFactory(creators), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static ViewModelFactoryProvider create(ViewModelModule module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryProvider(module, creatorsProvider);
    }

    /**
     * Takes the map as a parameter instead of reading creatorsProvider, and applies the same null
     * check before wrapping it.
     */
    private static ViewModelProvider.Factory viewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        Intrinsics.checkParameterIsNotNull(creators, "creators");
        return Preconditions.checkNotNull((ViewModelProvider.Factory) new ViewModelFactory(creators), "Cannot return null from a non-@Nullable @Provides method");
    }
}
