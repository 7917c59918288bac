package ch.obralix.stromerble_android.internal.factories;

import dagger.Module;

/** The injectors of the activities and fragments, each registered under its class by its module. */
@Module(includes = {HomeActivityModule2.class, HomeFragmentModule.class, BikeProfileModule.class, BikeSelectionActivityModule.class,
        BikeSelectionModule.class, BikeScanningModule.class, OnboardingActivityModule.class, PinSettingModule.class,
        BikeProfileDetailsModule.class, FirmwareInstructionsModule.class, InstructionsActivityModule.class, HomeActivityModule.class,
        MissingConnectionModule.class, WelcomeModule.class, PairingModule.class, ServiceBookModule.class, ProfileModule.class})
public abstract class ActivityBuilderModule {
}
