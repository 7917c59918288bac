package ch.obralix.stromerble_android.domain;

import android.net.Uri;

import ch.obralix.stromerble_android.data.auth.UserRepository;

import java.util.Arrays;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\"\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0012\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\n0\u000eJ\u0013\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0012R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0013",
   d2 = {"Lch/obralix/stromerble_android/domain/OAuthService;", "", "authorizationRequest", "Lnet/openid/appauth/AuthorizationRequest;", "authorizationService", "Lnet/openid/appauth/AuthorizationService;", "userRepo", "Lch/obralix/stromerble_android/data/cache/UserRepository;", "(Lnet/openid/appauth/AuthorizationRequest;Lnet/openid/appauth/AuthorizationService;Lch/obralix/stromerble_android/data/cache/UserRepository;)V", "getTokenForRedirectUri", "", "responseUri", "Landroid/net/Uri;", "wasSuccessFull", "Lkotlin/Function1;", "", "refreshToken", "", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "app_prodRelease"}
)
public final class OAuthService {
   public final AuthorizationRequest authorizationRequest;
   public final AuthorizationService authorizationService;
   public final UserRepository userRepo;

   public final void getTokenForRedirectUri(@NotNull Uri responseUri, @NotNull final Function1<? super Boolean, Unit> wasSuccessFull) {
      Intrinsics.checkParameterIsNotNull(responseUri, "responseUri");
      Intrinsics.checkParameterIsNotNull(wasSuccessFull, "wasSuccessFull");
      AuthorizationResponse response = (new AuthorizationResponse.Builder(this.authorizationRequest)).fromUri(responseUri).build();
      Intrinsics.checkExpressionValueIsNotNull(response, "AuthorizationResponse.Bu…mUri(responseUri).build()");
      final AuthState authState = new AuthState(response, null);
      this.authorizationService.performTokenRequest(response.createTokenExchangeRequest(), (AuthorizationService.TokenResponseCallback)(new TokenRequestCallback(this, authState, wasSuccessFull)));
   }

   // Resumes with a fresh access token, or with null when none is available.
   @Nullable
   public Object refreshToken(@NotNull Continuation<? super String> continuation) throws Throwable {
      SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
      final Continuation resultContinuation = safeContinuation;
      final AuthState authState = this.userRepo.getUserCredentials();
      if(authState != null) {
         authState.performActionWithFreshTokens(this.authorizationService, (AuthState.AuthStateAction)(new TokenCallback(authState, resultContinuation, this)));
      } else {
         resultContinuation.resumeWith(null);
      }

      Object result = safeContinuation.getOrThrow();
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         Intrinsics.checkParameterIsNotNull(continuation, "frame");
      }

      return result;
   }

   public OAuthService(@NotNull AuthorizationRequest authorizationRequest, @NotNull AuthorizationService authorizationService, @NotNull UserRepository userRepo) {
      Intrinsics.checkParameterIsNotNull(authorizationRequest, "authorizationRequest");
      Intrinsics.checkParameterIsNotNull(authorizationService, "authorizationService");
      Intrinsics.checkParameterIsNotNull(userRepo, "userRepo");
      this.authorizationRequest = authorizationRequest;
      this.authorizationService = authorizationService;
      this.userRepo = userRepo;
   }

   /** Saves the state the refresh left and resumes with the access token, or with null on error or without one. */
   public static final class TokenCallback implements AuthState.AuthStateAction {
      private final AuthState authState;
      private final Continuation resultContinuation;
      private final OAuthService service;

      public TokenCallback(@NotNull AuthState authState, @NotNull Continuation<? super String> resultContinuation, @NotNull OAuthService service) {
         this.authState = authState;
         this.resultContinuation = resultContinuation;
         this.service = service;
      }

            @Override
            public final void execute(@Nullable String accessToken, @Nullable String idToken, @Nullable AuthorizationException ex) {
               service.userRepo.saveUserCredentials(authState);
               if(ex != null) {
                  resultContinuation.resumeWith(null);
               } else if(accessToken != null) {
                  resultContinuation.resumeWith(accessToken);
               } else {
                  resultContinuation.resumeWith(null);
               }

            }
   }
}
