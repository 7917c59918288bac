package ch.obralix.stromerble_android.features.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import ch.obralix.stromerble_android.base.BaseActivity;
import ch.obralix.stromerble_android.common.views.StromerLoadingIndicator;
import ch.obralix.stromerble_android.data.api.ManualBikeAPI;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileFragment;
import ch.obralix.stromerble_android.features.bikeprofile.details.DetailSettingsFragment;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingFragment;
import ch.obralix.stromerble_android.features.contact.ContactFragment;
import ch.obralix.stromerble_android.features.help.HelpFragment;
import ch.obralix.stromerble_android.features.home.start.StartFragment;
import ch.obralix.stromerble_android.features.legal.LegalNoticeFragment;
import ch.obralix.stromerble_android.features.onboarding.OnboardingActivity;
import ch.obralix.stromerble_android.features.servicebook.ServiceBookFragment;
import ch.stromer.omnibt.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\0 02\u00020\u0001:\u00010B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u001d\u001a\u00020\u001eH\u0002J\b\u0010\u001f\u001a\u00020 H\u0003J\b\u0010!\u001a\u00020\u001eH\u0016J\u0012\u0010\"\u001a\u00020\u001e2\b\u0010#\u001a\u0004\u0018\u00010$H\u0014J\b\u0010%\u001a\u00020\u001eH\u0014J\u001a\u0010&\u001a\u00020 2\u0006\u0010'\u001a\u00020(2\b\u0010)\u001a\u0004\u0018\u00010*H\u0016J\b\u0010+\u001a\u00020\u001eH\u0014J\b\u0010,\u001a\u00020\u001eH\u0014J\b\u0010-\u001a\u00020 H\u0002J\b\u0010.\u001a\u00020\u001eH\u0002J\b\u0010/\u001a\u00020\u001eH\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0017\u001a\u00020\u00188\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001c\u00a8\u00061"},
   d2 = {"Lch/obralix/stromerble_android/features/home/HomeActivity;", "Lch/obralix/stromerble_android/base/BaseActivity;", "()V", "bikeService", "Lch/obralix/stromerble_android/domain/BikeService;", "getBikeService", "()Lch/obralix/stromerble_android/domain/BikeService;", "setBikeService", "(Lch/obralix/stromerble_android/domain/BikeService;)V", "drawerLayout", "Landroid/support/v4/widget/DrawerLayout;", "drawerToggle", "Landroid/support/v7/app/ActionBarDrawerToggle;", "manualBikeAPI", "Lch/obralix/stromerble_android/data/api/ManualBikeAPI;", "getManualBikeAPI", "()Lch/obralix/stromerble_android/data/api/ManualBikeAPI;", "setManualBikeAPI", "(Lch/obralix/stromerble_android/data/api/ManualBikeAPI;)V", "navigationView", "Landroid/support/design/widget/NavigationView;", "sliFileDownload", "Lch/obralix/stromerble_android/common/views/StromerLoadingIndicator;", "userRepository", "Lch/obralix/stromerble_android/data/cache/UserRepository;", "getUserRepository", "()Lch/obralix/stromerble_android/data/cache/UserRepository;", "setUserRepository", "(Lch/obralix/stromerble_android/data/cache/UserRepository;)V", "hideKeyboard", "", "navigateMenuMyStromer", "", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onMenuOpened", "featureId", "", "menu", "Landroid/view/Menu;", "onPause", "onResume", "performLogout", "restoreMenu", "showStartFragment", "Companion", "app_prodRelease"}
)
@ExperimentalUnsignedTypes
public final class HomeActivity extends BaseActivity {
   @Inject
   @org.jetbrains.annotations.NotNull
   public BikeService bikeService;
   @Inject
   @org.jetbrains.annotations.NotNull
   public UserRepository userRepository;
   @Inject
   @org.jetbrains.annotations.NotNull
   public ManualBikeAPI manualBikeAPI;
   private DrawerLayout drawerLayout;
   private ActionBarDrawerToggle drawerToggle;
   private NavigationView navigationView;
   private StromerLoadingIndicator sliFileDownload;
   public static final HomeActivity.Companion Companion = new HomeActivity.Companion((byte) 0);
   private HashMap _$_findViewCache;

