package ch.obralix.stromerble_android.features.home.instructions.missingconnection;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.obralix.stromerble_android.base.BaseFragment;
import ch.obralix.stromerble_android.base.BaseViewEvent;
import ch.obralix.stromerble_android.common.views.StromerButton;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.BikeRequest;
import ch.stromer.omnibt.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A simple [Fragment] subclass.
 */
@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\0 *2\u00020\u0001:\u0001*B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0002J\u0012\u0010\u001b\u001a\u00020\u00182\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J&\u0010\u001e\u001a\u0004\u0018\u00010\u001f2\u0006\u0010 \u001a\u00020!2\b\u0010\"\u001a\u0004\u0018\u00010#2\b\u0010$\u001a\u0004\u0018\u00010%H\u0016J\b\u0010&\u001a\u00020\u0018H\u0016J\u0010\u0010'\u001a\u00020\u00182\u0006\u0010(\u001a\u00020)H\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0010X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionFragment;", "Lch/obralix/stromerble_android/base/BaseFragment;", "()V", "btTryAgain", "Lch/obralix/stromerble_android/common/views/StromerButton;", "getBtTryAgain", "()Lch/obralix/stromerble_android/common/views/StromerButton;", "setBtTryAgain", "(Lch/obralix/stromerble_android/common/views/StromerButton;)V", "tvBikeName", "Landroid/widget/TextView;", "getTvBikeName", "()Landroid/widget/TextView;", "setTvBikeName", "(Landroid/widget/TextView;)V", "vm", "Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionViewModel;", "getVm", "()Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionViewModel;", "setVm", "(Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionViewModel;)V", "vmDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "handleViewState", "", "state", "Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState;", "onAttach", "context", "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "renderInitialData", "bikeRequest", "Lch/obralix/stromerble_android/domain/model/BikeRequest;", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class MissingConnectionFragment extends BaseFragment {
   private final CompositeDisposable vmDisposable;
   private HashMap _$_findViewCache;
   @NotNull
   public static final String TAG = "MissingConnectionViewModel";
   public static final MissingConnectionFragment.Companion Companion = new MissingConnectionFragment.Companion((byte)0);
   public @NotNull MissingConnectionViewModel vm;
   public @NotNull TextView tvBikeName;
   public @NotNull StromerButton btTryAgain;

   @Override
   public final void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public final View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), cached);
      }

      return cached;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @NotNull
   private MissingConnectionViewModel getVm() {
      MissingConnectionViewModel viewModel = this.vm;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      return viewModel;
   }

   private void setVm(@NotNull MissingConnectionViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.vm = viewModel;
   }

   @NotNull
   private TextView getTvBikeName() {
      TextView textView = this.tvBikeName;
      if(textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvBikeName");
      }

      return textView;
   }

   private void setTvBikeName(@NotNull TextView textView) {
      Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
      this.tvBikeName = textView;
   }

   @NotNull
   private StromerButton getBtTryAgain() {
      StromerButton button = this.btTryAgain;
      if(button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btTryAgain");
      }

      return button;
   }

   private void setBtTryAgain(@NotNull StromerButton button) {
      Intrinsics.checkParameterIsNotNull(button, "<set-?>");
      this.btTryAgain = button;
   }

   @Override
   public final void onAttach(@Nullable Context context) {
      super.onAttach(context);
   }

   @Override
   @Nullable
   public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewModel viewModel = ViewModelProviders.of((Fragment)this, this.getViewModelFactory()).get(MissingConnectionViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ionViewModel::class.java)");
      this.vm = (MissingConnectionViewModel)viewModel;
      View view = inflater.inflate(R.layout.fragment_missing_connection, container, false);
      View found = view.findViewById(R.id.tv_bike_name);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_bike_name)");
      this.tvBikeName = (TextView)found;
      found = view.findViewById(R.id.bt_try_again);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.bt_try_again)");
      this.btTryAgain = (StromerButton)found;
      StromerButton button = this.btTryAgain;
      if(button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btTryAgain");
      }

      button.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            MissingConnectionViewModel model = MissingConnectionFragment.this.vm;
            if(model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vm");
            }

            model.performAction((MissingConnectionEvent)MissingConnectionEvent.CloseEvent.INSTANCE);
            FragmentActivity activity = MissingConnectionFragment.this.getActivity();
            if(activity != null) {
               activity.finish();
            }

         }
      }));
      return view;
   }

   @Override
   public final void onResume() {
      super.onResume();
      CompositeDisposable disposable = this.vmDisposable;
      MissingConnectionViewModel viewModel = this.vm;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      // Function reference to handleViewState, passed to the view model
      @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>", "", "p1", "Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState;", "Lkotlin/ParameterName;", "name", "state", "invoke"})
      final class ViewStateHandler extends FunctionReference implements Function1 {
         @Override
         public final Object invoke(Object value) {
            MissingConnectionState state = (MissingConnectionState)value;
            Intrinsics.checkParameterIsNotNull(state, "p1");
            MissingConnectionFragment.bindViewState((MissingConnectionFragment)this.receiver, state);
            return Unit.INSTANCE;
         }

         private void invoke(@NotNull MissingConnectionState p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            MissingConnectionFragment.bindViewState((MissingConnectionFragment)this.receiver, p1);
         }

         ViewStateHandler(MissingConnectionFragment fragment) {
            super(1, fragment);
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MissingConnectionFragment.class);
         }

         @Override
         public final String getName() {
            return "handleViewState";
         }

         @Override
         public final String getSignature() {
            return "handleViewState(Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState;)V";
         }
      }

      disposable.add(viewModel.subscribeForViewStateUpdates((Function1)(new ViewStateHandler(this))));
      MissingConnectionViewModel loadingViewModel = this.vm;
      if(loadingViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      loadingViewModel.performAction((MissingConnectionEvent)MissingConnectionEvent.LoadEvent.INSTANCE);
   }

   // Cleared, not disposed, so onResume can subscribe again.
   @Override
   public final void onPause() {
      super.onPause();
      this.vmDisposable.clear();
   }

   private final void handleViewState(MissingConnectionState state) {
      if(state instanceof MissingConnectionState.InitialState) {
         Bike bike = ((MissingConnectionState.InitialState)state).bikeRequest.getBike();
         TextView textView = this.tvBikeName;
         if(textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvBikeName");
         }

         String alias = bike.getBluetoothAlias();
         textView.setText((CharSequence)alias);
      }

   }

   private final void renderInitialData(BikeRequest request) {
      Bike bike = request.getBike();
      TextView textView = this.tvBikeName;
      if(textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvBikeName");
      }

      String alias = bike.getBluetoothAlias();
      textView.setText((CharSequence)alias);
   }

   // Static entry point used by the view state function reference
   public static final void bindViewState(MissingConnectionFragment fragment, MissingConnectionState state) {
      if(state instanceof MissingConnectionState.InitialState) {
         Bike bike = ((MissingConnectionState.InitialState)state).bikeRequest.getBike();
         TextView textView = fragment.tvBikeName;
         if(textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvBikeName");
         }

         String alias = bike.getBluetoothAlias();
         textView.setText((CharSequence)alias);
      }

   }

   public MissingConnectionFragment() {
      this.vmDisposable = new CompositeDisposable();
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0005\u001a\u00020\u0006R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionFragment$Companion;", "", "()V", "TAG", "", "newInstance", "Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionFragment;", "app_prodRelease"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }

      @NotNull
      private static MissingConnectionFragment newInstance() {
         return new MissingConnectionFragment();
      }
   }
}
