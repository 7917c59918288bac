/*
 * Shows one instruction screen, chosen by a string tag carried in the launching intent.
 * Companion.newIntent builds that intent, and onCreate reads the tag back on a first launch and
 * passes either a FirmwareUpdateFragment or a MissingConnectionFragment to replaceFragment. A
 * small map also caches views looked up by id until the cache is cleared.
 */
package ch.obralix.stromerble_android.features.home.instructions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import ch.obralix.stromerble_android.base.BaseActivity;
import ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateFragment;
import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionFragment;
import ch.stromer.omnibt.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstructionsActivity extends BaseActivity {

    /**
     * The extra under which Companion.newIntent passes the fragment's tag.
     */
    private final static String fragmentTagKey = "FRAGMENT_TAG_KEY";
    /**
     * Map from view id to the view found for it, created lazily; it stays null until the first
     * cached lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        String fragmentTag;
        // Only a fresh start installs a fragment, because on recreation the fragment manager
        // restores what was shown before.
        if (savedInstanceState == null) {
            fragmentTag = this.getIntent().getStringExtra(fragmentTagKey);
            // A missing extra leaves the layout without any fragment.
            if (fragmentTag == null) {
                return;
            }

            // The hash only picks a candidate case, and the equals check in each case confirms the
            // exact text, so an unknown tag falls through and shows nothing, even one whose hash
            // matches.
            switch (fragmentTag.hashCode()) {
                case 1606791520:
                    if (!fragmentTag.equals("FirmwareUpdateViewModel")) {
                        return;
                    }
                    this.replaceFragment((Fragment) new FirmwareUpdateFragment());
                    return;
                case 1666570016:
                    if (fragmentTag.equals(MissingConnectionFragment.TAG)) {
                        replaceFragment((Fragment) new MissingConnectionFragment());
                    }
                    return;
            }
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final View _$_findCachedViewById(int viewId) {
        // The map is created on first use, so an activity that never calls this method holds no
        // map.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        // A lookup that finds no view stores null, which reads back as a miss, so that id is
        // searched again on every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @NotNull
    public static final Companion companion;

    public static final class Companion {

        @NotNull
        public static Intent newIntent(@NotNull Context ctx, @NotNull String fragmentTag) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            Intrinsics.checkParameterIsNotNull(fragmentTag, "fragmentTag");
            Intent intent = new Intent(ctx, InstructionsActivity.class);
            intent.putExtra(fragmentTagKey, fragmentTag);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            return intent;
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored and only leads to the private constructor, for the static
         * initializer below.
         */
        public Companion(byte marker) {
            this();
        }
    }

    static {
        companion = new Companion((byte) 0);
    }
}
