package ch.obralix.stromerble_android.internal.factories;

import dagger.Module;

/** The injectors of the activities and fragments, each registered under its class by its module. */
@Module(includes = {HomeActivityModule.class, BikeFragmentModule.class, BikeProfileModule.class, BikeSelectionActivityModule.class,
        BikeSelectionModule.class, BikeScanningModule.class, OnboardingActivityModule.class, PinSettingModule.class,
        BikeProfileDetailsModule.class, FirmwareInstructionsModule.class, InstructionsActivityModule.class, StartFragmentModule.class,
        MissingConnectionModule.class, ContactFragmentModule.class, HelpFragmentModule.class, ServiceBookModule.class, LegalNoticeFragmentModule.class})
public abstract class ActivityBuilderModule {
}
