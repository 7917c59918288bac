package ch.obralix.stromerble_android.features.home.start;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.obralix.stromerble_android.base.BaseFragment;
import ch.obralix.stromerble_android.common.views.StromerButton;
import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionActivity;
import ch.stromer.omnibt.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J&\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lch/obralix/stromerble_android/features/home/start/StartFragment;", "Lch/obralix/stromerble_android/base/BaseFragment;", "()V", "btAddBike", "Lch/obralix/stromerble_android/common/views/StromerButton;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class StartFragment extends BaseFragment {
    public static final Companion Companion = new Companion((byte)0);
    private HashMap _$_findViewCache;
    private StromerButton btAddBike;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        View titleView = view.findViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "view.findViewById<TextView>(R.id.tv_title)");
        ((TextView) titleView).setText(getString(R.string.titleWelcome));
        View addBikeView = view.findViewById(R.id.bt_add_bike);
        Intrinsics.checkExpressionValueIsNotNull(addBikeView, "view.findViewById(R.id.bt_add_bike)");
        this.btAddBike = (StromerButton) addBikeView;
        StromerButton stromerButton = this.btAddBike;
        if (stromerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btAddBike");
        }
        stromerButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Context context = StartFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                StartFragment.this.startActivity(BikeSelectionActivity.Companion.newIntent(context).putExtra(BikeSelectionActivity.GO_TO_SCANNING, true));
            }
        });
        return view;
    }

    @Override
    public final View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public final void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lch/obralix/stromerble_android/features/home/start/StartFragment$Companion;", "", "()V", "newInstance", "Lch/obralix/stromerble_android/features/home/start/StartFragment;", "app_prodRelease"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte marker) {
            this();
        }

        @NotNull
        private static StartFragment newInstance() {
            return new StartFragment();
        }
    }
}