   // Static accessors used by the anonymous listeners below
   public static final void access$showFragment(HomeActivity activity, Fragment fragment) {
      activity.showFragment(fragment);
   }

   private static void setDrawerLayout$p(HomeActivity activity, DrawerLayout drawerLayout) {
      activity.drawerLayout = drawerLayout;
   }

   public static final DrawerLayout getDrawerLayout$p(HomeActivity activity) {
      return activity.drawerLayout;
   }

   private static void setSliFileDownload$p(HomeActivity activity, StromerLoadingIndicator sliFileDownload) {
      activity.sliFileDownload = sliFileDownload;
   }

   public static final StromerLoadingIndicator getSliFileDownload$p(HomeActivity activity) {
      return activity.sliFileDownload;
   }

   @org.jetbrains.annotations.NotNull
   private BikeService getBikeService() {
      return this.bikeService;
   }

   private void setBikeService(@org.jetbrains.annotations.NotNull BikeService bikeService) {
      this.bikeService = bikeService;
   }

   @org.jetbrains.annotations.NotNull
   private UserRepository getUserRepository() {
      return this.userRepository;
   }

   private void setUserRepository(@org.jetbrains.annotations.NotNull UserRepository userRepository) {
      this.userRepository = userRepository;
   }

   @org.jetbrains.annotations.NotNull
   private ManualBikeAPI getManualBikeAPI() {
      return this.manualBikeAPI;
   }

