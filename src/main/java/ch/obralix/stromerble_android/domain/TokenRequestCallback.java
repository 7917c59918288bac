/*
 * Handles the result of an AppAuth token request. The AuthState is first updated with whatever
 * arrived. An exception is then reported to the callback as false, while a response gets the state
 * saved through the service's user repository before the callback is told true.
 */
package ch.obralix.stromerble_android.domain;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Completes the code exchange: the state takes the token response, is saved when tokens came back,
 * and the caller hears whether it worked.
 */
public final class TokenRequestCallback implements AuthorizationService.TokenResponseCallback {
   /**
    * Only its userRepo is used, to persist the updated state.
    */
   private final OAuthService service;
   private final AuthState authState;
   /**
    * Invoked with false on an exception and with true once a response has led to saving the state.
    */
   private final Function1<? super Boolean, Unit> wasSuccessFull;

   public TokenRequestCallback(@NotNull OAuthService service, @NotNull AuthState authState, @NotNull Function1<? super Boolean, Unit> wasSuccessFull) {
      this.service = service;
      this.authState = authState;
      this.wasSuccessFull = wasSuccessFull;
   }

         @Override
         public final void onTokenRequestCompleted(@Nullable TokenResponse tokenResponse, @Nullable AuthorizationException exception) {
            // Runs before either branch, so the state records a failed exchange as well as a
            // successful one.
            authState.update(tokenResponse, exception);
            if(exception != null) {
               wasSuccessFull.invoke(false);
            } else {
               if(tokenResponse != null) {
                  StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                  String tokenSummary = String.format("Token Response [ Access Token: %s, ID Token: %s ]", Arrays.copyOf(new Object[]{tokenResponse.accessToken, tokenResponse.idToken}, 2));
                  Intrinsics.checkExpressionValueIsNotNull(tokenSummary, "java.lang.String.format(format, *args)");
                  // The state is handed to the repository before the caller is told true, so the
                  // success callback comes after the save has been started.
                  service.userRepo.saveUserCredentials(authState);
                  wasSuccessFull.invoke(true);
               }

            }
         }
}
