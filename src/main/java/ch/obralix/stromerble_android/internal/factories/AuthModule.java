package ch.obralix.stromerble_android.internal.factories;

import dagger.Module;

/** The component is wired by hand: its factories take this module but call nothing on it. */
@Module
public final class AuthModule {
}
