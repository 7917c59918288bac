/*
 * Base for the app's activities. Dagger fills the fragment injector and the bike API repository in
 * onCreate, and support fragments that inject themselves get the fragment injector from here. A
 * fragment is shown by replacing whatever sits in R.id.fragment_container. The view-lookup helpers
 * keep no cache, so each call goes to findViewById.
 */
package ch.obralix.stromerble_android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.stromer.omnibt.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/** The app's activities: injected on creation; their fragments go into R.id.fragment_container. */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public BikeApiRepository apiService;
    protected final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored there inject themselves
        // through supportFragmentInjector, which must already be set by then.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public void showFragment(Fragment fragment) {
        replaceFragment(fragment);
    }

    public void replaceFragment(Fragment fragment) {
        // No back stack entry is added, so Back does not bring the replaced fragment back, and
        // commit performs the swap later rather than at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View getViewById(int id) {
        return _$_findCachedViewById(id);
    }

    public void clearViewCache() {
        _$_clearFindViewByIdCache();
    }
}