   private void setManualBikeAPI(@org.jetbrains.annotations.NotNull ManualBikeAPI manualBikeAPI) {
      this.manualBikeAPI = manualBikeAPI;
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_home);
      View view = this.findViewById(R.id.dl_activity_home);
      this.drawerLayout = (DrawerLayout)view;
      this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, 0, 0) {
         @Override
         public void onDrawerSlide(@org.jetbrains.annotations.NotNull View drawerView, float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);
            HomeActivity.access$hideKeyboard(HomeActivity.this);
         }
      };
      this.drawerLayout.addDrawerListener(this.drawerToggle);
      this.drawerToggle.syncState();
      view = this.findViewById(R.id.nv_navigation);
      this.navigationView = (NavigationView)view;
      this.navigationView.inflateMenu(R.menu.menu_navigation_view);
      this.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
         @Override
         public boolean onNavigationItemSelected(@org.jetbrains.annotations.NotNull MenuItem menuItem) {
            boolean handled = true;
            switch(menuItem.getItemId()) {
            case R.id.menu_bike: {
               HomeActivity activity = HomeActivity.this;
               BikeFragment fragment = new BikeFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            case R.id.menu_bike_profile: {
               HomeActivity activity = HomeActivity.this;
               BikeProfileFragment fragment = new BikeProfileFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            case R.id.menu_contact: {
               HomeActivity activity = HomeActivity.this;
               ContactFragment fragment = new ContactFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            case R.id.menu_help: {
               HomeActivity activity = HomeActivity.this;
               HelpFragment fragment = new HelpFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            case R.id.menu_legal: {
               HomeActivity activity = HomeActivity.this;
               LegalNoticeFragment fragment = new LegalNoticeFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            case R.id.menu_logout: {
               HomeActivity activity = HomeActivity.this;
               HomeActivity.access$performLogout(activity);
               break;
            }
            case R.id.menu_my_stromer: {
               HomeActivity activity = HomeActivity.this;
               handled = HomeActivity.access$navigateMenuMyStromer(activity);
               break;
            }
            case R.id.menu_servicebook: {
               HomeActivity activity = HomeActivity.this;
               ServiceBookFragment fragment = new ServiceBookFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            case R.id.menu_welcome: {
               HomeActivity activity = HomeActivity.this;
               StartFragment fragment = new StartFragment();
               HomeActivity.access$showFragment(activity, fragment);
               break;
            }
            default:
               handled = false;
            }

            if (handled) {
               DrawerLayout drawer = HomeActivity.getDrawerLayout$p(HomeActivity.this);
               drawer.closeDrawers();
            }

            return handled;
         }
      });
      if (savedInstanceState == null) {
         Fragment fragment = new BikeFragment();
         this.showFragment(fragment);
      }

      view = this.findViewById(R.id.sli_file_download);
      this.sliFileDownload = (StromerLoadingIndicator)view;
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.disposable.clear();
   }

   @Override
   public final void onResume() {
      super.onResume();
      CompositeDisposable disposables = this.disposable;
      disposables.add(this.bikeService.observeBikes().observeOn(AndroidSchedulers.mainThread()).onErrorReturn(BikeRequestsMapper.INSTANCE).subscribe(new Consumer() {
         @Override
         public final void accept(Object bikes) {
            if (((List)bikes).isEmpty()) {
               HomeActivity.access$showStartFragment(HomeActivity.this);
            } else {
               HomeActivity.access$restoreMenu(HomeActivity.this);
            }

         }
      }, Functions.ON_ERROR_MISSING));
      this.bikeService.loadBikes();
   }

   private final void showStartFragment() {
      MenuItem welcome = this.navigationView.getMenu().findItem(R.id.menu_welcome);
      welcome.setVisible(true);
      welcome = this.navigationView.getMenu().findItem(R.id.menu_welcome);
      welcome.setChecked(true);
      MenuItem bike = this.navigationView.getMenu().findItem(R.id.menu_bike);
      bike.setVisible(false);
      MenuItem profile = this.navigationView.getMenu().findItem(R.id.menu_bike_profile);
      profile.setVisible(false);
      MenuItem stromer = this.navigationView.getMenu().findItem(R.id.menu_my_stromer);
      stromer.setVisible(false);
      MenuItem serviceBook = this.navigationView.getMenu().findItem(R.id.menu_servicebook);
      serviceBook.setVisible(false);
      Fragment fragment = new StartFragment();
      this.showFragment(fragment);
   }

   private final void restoreMenu() {
      MenuItem welcome = this.navigationView.getMenu().findItem(R.id.menu_welcome);
      welcome.setVisible(false);
      MenuItem bike = this.navigationView.getMenu().findItem(R.id.menu_bike);
      bike.setVisible(true);
      bike = this.navigationView.getMenu().findItem(R.id.menu_bike);
      bike.setChecked(true);
      MenuItem profile = this.navigationView.getMenu().findItem(R.id.menu_bike_profile);
      profile.setVisible(true);
      MenuItem stromer = this.navigationView.getMenu().findItem(R.id.menu_my_stromer);
      stromer.setVisible(true);
      MenuItem serviceBook = this.navigationView.getMenu().findItem(R.id.menu_servicebook);
      serviceBook.setVisible(true);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   private final boolean performLogout() {
      this.userRepository.logout();
      Context context = this;
      Intent intent = new Intent(context, OnboardingActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      this.startActivity(intent);
      this.finish();
      return true;
   }

   @Override
   public final boolean onMenuOpened(int featureId, @Nullable Menu menu) {
      return super.onMenuOpened(featureId, menu);
   }

   @Override
   public final void onBackPressed() {
      if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
         this.drawerLayout.closeDrawer(GravityCompat.END);
      } else {
         Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
         if (currentFragment instanceof BikeFragment) {
            super.onBackPressed();
         } else if (currentFragment instanceof DetailSettingsFragment) {
            BikeProfileFragment fragment = new BikeProfileFragment();
            this.showFragment(fragment);
         } else if (currentFragment instanceof PinSettingFragment) {
            BikeProfileFragment fragment = new BikeProfileFragment();
            this.showFragment(fragment);
         } else {
            this.navigationView.setCheckedItem(R.id.menu_bike);
            BikeFragment fragment = new BikeFragment();
            this.showFragment(fragment);
         }
      }
   }

   @SuppressLint({"CheckResult"})
   private final boolean navigateMenuMyStromer() {
      this.sliFileDownload.start();
      this.sliFileDownload.setVisibility(View.VISIBLE);
      this.bikeService.fetchRemoteFile().flatMap(new MyStromerFileFunction(this)).doOnSuccess(MyStromerFileConsumer.INSTANCE).toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new MyStromerSuccessConsumer(this), new MyStromerErrorConsumer(this));
      return true;
   }

   private final void hideKeyboard() {
      Object service = this.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (!(service instanceof InputMethodManager)) {
         service = null;
      }

      InputMethodManager inputMethodManager = (InputMethodManager)service;
      FrameLayout container = (FrameLayout)this.findViewById(R.id.fragment_container);
      if (container != null) {
         if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(container.getWindowToken(), 0);
         }

      }
   }

   public static final void access$hideKeyboard(HomeActivity activity) {
      Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (!(service instanceof InputMethodManager)) {
         service = null;
      }

      InputMethodManager inputMethodManager = (InputMethodManager)service;
      FrameLayout container = (FrameLayout)activity.findViewById(R.id.fragment_container);
      if (container != null) {
         if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(container.getWindowToken(), 0);
         }

      }
   }

   public static final boolean access$navigateMenuMyStromer(HomeActivity activity) {
      activity.sliFileDownload.start();
      activity.sliFileDownload.setVisibility(View.VISIBLE);
      activity.bikeService.fetchRemoteFile().flatMap(new MyStromerFileFunction(activity)).doOnSuccess(MyStromerFileConsumer.INSTANCE).toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new MyStromerSuccessConsumer(activity), new MyStromerErrorConsumer(activity));
      return true;
   }

   public static final boolean access$performLogout(HomeActivity activity) {
      activity.userRepository.logout();
      Context context = activity;
      Intent intent = new Intent(context, OnboardingActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      activity.startActivity(intent);
      activity.finish();
      return true;
   }

   public static final void access$showStartFragment(HomeActivity activity) {
      MenuItem welcome = activity.navigationView.getMenu().findItem(R.id.menu_welcome);
      welcome.setVisible(true);
      welcome = activity.navigationView.getMenu().findItem(R.id.menu_welcome);
      welcome.setChecked(true);
      MenuItem bike = activity.navigationView.getMenu().findItem(R.id.menu_bike);
      bike.setVisible(false);
      MenuItem profile = activity.navigationView.getMenu().findItem(R.id.menu_bike_profile);
      profile.setVisible(false);
      MenuItem stromer = activity.navigationView.getMenu().findItem(R.id.menu_my_stromer);
      stromer.setVisible(false);
      MenuItem serviceBook = activity.navigationView.getMenu().findItem(R.id.menu_servicebook);
      serviceBook.setVisible(false);
      Fragment fragment = new StartFragment();
      activity.showFragment(fragment);
   }

   public static final void access$restoreMenu(HomeActivity activity) {
      MenuItem welcome = activity.navigationView.getMenu().findItem(R.id.menu_welcome);
      welcome.setVisible(false);
      MenuItem bike = activity.navigationView.getMenu().findItem(R.id.menu_bike);
      bike.setVisible(true);
      bike = activity.navigationView.getMenu().findItem(R.id.menu_bike);
      bike.setChecked(true);
      MenuItem profile = activity.navigationView.getMenu().findItem(R.id.menu_bike_profile);
      profile.setVisible(true);
      MenuItem stromer = activity.navigationView.getMenu().findItem(R.id.menu_my_stromer);
      stromer.setVisible(true);
      MenuItem serviceBook = activity.navigationView.getMenu().findItem(R.id.menu_servicebook);
      serviceBook.setVisible(true);
   }

   @Override
   public final View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public final void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"},
      d2 = {"Lch/obralix/stromerble_android/features/home/HomeActivity$Companion;", "", "()V", "newIntent", "Landroid/content/Intent;", "ctx", "Landroid/content/Context;", "app_prodRelease"}
   )
   public static final class Companion {
      @org.jetbrains.annotations.NotNull
      public static Intent newIntent(@org.jetbrains.annotations.NotNull Context ctx) {
         Intent intent = new Intent(ctx, HomeActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
         return intent;
      }

      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
