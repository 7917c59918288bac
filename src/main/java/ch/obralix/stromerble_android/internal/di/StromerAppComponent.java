/*
 * Builds the app-wide object graph by hand. The builder supplies the Application and default
 * modules, initialize() wires every Provider field in dependency order, and
 * inject(StromerApplication) gives the application a dispatching injector. Shared services such as
 * the Context, OAuth service, Retrofit APIs, database and BikeService are wrapped in DoubleCheck,
 * so each is created on its first get() and then reused. Activities and fragments are injected by
 * looking up their class in injectorMap(), whose providers return a fresh inner InjectorBuilder;
 * seeding and building that builder yields an injector that writes fields straight into the
 * instance. The ViewModel providers are gathered into a class-keyed map behind one cached
 * ViewModelProvider.Factory.
 */
package ch.obralix.stromerble_android.internal.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.base.BaseActivity;
import ch.obralix.stromerble_android.data.api.ManualBikeAPI;
import ch.obralix.stromerble_android.data.api.AppAPI;
import ch.obralix.stromerble_android.data.api.BikeAPI;
import ch.obralix.stromerble_android.data.api.BikeApiRepository;
import ch.obralix.stromerble_android.data.api.UserAPI;
import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.data.database.BikeDao;
import ch.obralix.stromerble_android.data.database.BikeRepository;
import ch.obralix.stromerble_android.data.database.StromerDatabase;
import ch.obralix.stromerble_android.data.tlv.BLEClient;
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.BleService;
import ch.obralix.stromerble_android.domain.OAuthService;
import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileViewModel;
import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileFragment;
import ch.obralix.stromerble_android.features.bikeprofile.details.AutoLockViewModel;
import ch.obralix.stromerble_android.features.bikeprofile.details.DetailSettingsFragment;
import ch.obralix.stromerble_android.features.bikeprofile.details.LanguageViewModel;
import ch.obralix.stromerble_android.features.bikeprofile.details.TimeFormatViewModel;
import ch.obralix.stromerble_android.features.bikeprofile.details.UnitViewModel;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingFragment;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingViewModel;
import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionActivity;
import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionFragment;
import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingFragment;
import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingViewModel;
import ch.obralix.stromerble_android.features.contact.ContactFragment;
import ch.obralix.stromerble_android.features.help.HelpFragment;
import ch.obralix.stromerble_android.features.home.BikeFragment;
import ch.obralix.stromerble_android.features.home.HomeActivity;
import ch.obralix.stromerble_android.features.home.HomeViewModel;
import ch.obralix.stromerble_android.features.home.instructions.InstructionsActivity;
import ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateFragment;
import ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateViewModel;
import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionFragment;
import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionViewModel;
import ch.obralix.stromerble_android.features.home.start.StartFragment;
import ch.obralix.stromerble_android.features.legal.LegalNoticeFragment;
import ch.obralix.stromerble_android.features.onboarding.OnboardingActivity;
import ch.obralix.stromerble_android.features.servicebook.ServiceBookFragment;
import ch.obralix.stromerble_android.features.servicebook.ServiceBookViewModel;
import ch.obralix.stromerble_android.internal.StromerApplication;
import ch.obralix.stromerble_android.internal.factories.APIModule;
import ch.obralix.stromerble_android.internal.factories.AppApiFactory;
import ch.obralix.stromerble_android.internal.factories.ApiRepositoryFactory;
import ch.obralix.stromerble_android.internal.factories.AppModule;
import ch.obralix.stromerble_android.internal.factories.AuthModule;
import ch.obralix.stromerble_android.internal.factories.OAuthServiceFactory;
import ch.obralix.stromerble_android.internal.factories.AuthorizationRequestFactory;
import ch.obralix.stromerble_android.internal.factories.AuthorizationServiceConfigurationFactory;
import ch.obralix.stromerble_android.internal.factories.AuthorizationServiceFactory;
import ch.obralix.stromerble_android.internal.factories.AutoLockViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.BLEClientFactory;
import ch.obralix.stromerble_android.internal.factories.BLEModule;
import ch.obralix.stromerble_android.internal.factories.BLEServiceFactory;
import ch.obralix.stromerble_android.internal.factories.BikeApiFactory;
import ch.obralix.stromerble_android.internal.factories.BikeDaoFactory;
import ch.obralix.stromerble_android.internal.factories.BikePairingViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.BikeProfileViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.BikeRepositoryFactory;
import ch.obralix.stromerble_android.internal.factories.BikeServiceFactory;
import ch.obralix.stromerble_android.internal.factories.ContextFactory;
import ch.obralix.stromerble_android.internal.factories.ManualBikeApiFactory;
import ch.obralix.stromerble_android.internal.factories.TlvBikeMapperFactory;
import ch.obralix.stromerble_android.internal.factories.FirmwareUpdateViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.GsonFactory;
import ch.obralix.stromerble_android.internal.factories.StartFragmentModule;
import ch.obralix.stromerble_android.internal.factories.HomeActivityModule;
import ch.obralix.stromerble_android.internal.factories.BikeFragmentModule;
import ch.obralix.stromerble_android.internal.factories.HomeViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.LanguageViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.MissingConnectionModule;
import ch.obralix.stromerble_android.internal.factories.MissingConnectionViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.OkHttpClientFactory;
import ch.obralix.stromerble_android.internal.factories.OnboardingActivityModule;
import ch.obralix.stromerble_android.internal.factories.HelpFragmentModule;
import ch.obralix.stromerble_android.internal.factories.PinSettingModule;
import ch.obralix.stromerble_android.internal.factories.PinSettingViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.LegalNoticeFragmentModule;
import ch.obralix.stromerble_android.internal.factories.RetrofitProviderFactory;
import ch.obralix.stromerble_android.internal.factories.ServiceBookModule;
import ch.obralix.stromerble_android.internal.factories.ServiceBookViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.SharedPreferencesFactory;
import ch.obralix.stromerble_android.internal.factories.StromerDatabaseFactory;
import ch.obralix.stromerble_android.internal.factories.TimeFormatViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.UnitViewModelFactory;
import ch.obralix.stromerble_android.internal.factories.UserApiProviderFactory;
import ch.obralix.stromerble_android.internal.factories.UserRepositoryFactory;
import ch.obralix.stromerble_android.internal.factories.ViewModelFactoryProvider;
import ch.obralix.stromerble_android.internal.factories.ViewModelModule;
import ch.obralix.stromerble_android.internal.factories.ContactFragmentModule;
import ch.obralix.stromerble_android.internal.factories.BikeProfileDetailsModule;
import ch.obralix.stromerble_android.internal.factories.BikeProfileModule;
import ch.obralix.stromerble_android.internal.factories.BikeScanningModule;
import ch.obralix.stromerble_android.internal.factories.BikeSelectionActivityModule;
import ch.obralix.stromerble_android.internal.factories.BikeSelectionModule;
import ch.obralix.stromerble_android.internal.factories.FirmwareInstructionsModule;
import ch.obralix.stromerble_android.internal.factories.InstructionsActivityModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class StromerAppComponent implements AppComponent {

  /**
   * The seventeen fields from here down to legalNoticeProvider each hold a provider whose get()
   * returns a new InjectorBuilder for one screen class. They are read only through injectorMap(),
   * so all of them must be assigned before that method first runs.
   */
  private Provider<HomeActivityModule.Builder.BaseBuilder> homeActivityProvider;

  private Provider<BikeFragmentModule.Builder.BaseBuilder> bikeFragmentProvider;

  private Provider<BikeProfileModule.Builder.BaseBuilder> bikeProfileProvider;

  private Provider<BikeSelectionActivityModule.Builder.BaseBuilder> bikeSelectionProvider;

  private Provider<BikeSelectionModule.Builder.BaseBuilder> bikeSelectionFeatureProvider;

  private Provider<BikeScanningModule.Builder.BaseBuilder> bikeScanningProvider;

  private Provider<OnboardingActivityModule.Builder.BaseBuilder> onboardingProvider;

  private Provider<PinSettingModule.Builder.BaseBuilder> pinSettingProvider;

  private Provider<BikeProfileDetailsModule.Builder.BaseBuilder> bikeDetailsProvider;

  private Provider<FirmwareInstructionsModule.Builder.BaseBuilder> firmwareProvider;

  private Provider<InstructionsActivityModule.Builder.BaseBuilder> instructionsProvider;

  private Provider<StartFragmentModule.Builder.BaseBuilder> startFragmentProvider;

  private Provider<MissingConnectionModule.Builder.BaseBuilder> missingConnectionProvider;

  private Provider<ContactFragmentModule.Builder.BaseBuilder> contactProvider;

  private Provider<HelpFragmentModule.Builder.BaseBuilder> helpProvider;

  private Provider<ServiceBookModule.Builder.BaseBuilder> serviceBookProvider;

  private Provider<LegalNoticeFragmentModule.Builder.BaseBuilder> legalNoticeProvider;

  /**
   * Wraps the Application passed to the builder. It is the root input that ContextFactory turns
   * into the shared Context.
   */
  private Provider<Application> applicationProvider;

  /**
   * The cached Context that most app-level factories below take as input, so it has to be assigned
   * before any of them.
   */
  private Provider<Context> contextProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<net.openid.appauth.AuthorizationServiceConfiguration> authServiceConfigProvider;

  private Provider<net.openid.appauth.AuthorizationRequest> authRequestProvider;

  private Provider<net.openid.appauth.AuthorizationService> authServiceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<BLEClient> bleClientProvider;

  private Provider<BleService> bleServiceProvider;

  /**
   * Unlike its neighbours, this field and the other non-private providers are declared
   * package-private. The inner injector classes read them when filling activity and fragment
   * fields.
   */
  Provider<UserRepository> userRepositoryProvider;

  Provider<OAuthService> oauthServiceProvider;

  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private Provider<retrofit2.Retrofit> retrofitProvider;

  private Provider<AppAPI> appApiProvider;

  private Provider<BikeAPI> bikeApiProvider;

  private Provider<UserAPI> userApiProvider;

  Provider<BikeApiRepository> apiServiceProvider;

  private Provider<StromerDatabase> databaseProvider;

  private Provider<BikeDao> bikeDaoProvider;

  private Provider<BikeRepository> bikeRepositoryProvider;

  private Provider<TlvBikeMapper> tlvBikeMapperProvider;

  Provider<BikeService> bikeServiceProvider;

  /**
   * Supplies ManualBikeAPI, which HomeActivity receives as manualBikeAPI.
   */
  Provider<ManualBikeAPI> manualBikeApiProvider;

  /**
   * The eleven ViewModel providers are stored as plain factories, not DoubleCheck wrappers, so
   * this component caches none of them. Each one is registered under its ViewModel class in
   * viewModelFactoriesProvider.
   */
  private Provider<ViewModel> homeViewModelProvider;

  private Provider<ViewModel> bikeProfileViewModelProvider;

  private Provider<ViewModel> bikePairingViewModelProvider;

  private Provider<ViewModel> pinSettingViewModelProvider;

  private Provider<ViewModel> autoLockViewModelProvider;

  private Provider<ViewModel> languageViewModelProvider;

  private Provider<ViewModel> unitViewModelProvider;

  private Provider<ViewModel> timeFormatViewModelProvider;

  private Provider<ViewModel> firmwareViewModelProvider;

  private Provider<ViewModel> missingConnectionViewModelProvider;

  private Provider<ViewModel> serviceBookViewModelProvider;

  /**
   * Provides the class-to-provider map built at the end of initialize(). ViewModelFactoryProvider
   * uses it to pick the provider for a requested ViewModel class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelFactoriesProvider;

  /**
   * Cached through DoubleCheck, so every fragment injector below receives the same
   * ViewModelProvider.Factory object.
   */
  Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Private, so a component can only come from StromerAppComponentBuilder.build(), which passes in
   * non-null modules and a checked Application.
   */
  private StromerAppComponent(APIModule apiModule, AppModule appModule,
      AuthModule authModule,  BLEModule bleModule,  ViewModelModule viewModelModule,
       Application application) {

    // All provider wiring happens here, once per component. No field is ready before this call
    // returns.
    initialize(apiModule, appModule, authModule, bleModule, viewModelModule, application);

  }

  /**
   * Entry point for creating the component. The caller must call application(...) on the returned
   * builder before build(), or build() fails.
   */
  public static AppComponent.Builder builder() {
    return new StromerAppComponentBuilder();
  }

  /**
   * Collects the Application and creates default modules. Only application has a setter, so
   * build() creates the modules itself.
   */
  private static final class StromerAppComponentBuilder implements AppComponent.Builder {

    /**
     * Null until build(); no setter exists for any of the five module fields.
     */
    private APIModule apiModule;

    private AppModule appModule;

    private AuthModule authModule;

    private BLEModule bleModule;

    private ViewModelModule viewModelModule;

    private Application application;

    /**
     * Fills each missing module with its no-argument constructor, then checks the Application and
     * constructs the component. Calling build() twice on one builder reuses the modules created by
     * the first call but still makes a second component.
     */
    @Override
    public AppComponent build() {
      // Each of the five null checks below creates a fresh module only when the field is still
      // empty.
      if (apiModule == null) {
        this.apiModule = new APIModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (bleModule == null) {
        this.bleModule = new BLEModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      // Throws IllegalStateException naming Application when application(...) was never called, so
      // a component is never built without its root input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new StromerAppComponent(
          apiModule, appModule, authModule, bleModule, viewModelModule, application);
    }

    @Override
    public AppComponent.Builder application(Application application) {
      // A null argument is rejected here with a NullPointerException, at set time rather than in
      // build().
      this.application = Preconditions.checkNotNull(application);
      // Returning the builder lets the caller chain application(app).build().
      return this;
    }
  }

  /**
   * Maps each injectable class to the provider of its injector builder.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    // Sized for its 17 entries. Each key is the concrete class of an activity or fragment, and
    // each value is the matching subcomponent provider from initialize(). The dispatching injector
    // looks up an instance's runtime class here; for example, a HomeActivity resolves to
    // homeActivityProvider, whose get() returns a new HomeActivityInjectorBuilder. A class missing
    // from this map cannot be injected through it.
    dagger.internal.MapBuilder injectors =
         dagger.internal.MapBuilder.newMapBuilder(17)
            .put(ch.obralix.stromerble_android.features.home.HomeActivity.class, homeActivityProvider)
            .put(ch.obralix.stromerble_android.features.home.BikeFragment.class, bikeFragmentProvider)
            .put(ch.obralix.stromerble_android.features.bikeprofile.BikeProfileFragment.class, bikeProfileProvider)
            .put(ch.obralix.stromerble_android.features.bikeselection.BikeSelectionActivity.class, bikeSelectionProvider)
            .put(ch.obralix.stromerble_android.features.bikeselection.BikeSelectionFragment.class, bikeSelectionFeatureProvider)
            .put(ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingFragment.class, bikeScanningProvider)
            .put(ch.obralix.stromerble_android.features.onboarding.OnboardingActivity.class, onboardingProvider)
            .put(ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingFragment.class, pinSettingProvider)
            .put(ch.obralix.stromerble_android.features.bikeprofile.details.DetailSettingsFragment.class, bikeDetailsProvider)
            .put(ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateFragment.class, firmwareProvider)
            .put(ch.obralix.stromerble_android.features.home.instructions.InstructionsActivity.class, instructionsProvider)
            .put(ch.obralix.stromerble_android.features.home.start.StartFragment.class, startFragmentProvider)
            .put(ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionFragment.class, missingConnectionProvider)
            .put(ch.obralix.stromerble_android.features.contact.ContactFragment.class, contactProvider)
            .put(ch.obralix.stromerble_android.features.help.HelpFragment.class, helpProvider)
            .put(ch.obralix.stromerble_android.features.servicebook.ServiceBookFragment.class, serviceBookProvider)
            .put(ch.obralix.stromerble_android.features.legal.LegalNoticeFragment.class, legalNoticeProvider);
    if (injectors.build().size() != 0) {
      return injectors.build();
    }
    return Collections.emptyMap();
  }

  /**
   * Builds a new DispatchingAndroidInjector from the class-keyed injectorMap() on each call. The
   * second argument is an empty string-keyed map, so lookups go by class only.
   */
  private DispatchingAndroidInjector<Activity>
      dispatchingActivityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap());
  }

  /**
   * Initialize the Providers with factory classes! or cached APIs
   */

  @SuppressWarnings("unchecked")
  private void initialize(final APIModule apiModule, final AppModule appModule,
      final AuthModule authModule,  final BLEModule bleModule,
       final ViewModelModule viewModelModule,
      final Application applicationParam) {

    // These subcomponent providers only keep a reference to this component and create their
    // builders lazily. Their order relative to the app services below does not matter, because a
    // builder reads the service fields only when its injector runs.
    this.homeActivityProvider =
        new HomeActivitySubcomponentProvider(this);
    this.bikeFragmentProvider =
        new BikeFragmentSubcomponentProvider(this);
    this.bikeProfileProvider =
        new BikeProfileSubcomponentProvider(this);
    this.bikeSelectionProvider =
        new BikeSelectionSubcomponentProvider(this);
    this.bikeSelectionFeatureProvider =
        new BikeSelectionFeatureSubcomponentProvider(this);
    this.bikeScanningProvider =
        new BikeScanningSubcomponentProvider(this);
    this.onboardingProvider =
        new OnboardingSubcomponentProvider(this);
    this.pinSettingProvider =
        new PinSettingSubcomponentProvider(this);
    this.bikeDetailsProvider =
        new BikeDetailsSubcomponentProvider(this);
    this.firmwareProvider =
        new FirmwareFragmentSubcomponentProvider(this);
    this.instructionsProvider =
        new InstructionsActivitySubcomponentProvider(this);
    this.startFragmentProvider =
        new StartFragmentSubcomponentProvider(this);
    this.missingConnectionProvider =
        new MissingConnectionSubcomponentProvider(this);
    this.contactProvider =
        new ContactSubcomponentProvider(this);
    this.helpProvider =
        new HelpSubcomponentProvider(this);
    this.serviceBookProvider =
        new ServiceBookSubcomponentProvider(this);
    this.legalNoticeProvider =
        new LegalNoticeSubcomponentProvider(this);
    // InstanceFactory turns the Application passed to the builder into a Provider that returns
    // that same object on every get().
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Each factory below captures the provider fields it is given at construction. A dependency
    // must therefore be assigned before the line that passes it, or the factory would keep a null
    // provider. Context comes first because almost every later factory takes contextProvider.
    this.contextProvider =
        DoubleCheck.provider(new ContextFactory(appModule, applicationProvider));

    // Gson depends only on the API module and is later passed to RetrofitProviderFactory.
    this.gsonProvider =
        DoubleCheck.provider(new GsonFactory(apiModule));

    // The authorization configuration must exist before authRequestProvider, which takes it as an
    // input.
    this.authServiceConfigProvider =
        DoubleCheck.provider(new AuthorizationServiceConfigurationFactory(authModule, contextProvider));

    // Combines the module, the Context and the cached configuration; DoubleCheck keeps the
    // resulting AuthorizationRequest for the life of the component.
    this.authRequestProvider =
        DoubleCheck.provider(new AuthorizationRequestFactory(authModule, contextProvider, authServiceConfigProvider));

    // Built from the Context alone and consumed later by OAuthServiceFactory.
    this.authServiceProvider =
        DoubleCheck.provider(new AuthorizationServiceFactory(authModule, contextProvider));


    // SharedPreferences is shared by the user repository, the bike repository and BikeService, so
    // it is assigned before all three.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(new SharedPreferencesFactory(appModule, contextProvider));

    // The BLE client is cached once and wrapped by the BLE service on the next line.
    this.bleClientProvider =
        DoubleCheck.provider(new BLEClientFactory(bleModule, contextProvider));

    // BleService takes the client provider; both the user repository and BikeService depend on it.
    this.bleServiceProvider =
        DoubleCheck.provider(new BLEServiceFactory(bleModule, bleClientProvider));

    // The user repository needs the preferences and the BLE service assigned above. It is assigned
    // before oauthServiceProvider, which takes it as an input.
    this.userRepositoryProvider =
        DoubleCheck.provider(new UserRepositoryFactory(authModule, sharedPreferencesProvider, bleServiceProvider));

    // The OAuth service joins the authorization request, the authorization service and the user
    // repository. OkHttpClientFactory is its next consumer.
    this.oauthServiceProvider =
        DoubleCheck.provider(new OAuthServiceFactory(authModule, authRequestProvider, authServiceProvider, userRepositoryProvider));

    // The HTTP client takes the OAuth service, so this chain runs Context, preferences, user
    // repository, OAuth service, OkHttp client and then Retrofit.
    this.okHttpClientProvider =
        DoubleCheck.provider(new OkHttpClientFactory(apiModule, oauthServiceProvider));

    // One cached Retrofit instance built from the Context, Gson and the OkHttp client; the three
    // API providers below all share it.
    this.retrofitProvider =
        DoubleCheck.provider(new RetrofitProviderFactory(apiModule, contextProvider, gsonProvider, okHttpClientProvider));

    // AppAPI, BikeAPI and UserAPI come from the same Retrofit object and are each cached once.
    this.appApiProvider =
        DoubleCheck.provider(new AppApiFactory(apiModule, retrofitProvider));

    this.bikeApiProvider =
        DoubleCheck.provider(new BikeApiFactory(apiModule, retrofitProvider));

    this.userApiProvider =
        DoubleCheck.provider(new UserApiProviderFactory(apiModule, retrofitProvider));

    // The API repository bundles the three APIs with the Context. It is injected into
    // HomeActivity, BikeSelectionActivity, OnboardingActivity and InstructionsActivity, and passed
    // to BikeService.
    this.apiServiceProvider =
        DoubleCheck.provider(new ApiRepositoryFactory(apiModule, appApiProvider, bikeApiProvider, userApiProvider, contextProvider));

    // Database, DAO and bike repository form a chain: the DAO needs the database, and the
    // repository needs the DAO plus SharedPreferences.
    this.databaseProvider =
        DoubleCheck.provider(new StromerDatabaseFactory(appModule, contextProvider));

    this.bikeDaoProvider =
        DoubleCheck.provider(new BikeDaoFactory(appModule, databaseProvider));

    this.bikeRepositoryProvider =
        DoubleCheck.provider(new BikeRepositoryFactory(appModule, bikeDaoProvider, sharedPreferencesProvider));

    // Not wrapped in DoubleCheck. Every get() goes back to TlvBikeMapperFactory instead of reusing a
    // cached instance.
    this.tlvBikeMapperProvider = new TlvBikeMapperFactory(appModule);

    // BikeService takes six inputs: BLE service, bike repository, TLV mapper, API repository and
    // SharedPreferences, all assigned above. Because of DoubleCheck, every ViewModel factory and
    // injector that asks for it gets the same instance.
    this.bikeServiceProvider =
        DoubleCheck.provider(new BikeServiceFactory(appModule, bleServiceProvider, bikeRepositoryProvider, tlvBikeMapperProvider, apiServiceProvider, sharedPreferencesProvider));

    // Depends only on the API module and the Context, not on Retrofit.
    this.manualBikeApiProvider =
        DoubleCheck.provider(new ManualBikeApiFactory(apiModule, contextProvider));

    // Each ViewModel factory is given cached service providers, mostly bikeServiceProvider, so the
    // ViewModels it produces share those singletons.
    this.homeViewModelProvider =
        new HomeViewModelFactory(viewModelModule, bikeServiceProvider, contextProvider);

    this.bikeProfileViewModelProvider =
        new BikeProfileViewModelFactory(viewModelModule, bikeServiceProvider);

    // The pairing ViewModel is the only one here that also receives bleServiceProvider directly.
    this.bikePairingViewModelProvider =
        new BikePairingViewModelFactory(viewModelModule, contextProvider, bleServiceProvider, bikeServiceProvider);

    // The PIN settings ViewModel also receives the Context, as do the home and pairing ViewModels.
    this.pinSettingViewModelProvider =
        new PinSettingViewModelFactory(viewModelModule, contextProvider, bikeServiceProvider);

    this.autoLockViewModelProvider =
        new AutoLockViewModelFactory(viewModelModule, bikeServiceProvider);

    this.languageViewModelProvider =
        new LanguageViewModelFactory(viewModelModule, bikeServiceProvider);

    this.unitViewModelProvider =
        new UnitViewModelFactory(viewModelModule, bikeServiceProvider);

    this.timeFormatViewModelProvider =
        new TimeFormatViewModelFactory(viewModelModule, bikeServiceProvider);

    this.firmwareViewModelProvider =
        new FirmwareUpdateViewModelFactory(viewModelModule, bikeServiceProvider);

    this.missingConnectionViewModelProvider =
        new MissingConnectionViewModelFactory(viewModelModule, bikeServiceProvider);

    this.serviceBookViewModelProvider =
        new ServiceBookViewModelFactory(viewModelModule, bikeServiceProvider);

    // Gathers the eleven ViewModel providers under their ViewModel classes. A ViewModel class not
    // listed here has no entry in the map the shared factory reads.
    dagger.internal.MapProviderFactory.Builder viewModelProviders =
        dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).
            put(HomeViewModel.class, homeViewModelProvider).
            put(BikeProfileViewModel.class, bikeProfileViewModelProvider).
            put(BikePairingViewModel.class, bikePairingViewModelProvider).
            put(PinSettingViewModel.class, pinSettingViewModelProvider).
            put(AutoLockViewModel.class, autoLockViewModelProvider).
            put(LanguageViewModel.class, languageViewModelProvider).
            put(UnitViewModel.class, unitViewModelProvider).
            put(TimeFormatViewModel.class, timeFormatViewModelProvider).
            put(FirmwareUpdateViewModel.class, firmwareViewModelProvider).
            put(MissingConnectionViewModel.class, missingConnectionViewModelProvider).
            put(ServiceBookViewModel.class, serviceBookViewModelProvider);

    // Turns the builder into a Provider of the whole map, which is passed to
    // ViewModelFactoryProvider on the next statement, so it must be assigned first.
    this.viewModelFactoriesProvider =
        viewModelProviders.build();

    // Assigned last because it depends on the ViewModel map, which in turn depends on
    // bikeServiceProvider and contextProvider.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(new ViewModelFactoryProvider(viewModelModule, viewModelFactoriesProvider));
  }

  /**
   * Injectors with seed instance and dependencies passed inside them
   */

  final class HomeActivityInjectorBuilder
      extends HomeActivityModule.Builder.BaseBuilder {
    /**
     * Set by seedInstance and checked in build(). The injector injects the instance passed to
     * inject(), not this field.
     */
    private HomeActivity seededInstance;

    /**
     * Rejects null with a NullPointerException, so build() can only pass once a real HomeActivity
     * has been seeded.
     */
    @Override
    public void seedInstance(HomeActivity instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException if seedInstance was never called; otherwise returns a new
     * injector.
     */
    @Override
    public HomeActivityModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, HomeActivity.class);
      return new HomeActivityInjectorImpl();
    }

    private final class HomeActivityInjectorImpl
        implements HomeActivityModule.Builder {
      /**
       * Creates a new dispatcher from a fresh injectorMap() on each call, so fragments hosted by
       * the activity resolve through the same class-keyed table as the activity itself.
       */
      private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap());
      }

      /**
       * Delegates to injectAndReturn; the returned instance is not used here.
       */
      @Override
      public void inject(HomeActivity instance) {
        injectAndReturn(instance);
      }

      private HomeActivity injectAndReturn(HomeActivity instance) {

        // Writes the fields directly, so HomeActivity must expose them to this package. Each call
        // installs a new dispatcher object.
        instance.fragmentInjector =
            dispatchingFragmentInjector();

        // The four service fields come from DoubleCheck providers, so every HomeActivity receives
        // the same API repository, BikeService, user repository and ManualBikeAPI instances.
        instance.apiService = apiServiceProvider.get();

        instance.bikeService = bikeServiceProvider.get();

        instance.userRepository = userRepositoryProvider.get();

        instance.manualBikeAPI = manualBikeApiProvider.get();

        return instance;
      }
    }
  }

  /**
   * BikeFragment is reached through bikeFragmentProvider and receives only the shared ViewModel
   * factory.
   */
  final class BikeFragmentInjectorBuilder
      extends BikeFragmentModule.Builder.BaseBuilder {
    /**
     * Only checked for null in build(); injection works on the argument of inject().
     */
    private BikeFragment seededInstance;

    @Override
    public void seedInstance(BikeFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BikeFragmentModule.Builder build() {
      // Fails with IllegalStateException when build() is reached without a seeded BikeFragment.
      Preconditions.checkBuilderRequirement(seededInstance, BikeFragment.class);
      return new BikeFragmentInjectorImpl();
    }

    private final class BikeFragmentInjectorImpl
        implements BikeFragmentModule.Builder {
      @Override
      public void inject(BikeFragment instance) {
        injectAndReturn(instance);
      }

      private BikeFragment injectAndReturn(BikeFragment instance) {

        // The only field set; the fragment obtains its ViewModels through this shared factory.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class BikeProfileInjectorBuilder
      extends BikeProfileModule.Builder.BaseBuilder {
    /**
     * Seeded instance that build() checks before it creates the profile injector.
     */
    private BikeProfileFragment seededInstance;

    @Override
    public void seedInstance(BikeProfileFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BikeProfileModule.Builder build() {
      // Guards against building an injector for BikeProfileFragment before seedInstance has run.
      Preconditions.checkBuilderRequirement(seededInstance, BikeProfileFragment.class);
      return new BikeProfileInjectorImpl();
    }

    private final class BikeProfileInjectorImpl
        implements BikeProfileModule.Builder {
      @Override
      public void inject(BikeProfileFragment instance) {
        injectAndReturn(instance);
      }

      private BikeProfileFragment injectAndReturn(BikeProfileFragment instance) {

        // Receives the cached factory, so this fragment can create BikeProfileViewModel through
        // the class-keyed ViewModel map.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class BikeSelectionInjectorBuilder
      extends BikeSelectionActivityModule.Builder.BaseBuilder {
    /**
     * The seeded activity is validated in build() and not read afterwards.
     */
    private BikeSelectionActivity seededInstance;

    @Override
    public void seedInstance(BikeSelectionActivity instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BikeSelectionActivityModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, BikeSelectionActivity.class);
      return new BikeSelectionInjectorImpl();
    }

    private final class BikeSelectionInjectorImpl
        implements BikeSelectionActivityModule.Builder {
      /**
       * Like HomeActivity, the selection activity gets a fragment dispatcher backed by a fresh
       * copy of injectorMap().
       */
      private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap());
      }

      @Override
      public void inject(BikeSelectionActivity instance) {
        injectAndReturn(instance);
      }

      private BikeSelectionActivity injectAndReturn(BikeSelectionActivity instance) {

        // The dispatcher is installed before apiService; the two assignments do not depend on each
        // other.
        instance.fragmentInjector =
            dispatchingFragmentInjector();

        // Same cached BikeApiRepository that HomeActivity and OnboardingActivity receive.
        instance.apiService = apiServiceProvider.get();

        return instance;
      }
    }
  }

  final class BikeSelectionFeatureInjectorBuilder
      extends BikeSelectionModule.Builder.BaseBuilder {
    /**
     * Holds the seeded fragment so build() can check it.
     */
    private BikeSelectionFragment seededInstance;

    @Override
    public void seedInstance(BikeSelectionFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BikeSelectionModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, BikeSelectionFragment.class);
      return new BikeSelectionFeatureInjectorImpl();
    }

    private final class BikeSelectionFeatureInjectorImpl
        implements BikeSelectionModule.Builder {
      @Override
      public void inject(BikeSelectionFragment instance) {
        injectAndReturn(instance);
      }

      private BikeSelectionFragment injectAndReturn(BikeSelectionFragment instance) {

        // This fragment gets two fields, the shared ViewModel factory and the cached BikeService,
        // unlike the fragments that receive only the factory.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        instance.bikeService =
            bikeServiceProvider.get();

        return instance;
      }
    }
  }

  final class BikeScanningInjectorBuilder
      extends BikeScanningModule.Builder.BaseBuilder {
    /**
     * Keyed in injectorMap() under BikePairingFragment, even though the builder is named for
     * scanning.
     */
    private BikePairingFragment seededInstance;

    @Override
    public void seedInstance(BikePairingFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BikeScanningModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, BikePairingFragment.class);
      return new BikeScanningInjectorImpl();
    }

    private final class BikeScanningInjectorImpl
        implements BikeScanningModule.Builder {
      @Override
      public void inject(BikePairingFragment instance) {
        injectAndReturn(instance);
      }

      private BikePairingFragment injectAndReturn(BikePairingFragment instance) {

        // BikePairingViewModel is reached through this factory, which the component built with the
        // Context, BLE service and BikeService.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class OnboardingInjectorBuilder
      extends OnboardingActivityModule.Builder.BaseBuilder {
    /**
     * The seeded onboarding activity, checked only by build().
     */
    private OnboardingActivity seededInstance;

    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OnboardingActivityModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, OnboardingActivity.class);
      return new OnboardingInjectorImpl();
    }

    private final class OnboardingInjectorImpl
        implements OnboardingActivityModule.Builder {
      /**
       * Provides the onboarding activity's fragment dispatcher, again built from a fresh
       * injectorMap().
       */
      private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap());
      }

      @Override
      public void inject(OnboardingActivity instance) {
        injectAndReturn(instance);
      }

      private OnboardingActivity injectAndReturn(OnboardingActivity instance) {

        // Assigns four fields directly: the fragment dispatcher plus the API repository, OAuth
        // service and user repository, each from a DoubleCheck provider.
        instance.fragmentInjector =
            dispatchingFragmentInjector();

        instance.apiService = apiServiceProvider.get();

        // The same OAuth service instance that OkHttpClientFactory received during initialize().
        instance.oauthService = oauthServiceProvider.get();

        // The field on OnboardingActivity is named userRepo; it gets the cached UserRepository.
        instance.userRepo = userRepositoryProvider.get();

        return instance;
      }
    }
  }

  final class PinSettingInjectorBuilder
      extends PinSettingModule.Builder.BaseBuilder {
    /**
     * Seeded PIN settings fragment, checked for null in build().
     */
    private PinSettingFragment seededInstance;

    @Override
    public void seedInstance(PinSettingFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public PinSettingModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, PinSettingFragment.class);
      return new PinSettingInjectorImpl();
    }

    private final class PinSettingInjectorImpl
        implements PinSettingModule.Builder {
      @Override
      public void inject(PinSettingFragment instance) {
        injectAndReturn(instance);
      }

      private PinSettingFragment injectAndReturn(PinSettingFragment instance) {

        // Receives the shared factory, which maps PinSettingViewModel to a provider built with the
        // Context and BikeService.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class BikeDetailsInjectorBuilder
      extends BikeProfileDetailsModule.Builder.BaseBuilder {
    /**
     * Keyed under DetailSettingsFragment in injectorMap(), through bikeDetailsProvider.
     */
    private DetailSettingsFragment seededInstance;

    @Override
    public void seedInstance(DetailSettingsFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BikeProfileDetailsModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, DetailSettingsFragment.class);
      return new BikeDetailsInjectorImpl();
    }

    private final class BikeDetailsInjectorImpl
        implements BikeProfileDetailsModule.Builder {
      @Override
      public void inject(DetailSettingsFragment instance) {
        injectAndReturn(instance);
      }

      private DetailSettingsFragment injectAndReturn(DetailSettingsFragment instance) {

        // One factory serves this screen's AutoLock, Language, Unit and TimeFormat ViewModels, all
        // listed in the ViewModel map.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class FirmwareInjectorBuilder
      extends FirmwareInstructionsModule.Builder.BaseBuilder {
    /**
     * Seeded firmware fragment, checked for null in build().
     */
    private FirmwareUpdateFragment seededInstance;

    @Override
    public void seedInstance(FirmwareUpdateFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FirmwareInstructionsModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, FirmwareUpdateFragment.class);
      return new FirmwareInjectorImpl();
    }

    private final class FirmwareInjectorImpl
        implements FirmwareInstructionsModule.Builder {
      @Override
      public void inject(FirmwareUpdateFragment instance) {
        injectAndReturn(instance);
      }

      private FirmwareUpdateFragment injectAndReturn(FirmwareUpdateFragment instance) {

        // The factory maps FirmwareUpdateViewModel to a provider that uses the cached BikeService.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class InstructionsInjectorBuilder
      extends InstructionsActivityModule.Builder.BaseBuilder {
    /**
     * Seeded instructions activity, checked in build() only.
     */
    private InstructionsActivity seededInstance;

    @Override
    public void seedInstance(InstructionsActivity instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public InstructionsActivityModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, InstructionsActivity.class);
      return new InstructionsInjectorImpl();
    }

    private final class InstructionsInjectorImpl
        implements InstructionsActivityModule.Builder {
      /**
       * Fragments under InstructionsActivity, such as the firmware and missing-connection screens,
       * are dispatched through this injector's copy of injectorMap().
       */
      private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap());
      }

      @Override
      public void inject(InstructionsActivity instance) {
        injectAndReturn(instance);
      }

      private InstructionsActivity injectAndReturn(InstructionsActivity instance) {

        instance.fragmentInjector =
            dispatchingFragmentInjector();

        // Only the API repository is injected besides the dispatcher; the activity gets no
        // BikeService here.
        instance.apiService = apiServiceProvider.get();

        return instance;
      }
    }
  }

  /**
   * Serves StartFragment through startFragmentProvider. Its builder types come from
   * StartFragmentModule.
   */
  final class StartFragmentInjectorBuilder
      extends StartFragmentModule.Builder.BaseBuilder {
    /**
     * Seeded start fragment, checked for null in build().
     */
    private StartFragment seededInstance;

    @Override
    public void seedInstance(StartFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public StartFragmentModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, StartFragment.class);
      return new StartFragmentInjectorImpl();
    }

    private final class StartFragmentInjectorImpl
        implements StartFragmentModule.Builder {
      @Override
      public void inject(StartFragment instance) {
        injectAndReturn(instance);
      }

      private StartFragment injectAndReturn(StartFragment instance) {

        // The factory handed over here is the same instance every other fragment receives.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class MissingConnectionInjectorBuilder
      extends MissingConnectionModule.Builder.BaseBuilder {
    /**
     * Seeded fragment that build() checks for null.
     */
    private MissingConnectionFragment seededInstance;

    @Override
    public void seedInstance(MissingConnectionFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MissingConnectionModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, MissingConnectionFragment.class);
      return new MissingConnectionInjectorImpl();
    }

    private final class MissingConnectionInjectorImpl
        implements MissingConnectionModule.Builder {
      @Override
      public void inject(MissingConnectionFragment instance) {
        injectAndReturn(instance);
      }

      private MissingConnectionFragment injectAndReturn(MissingConnectionFragment instance) {

        // MissingConnectionViewModel is created through this factory from a provider that takes
        // the cached BikeService.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  /**
   * Serves ContactFragment through contactProvider. Its builder types come from ContactFragmentModule.
   */
  final class ContactInjectorBuilder
      extends ContactFragmentModule.Builder.BaseBuilder {
    /**
     * Seeded contact fragment, checked in build().
     */
    private ContactFragment seededInstance;

    @Override
    public void seedInstance(ContactFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ContactFragmentModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, ContactFragment.class);
      return new ContactInjectorImpl();
    }

    private final class ContactInjectorImpl
        implements ContactFragmentModule.Builder {
      @Override
      public void inject(ContactFragment instance) {
        injectAndReturn(instance);
      }

      private ContactFragment injectAndReturn(ContactFragment instance) {

        // The ViewModel map has no contact-specific entry; the factory itself is still injected.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  /**
   * Serves HelpFragment through helpProvider. Its builder types come from HelpFragmentModule.
   */
  final class HelpInjectorBuilder
      extends HelpFragmentModule.Builder.BaseBuilder {
    /**
     * Seeded help fragment, checked for null in build().
     */
    private HelpFragment seededInstance;

    @Override
    public void seedInstance(HelpFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HelpFragmentModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, HelpFragment.class);
      return new HelpInjectorImpl();
    }

    private final class HelpInjectorImpl
        implements HelpFragmentModule.Builder {
      @Override
      public void inject(HelpFragment instance) {
        injectAndReturn(instance);
      }

      private HelpFragment injectAndReturn(HelpFragment instance) {

        // Like the contact fragment, this one has no dedicated ViewModel in the map but still gets
        // the shared factory.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  final class ServiceBookInjectorBuilder
      extends ServiceBookModule.Builder.BaseBuilder {
    /**
     * Seeded service book fragment, checked in build().
     */
    private ServiceBookFragment seededInstance;

    @Override
    public void seedInstance(ServiceBookFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBookModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, ServiceBookFragment.class);
      return new ServiceBookInjectorImpl();
    }

    private final class ServiceBookInjectorImpl
        implements ServiceBookModule.Builder {
      @Override
      public void inject(ServiceBookFragment instance) {
        injectAndReturn(instance);
      }

      private ServiceBookFragment injectAndReturn(ServiceBookFragment instance) {

        // ServiceBookViewModel is served by this factory through a provider built on the cached
        // BikeService.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  /**
   * Serves LegalNoticeFragment through legalNoticeProvider. Its builder types come from
   * LegalNoticeFragmentModule.
   */
  final class LegalNoticeInjectorBuilder
      extends LegalNoticeFragmentModule.Builder.BaseBuilder {
    /**
     * Seeded legal notice fragment, checked for null in build().
     */
    private LegalNoticeFragment seededInstance;

    @Override
    public void seedInstance(LegalNoticeFragment instance) {
      this.seededInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LegalNoticeFragmentModule.Builder build() {
      Preconditions.checkBuilderRequirement(seededInstance, LegalNoticeFragment.class);
      return new LegalNoticeInjectorImpl();
    }

    private final class LegalNoticeInjectorImpl
        implements LegalNoticeFragmentModule.Builder {
      @Override
      public void inject(LegalNoticeFragment instance) {
        injectAndReturn(instance);
      }

      private LegalNoticeFragment injectAndReturn(LegalNoticeFragment instance) {

        // Gets the shared factory even though no legal-notice ViewModel is listed in the map.
        instance.viewModelFactory =
            viewModelFactoryProvider.get();

        return instance;
      }
    }
  }

  /**
   * Main Entry of injecting application to app component
   */
  @Override
  public void inject(StromerApplication instance) {
    // Must run after build() has finished initialize(), since the dispatcher reads the
    // subcomponent provider fields.
    injectApplication(instance);
  }

  /**
   * Gives the application one DispatchingAndroidInjector for activities. Each activity's injector
   * then builds its own fragment dispatcher from the same class-keyed map.
   */
  private StromerApplication injectApplication(StromerApplication instance) {
    // Assigned directly, so StromerApplication must expose dispatchingActivityInjector to this
    // package. Calling inject again replaces it with a new dispatcher.
    instance.dispatchingActivityInjector = dispatchingActivityInjector();
    return instance;
  }

}
