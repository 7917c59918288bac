package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ch.obralix.stromerble_android.base.BaseFragment;
import ch.obralix.stromerble_android.base.BaseViewEvent;
import ch.obralix.stromerble_android.common.views.LineDrawer;
import ch.obralix.stromerble_android.common.views.StromerButton;
import ch.stromer.omnibt.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0088\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0003\n\u0002\b\u0007\b\u0007\u0018\0 92\u00020\u0001:\u00019B\u0005\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0010\u001a\u00020\u00112\u0016\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\u0013j\b\u0012\u0004\u0012\u00020\u000b`\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0010\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J(\u0010\u001a\u001a\u00020\u00112\u0016\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\u0013j\b\u0012\u0004\u0012\u00020\u000b`\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J(\u0010\u001b\u001a\u00020\u00112\u0016\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\u0013j\b\u0012\u0004\u0012\u00020\u000b`\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0010\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u0012\u0010\u001f\u001a\u00020\u00112\b\u0010 \u001a\u0004\u0018\u00010!H\u0016J&\u0010\"\u001a\u0004\u0018\u00010\u00192\u0006\u0010#\u001a\u00020$2\b\u0010%\u001a\u0004\u0018\u00010&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\u0012\u0010)\u001a\u00020\u00162\b\u0010*\u001a\u0004\u0018\u00010+H\u0016J\b\u0010,\u001a\u00020\u0011H\u0016J\u0010\u0010-\u001a\u00020\u00112\u0006\u0010.\u001a\u00020\u0019H\u0002J\b\u0010/\u001a\u00020\u0011H\u0016J\u001a\u00100\u001a\u00020\u00112\u0006\u0010.\u001a\u00020\u00192\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\u001a\u00101\u001a\u00020\u00112\b\u00102\u001a\u0004\u0018\u0001032\u0006\u00104\u001a\u00020\u0016H\u0002J\b\u00105\u001a\u00020\u0011H\u0002J\b\u00106\u001a\u00020\u0011H\u0002J\b\u00107\u001a\u00020\u0011H\u0002J\b\u00108\u001a\u00020\u0011H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006:", d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingFragment;", "Lch/obralix/stromerble_android/base/BaseFragment;", "()V", "btContinue", "Lch/obralix/stromerble_android/common/views/StromerButton;", "disposable", "Lio/reactivex/disposables/CompositeDisposable;", "drawingArea", "Lch/obralix/stromerble_android/common/views/LineDrawer;", "pins", "", "", "tvEnterPinHint", "Landroid/widget/TextView;", "vm", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewModel;", "drawFirstInput", "", "pinsToDraw", "Ljava/util/LinkedHashSet;", "Lkotlin/collections/LinkedHashSet;", "enableContinue", "", "drawLine", "pinView", "Landroid/view/View;", "drawPins", "drawSecondInput", "handleViewStateUpdates", "state", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewState;", "onAttach", "context", "Landroid/content/Context;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "item", "Landroid/view/MenuItem;", "onPause", "onPinClicked", "view", "onResume", "onViewCreated", "showErrorState", "t", "", "enableUI", "showIdleState", "showLoadingState", "showSuccessState", "showWrongPinConfirmation", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class PinSettingFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    private PinSettingViewModel vm;

    private LineDrawer drawingArea;

    private TextView tvEnterPinHint;

    private StromerButton btContinue;

    private HashMap findViewCache;

    private final CompositeDisposable disposable = new CompositeDisposable();

    // pin number -> id of the button that represents it
    private final Map<Integer, Integer> pins = MapsKt.mapOf(TuplesKt.to((Integer) 1, (Integer) R.id.btn_pin_1), TuplesKt.to((Integer) 2, (Integer) R.id.btn_pin_2), TuplesKt.to((Integer) 3, (Integer) R.id.btn_pin_3), TuplesKt.to((Integer) 4, (Integer) R.id.btn_pin_4), TuplesKt.to((Integer) 5, (Integer) R.id.btn_pin_5), TuplesKt.to((Integer) 6, (Integer) R.id.btn_pin_6), TuplesKt.to((Integer) 7, (Integer) R.id.btn_pin_7), TuplesKt.to((Integer) 8, (Integer) R.id.btn_pin_8), TuplesKt.to((Integer) 9, (Integer) R.id.btn_pin_9));

    @Override
    public final void onAttach(@Nullable Context context) {
        super.onAttach(context);
        setHasOptionsMenu(true);
        ViewModel viewModel = ViewModelProviders.of((Fragment) this, getViewModelFactory()).get(PinSettingViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ingViewModel::class.java)");
        this.vm = (PinSettingViewModel) viewModel;
    }

    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_pin_setting, container, false);
        View titleView = view.findViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "view.findViewById<TextView>(R.id.tv_title)");
        ((TextView) titleView).setText((CharSequence) getString(R.string.titleChangePin));
        View drawArea = view.findViewById(R.id.ld_draw);
        Intrinsics.checkExpressionValueIsNotNull(drawArea, "view.findViewById(R.id.ld_draw)");
        this.drawingArea = (LineDrawer) drawArea;
        View continueButton = view.findViewById(R.id.bt_continue);
        Intrinsics.checkExpressionValueIsNotNull(continueButton, "view.findViewById(R.id.bt_continue)");
        this.btContinue = (StromerButton) continueButton;
        View hintView = view.findViewById(R.id.tv_pin_hint);
        Intrinsics.checkExpressionValueIsNotNull(hintView, "view.findViewById(R.id.tv_pin_hint)");
        this.tvEnterPinHint = (TextView) hintView;
        for (Object buttonId : this.pins.values()) {
            View pinButton = view.findViewById(((Number) buttonId).intValue());
            pinButton.setOnClickListener((android.view.View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onPinClicked(it);
                }
            });
        }
        view.findViewById(R.id.bt_continue).setOnClickListener((android.view.View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PinSettingViewModel viewModel = PinSettingFragment.this.vm;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                }
                viewModel.performAction((PinSettingViewEvent) PinSettingViewEvent.ContinueEvent.INSTANCE);
            }
        });
        return view;
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public final boolean onOptionsItemSelected(@Nullable MenuItem item) {
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (itemId == null || itemId.intValue() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        requireActivity().onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompositeDisposable compositeDisposable = this.disposable;
        PinSettingViewModel it = this.vm;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        compositeDisposable.add(it.subscribeForViewStateUpdates(new Function1<PinSettingViewState, Unit>() {
            @Override
            public Unit invoke(PinSettingViewState state) {
                handleViewStateUpdates(state);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.disposable.clear();
    }

    private final void handleViewStateUpdates(PinSettingViewState state) {
        new StringBuilder("handleViewStateUpdates: ").append(state);
        if (Intrinsics.areEqual(state, PinSettingViewState.IdleState.INSTANCE)) {
            showIdleState();
        } else if (state instanceof PinSettingViewState.FirstInputState) {
            PinSettingViewState.FirstInputState firstInputState = (PinSettingViewState.FirstInputState) state;
            drawFirstInput(firstInputState.getPinsToDraw(), firstInputState.getEnableContinue());
        } else if (state instanceof PinSettingViewState.PinSecondInputState) {
            PinSettingViewState.PinSecondInputState secondInputState = (PinSettingViewState.PinSecondInputState) state;
            drawSecondInput(secondInputState.getPins(), secondInputState.getEnableContinue());
        } else if (state instanceof PinSettingViewState.ErrorStateSavePin) {
            PinSettingViewState.ErrorStateSavePin errorState = (PinSettingViewState.ErrorStateSavePin) state;
            showErrorState(errorState.getEnableUI());
        } else if (state instanceof PinSettingViewState.WrongPinState) {
            showErrorState(true);
            TextView textView = this.tvEnterPinHint;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEnterPinHint");
            }
            textView.setText((CharSequence) getString(R.string.changePinWrongPin));
        } else if (state instanceof PinSettingViewState.SuccessState) {
            requireActivity().onBackPressed();
        } else if (state instanceof PinSettingViewState.LoadingState) {
            disableInput();
        }
    }

    private final void disableInput() {
        StromerButton stromerButton = this.btContinue;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton.setEnabled(false);
        LineDrawer lineDrawer = this.drawingArea;
        if (lineDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer.setEnabled(false);
    }

    // Shows the action bar's up button, which onOptionsItemSelected takes back
    private final void setupView() {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    private final void goBack() {
        requireActivity().onBackPressed();
    }

    private final void showErrorState(boolean enableUI) {
        StromerButton stromerButton = this.btContinue;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton.setEnabled(false);
        LineDrawer lineDrawer = this.drawingArea;
        if (lineDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer.setEnabled(enableUI);
        LineDrawer lineDrawer2 = this.drawingArea;
        if (lineDrawer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        showIdleState();
    }

    private final void showWrongPinConfirmation() {
        showErrorState(true);
        TextView textView = this.tvEnterPinHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEnterPinHint");
        }
        textView.setText((CharSequence) getString(R.string.changePinWrongPin));
    }

    private final void drawFirstInput(LinkedHashSet<Integer> pinsToDraw, boolean enableContinue) {
        drawPins(pinsToDraw, enableContinue);
        StromerButton stromerButton = this.btContinue;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton.setText(R.string.changePinContinue);
        TextView textView = this.tvEnterPinHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEnterPinHint");
        }
        textView.setText((CharSequence) getString(R.string.changePinEnterNewPin));
    }

    private final void drawSecondInput(LinkedHashSet<Integer> pinsToDraw, boolean enableContinue) {
        drawPins(pinsToDraw, enableContinue);
        StromerButton stromerButton = this.btContinue;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton.setText(R.string.savePin);
        TextView textView = this.tvEnterPinHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEnterPinHint");
        }
        textView.setText((CharSequence) getString(R.string.changePinConfirm));
    }

    private final void drawPins(LinkedHashSet<Integer> pinsToDraw, boolean enableContinue) {
        StromerButton stromerButton = this.btContinue;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton.setEnabled(enableContinue);
        LineDrawer lineDrawer = this.drawingArea;
        if (lineDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer.setEnabled(true);
        View view = getView();
        if (view != null) {
            Integer lastDigit = (Integer) CollectionsKt.lastOrNull((Iterable) pinsToDraw);
            if (lastDigit != null) {
                new StringBuilder("Drawing pin ").append(lastDigit);
                View pinView = view.findViewById(((Number) MapsKt.getValue(this.pins, lastDigit)).intValue());
                Intrinsics.checkExpressionValueIsNotNull(pinView, "pinView");
                pinView.setActivated(true);
                drawLine(pinView);
            } else {
                showIdleState();
            }
        }
    }

    private final void showIdleState() {
        LineDrawer lineDrawer = this.drawingArea;
        if (lineDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer.setEnabled(true);
        StromerButton stromerButton = this.btContinue;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton.setEnabled(false);
        TextView textView = this.tvEnterPinHint;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEnterPinHint");
        }
        textView.setText((CharSequence) getString(R.string.changePinEnterNewPin));
        StromerButton stromerButton2 = this.btContinue;
        if (stromerButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btContinue");
        }
        stromerButton2.setText(R.string.changePinContinue);
        View view = getView();
        if (view != null) {
            LineDrawer lineDrawer2 = this.drawingArea;
            if (lineDrawer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
            }
            lineDrawer2.reset();
            for (Number buttonId : this.pins.values()) {
                View pinView = view.findViewById(buttonId.intValue());
                Intrinsics.checkExpressionValueIsNotNull(pinView, "nonNullView.findViewById<View>(it)");
                pinView.setActivated(false);
            }
        }
    }

    private final void onPinClicked(View view) {
        if (view.isActivated()) {
            return;
        }
        for (Map.Entry<Integer, Integer> entry : this.pins.entrySet()) {
            if (((Number) entry.getValue()).intValue() == view.getId()) {
                int digit = ((Number) entry.getKey()).intValue();
                PinSettingViewModel pinSettingViewModel = this.vm;
                if (pinSettingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                }
                pinSettingViewModel.performAction((PinSettingViewEvent) new PinSettingViewEvent.AddDigitEvent(digit));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // Draws the line to the center of the given pin, relative to the drawing area
    private final void drawLine(View pinView) {
        int[] pinLocation = new int[2];
        pinView.getLocationInWindow(pinLocation);
        int[] drawAreaLocation = new int[2];
        LineDrawer lineDrawer = this.drawingArea;
        if (lineDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer.getLocationInWindow(drawAreaLocation);
        LineDrawer lineDrawer2 = this.drawingArea;
        if (lineDrawer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingArea");
        }
        lineDrawer2.addPoint((pinLocation[0] - drawAreaLocation[0]) + (pinView.getMeasuredWidth() / 2), (pinLocation[1] - drawAreaLocation[1]) + (pinView.getMeasuredHeight() / 2));
    }

    @Override
    public final View _$_findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingFragment$Companion;", "", "()V", "newInstance", "Landroid/support/v4/app/Fragment;", "app_prodRelease"})
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        private static Fragment newInstance() {
            return (Fragment) new PinSettingFragment();
        }
    }
}
