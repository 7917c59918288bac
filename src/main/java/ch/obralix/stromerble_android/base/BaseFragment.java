/*
 * Base for the app's fragments: Dagger sets viewModelFactory when the fragment attaches, before
 * super.onAttach, so the factory is there by onCreate. View lookups search the fragment's root
 * view on every call, and nothing is cached.
 */
package ch.obralix.stromerble_android.base;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/** The app's fragments: injected when attached, with the factory of their view models. */
public abstract class BaseFragment extends Fragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public View _$_findCachedViewById(int id) {
        // getView is null before onCreateView returns and after onDestroyView, so a lookup at
        // those times gives null.
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }

    public void clearViewCache() {
        _$_clearFindViewByIdCache();
    }
}
