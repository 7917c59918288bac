package ch.obralix.stromerble_android.features.onboarding;

import ch.obralix.stromerble_android.features.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens home and closes the sign-in screen only when the token request reports true. On false
 * nothing happens and the sign-in screen stays open.
 */
final class SuccessCallback extends Lambda<Unit> implements Function1<java.lang.Boolean, Unit> {
    final ch.obralix.stromerble_android.features.onboarding.OnboardingActivity onboardingActivity;
    
    @java.lang.Override()
    public Unit invoke(java.lang.Boolean success) {
        if (success) {
            onboardingActivity.startActivity(HomeActivity.Companion.newIntent(onboardingActivity));
            onboardingActivity.finish();
        }
        return Unit.INSTANCE;
    }
    
    SuccessCallback(ch.obralix.stromerble_android.features.onboarding.OnboardingActivity onboardingActivity) {
        // Arity one matches the single Boolean argument.
        super(1);
        this.onboardingActivity = onboardingActivity;
    }
}
