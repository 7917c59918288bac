/*
 * Shows the legal notice screen: onCreateView inflates the legal notice layout and puts the legal
 * title string into its title view. Views looked up by id are kept in a map created on first use,
 * and onDestroyView empties it so later lookups read the current view hierarchy.
 */
package ch.obralix.stromerble_android.features.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.obralix.stromerble_android.base.BaseFragment;
import ch.stromer.omnibt.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegalNoticeFragment extends BaseFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap _$_findViewCache;

    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_legal_notice, container, false);
        // The tv_title view must be a TextView in this layout, otherwise the cast below throws
        // ClassCastException.
        View findViewById = view.findViewById(R.id.tv_title);
        ((TextView) findViewById).setText(getString(R.string.titleLegal));
        return view;
    }

    // Looks up a view of this fragment's layout once and caches it by id.
    @Override
    public final View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        // A miss and an id with no matching view both read as null, so an absent id is searched
        // again on every call.
        if (view == null) {
            View root = getView();
            // Before onCreateView returns or after the view is destroyed there is no root, so null
            // is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without clearing, views from the destroyed hierarchy would be returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        @NotNull
        private static LegalNoticeFragment newInstance() {
            return new LegalNoticeFragment();
        }
    }
}
