package ch.obralix.stromerble_android.internal.factories;

import dagger.Module;

/** The view models and their factory; the view-model factories of this package provide them. */
@Module
public final class ViewModelModule {
}
