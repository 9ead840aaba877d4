/*
 * Builds the application-wide object graph and hands its shared pieces to the app object, list
 * models, the cart controller and ApolloProvider. initialize() wires the providers in dependency
 * order. Context and the database feed the local data source, and context plus the AppNameFactory
 * value feed the preference store. Token and key providers feed the auth session, client and API.
 * Those, together with Gson, form the SessionRepository from which the single Session is made.
 * Each inject method stores that Session, or for MvvmApp the ViewPump, on its target through a
 * static setter.
 */
package com.valdetec.customer.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.Context;

import com.valdetec.customer.MvvmApp;
import com.valdetec.customer.MvvmAppFields;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.core.SessionRepository;
import com.valdetec.customer.core.SessionRepositoryFactory;
import com.valdetec.customer.auth.ApiKeyProvider;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.auth.AuthApiClient;
import com.valdetec.customer.auth.AuthApiClientProvider;
import com.valdetec.customer.auth.AuthSession;
import com.valdetec.customer.auth.AuthSessionProvider;
import com.valdetec.customer.auth.SelectedTimeSlotInjector;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.core.auth.session.SharedPreferenceStoreFactory;
import com.valdetec.customer.data.local.db.AppDatabase;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.valdetec.customer.data.local.db.LocalDataSourceImpl;
import com.valdetec.customer.data.local.db.LocalDataSourceImpl_Factory;
import com.valdetec.customer.di.factory.ApiServiceFactory;
import com.valdetec.customer.di.factory.AppDataSourceFactory;
import com.valdetec.customer.di.factory.AppDatabaseFactory;
import com.valdetec.customer.di.factory.AppModule;
import com.valdetec.customer.di.factory.AppNameFactory;
import com.valdetec.customer.di.factory.ContextFactory;
import com.valdetec.customer.di.factory.DaoFactory;
import com.valdetec.customer.di.factory.DatabaseNameFactory;
import com.valdetec.customer.di.factory.GraphqlTokenFactory;
import com.valdetec.customer.di.factory.GsonFactory;
import com.valdetec.customer.di.factory.OkHttpClientFactory;
import com.valdetec.customer.di.factory.RemoteSourceFactory;
import com.valdetec.customer.di.factory.RepositoryFactory;
import com.valdetec.customer.di.factory.SchedulersFactory;
import com.valdetec.customer.epoxy.CartControllerBinder;
import com.valdetec.customer.epoxy.MyCartController;
import com.valdetec.customer.epoxy.models.BannerEpoxyStoreModel;
import com.valdetec.customer.epoxy.models.BannerModelBinder;
import com.valdetec.customer.epoxy.models.BaseModelFieldSetters;
import com.valdetec.customer.epoxy.models.EpoxyFieldSetter;
import com.valdetec.customer.epoxy.models.FoodSearchItemBinder;
import com.valdetec.customer.epoxy.models.ModelFieldAssigner;
import com.valdetec.customer.epoxy.models.ProductCartModel;
import com.valdetec.customer.epoxy.models.ProductCategoryModelFieldSetter;
import com.valdetec.customer.epoxy.models.ProductEpoxyModel2;
import com.valdetec.customer.epoxy.models.SearchProductModel;
import com.valdetec.customer.epoxy.models.StoreItemBinder;
import com.valdetec.customer.epoxy.models.StoreListItemModel;
import com.valdetec.customer.epoxy.models.StoreListItemModel2;
import com.valdetec.customer.epoxy.models.StoreListItemModel3;
import com.valdetec.customer.epoxy.models.my_cart.CartRewardModel;
import com.valdetec.customer.epoxy.models.my_cart.DeliveryOptionModel;
import com.valdetec.customer.epoxy.models.my_cart.ModelListenerBinder;
import com.valdetec.customer.epoxy.models.orders.OrderItemModel;
import com.valdetec.customer.epoxy.models.orders.OrderModelFields;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPump;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
	/**
	 * Assigned last in initialize() and read only after construction, by preferenceHelper() and
	 * injectProductCartModel().
	 */
	private AppModule applicationModule;

	/**
	 * Yields the ViewPump that injectMvvmApp() stores on the app.
	 */
	private Provider<ViewPump> appConfigProvider;

	private Provider<Application> applicationProvider;

	private Provider<Context> contextProvider;

	/**
	 * Not wrapped in DoubleCheck, unlike the providers around it; only appDatabaseProvider
	 * consumes it.
	 */
	private DatabaseNameFactory databaseNameFactory;

	private Provider<AppDatabase> appDatabaseProvider;

	private Provider<LocalDataSourceImpl> localDataSourceImplProvider;

	private Provider<LocalDataSource> localDataSourceProvider;

	/**
	 * Shared by the shared-preference store factory and the auth token provider.
	 */
	private AppNameFactory preferenceNameFactory;

	private SharedPreferenceStoreFactory sharedPreferenceStoreFactory;

	private Provider<PreferenceStore> preferenceStoreProvider;

	/**
	 * Feeds both apiKeyProvider and authTokensProvider.
	 */
	private GraphqlTokenFactory apiServiceFactory;

	private ApiKeyProvider apiKeyProvider;

	private Provider<AuthSession.AuthTokens> authTokensProvider;

	private Provider<AuthSession> authSessionProvider;

	private Provider<AuthApiClient> authApiClientProvider;

	private Provider<AuthApi> authApiProvider;

	private Provider<Gson> gsonProvider;

	private Provider<SessionRepository> appServiceProvider;

	/**
	 * The Session read by repository() and by every model injector below.
	 */
	private Provider<Session> corePresenterProvider;

	private DaggerAppComponent(AppBuilder builder) {
		initialize(builder);
	}

	/**
	 * corePresenterProvider.get() runs at injection time; DoubleCheck creates the Session on the
	 * first such call and returns the same one afterwards.
	 */
	private BannerEpoxyStoreModel injectBannerEpoxyStoreModel(BannerEpoxyStoreModel instance) {
		BannerModelBinder.setBannerTheme(instance, corePresenterProvider.get());
		return instance;
	}

	private OrderItemModel injectOrderItemModel(OrderItemModel instance) {
		OrderModelFields.assignField(instance, corePresenterProvider.get());
		return instance;
	}

	private SearchProductModel injectSearchProductModel(SearchProductModel instance) {
		FoodSearchItemBinder.bindSearchState(instance, corePresenterProvider.get());
		return instance;
	}

	private DeliveryOptionModel injectDeliveryOptionModel(DeliveryOptionModel instance) {
		com.valdetec.customer.epoxy.models.my_cart.ModelFieldAssigner.assignField(instance, corePresenterProvider.get());
		return instance;
	}

	private StoreListItemModel3 injectStoreHeaderModel(StoreListItemModel3 instance) {
		ModelFieldAssigner.setListener(instance, corePresenterProvider.get());
		return instance;
	}

	private ProductEpoxyModel2 injectProductItemModel(ProductEpoxyModel2 instance) {
		EpoxyFieldSetter.setRequestInfo(instance, corePresenterProvider.get());
		return instance;
	}

	private MyCartController injectCartController(MyCartController instance) {
		CartControllerBinder.bindDataManager(instance, corePresenterProvider.get());
		return instance;
	}

	/**
	 * The only injector here that sets two values: first a DispatcherProvider requested from
	 * applicationModule on each call, then the shared Session.
	 */
	private ProductCartModel injectProductCartModel(ProductCartModel instance) {
		BaseModelFieldSetters.setSecondaryConfig(instance, SchedulersFactory.provideFromModule(applicationModule));
		BaseModelFieldSetters.setPrimaryConfig(instance, corePresenterProvider.get());
		return instance;
	}

	private StoreListItemModel2 injectStoreFooterModel(StoreListItemModel2 instance) {
		ProductCategoryModelFieldSetter.setStoreConfig(instance, corePresenterProvider.get());
		return instance;
	}

	private StoreListItemModel injectStoreListItemModel(StoreListItemModel instance) {
		StoreItemBinder.setStoreItemDependency(instance, corePresenterProvider.get());
		return instance;
	}

	private ApolloProvider injectApolloProvider(ApolloProvider instance) {
		SelectedTimeSlotInjector.injectSession(instance, corePresenterProvider.get());
		return instance;
	}

	/**
	 * MvvmApp receives the ViewPump instead of the Session, so injecting the app never touches
	 * corePresenterProvider.
	 */
	private MvvmApp injectMvvmApp(MvvmApp instance) {
		MvvmAppFields.setViewPump(instance, appConfigProvider.get());
		return instance;
	}

	private CartRewardModel injectCartRewardModel(CartRewardModel instance) {
		ModelListenerBinder.setModelListener(instance, corePresenterProvider.get());
		return instance;
	}

	/**
	 * Returns the AppComponent.Builder interface and hides AppBuilder; the caller must supply an
	 * Application before build().
	 */
	public static Builder builder() {
		return new AppBuilder();
	}

	/**
	 * Order matters: each provider is passed as an argument to later factories, so assigning one
	 * after its consumer would hand that consumer null. applicationModule is read only after
	 * construction, so assigning it last still leaves it set before any use.
	 */
	private void initialize(final AppBuilder builder) {
		// DoubleCheck makes the first get() build the value and later calls return that same
		// object; the same wrapping applies to each DoubleCheck line below.
		this.appConfigProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule));
		// InstanceFactory hands back the builder's Application; contextProvider is built on top of
		// it.
		this.applicationProvider = InstanceFactory.create(builder.application);
		this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
		this.databaseNameFactory = DatabaseNameFactory.create(builder.appModule);
		this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(builder.appModule, databaseNameFactory, contextProvider));
		// Two layers: LocalDataSourceImpl is built from the database, then DaoFactory exposes it
		// as LocalDataSource.
		this.localDataSourceImplProvider = DoubleCheck.provider(LocalDataSourceImpl_Factory.create(appDatabaseProvider));
		this.localDataSourceProvider = DoubleCheck.provider(DaoFactory.create(builder.appModule, localDataSourceImplProvider));
		this.preferenceNameFactory = AppNameFactory.create(builder.appModule);
		// Not cached itself; preferenceStoreProvider wraps it, so the store it yields is created
		// once.
		this.sharedPreferenceStoreFactory = SharedPreferenceStoreFactory.create(contextProvider, preferenceNameFactory);
		this.preferenceStoreProvider = DoubleCheck.provider(RemoteSourceFactory.create(builder.appModule, sharedPreferenceStoreFactory));
		this.apiServiceFactory = GraphqlTokenFactory.create(builder.appModule);
		this.apiKeyProvider = ApiKeyProvider.create(apiServiceFactory);
		this.authTokensProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.appModule, preferenceNameFactory, apiServiceFactory, preferenceStoreProvider));
		this.authSessionProvider = DoubleCheck.provider(AuthSessionProvider.create(apiKeyProvider, authTokensProvider));
		this.authApiClientProvider = DoubleCheck.provider(AuthApiClientProvider.create(authSessionProvider));
		this.authApiProvider = DoubleCheck.provider(RepositoryFactory.create(builder.appModule, authApiClientProvider));
		this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
		this.appServiceProvider = DoubleCheck.provider(SessionRepositoryFactory.create(contextProvider, localDataSourceProvider, preferenceStoreProvider, authApiProvider, gsonProvider));
		// Every model and child component receives the Session derived from this repository.
		this.corePresenterProvider = DoubleCheck.provider(AppDataSourceFactory.create(builder.appModule, appServiceProvider));
		this.applicationModule = builder.appModule;
	}

	@Override
	public void injectBaseModel(StoreListItemModel baseModel) {
		injectStoreListItemModel(baseModel);
	}

	@Override
	public void injectEpoxyModelHolder(OrderItemModel epoxyModelHolder) {
		injectOrderItemModel(epoxyModelHolder);
	}

	/**
	 * Example: two calls return the same Session, because the DoubleCheck wrapper creates it on
	 * the first call and keeps it for this component's life.
	 */
	@Override
	public Session repository() {
		return corePresenterProvider.get();
	}

	@Override
	public void injectHeaderModel(StoreListItemModel3 headerModel) {
		injectStoreHeaderModel(headerModel);
	}

	@Override
	public void injectMyCartController(MyCartController setupDataIntoDataManager) {
		injectCartController(setupDataIntoDataManager);
	}

	@Override
	public void injectGroupModel(ApolloProvider groupModel) {
		injectApolloProvider(groupModel);
	}

	@Override
	public void injectApp(MvvmApp app) {
		injectMvvmApp(app);
	}

	@Override
	public void injectModel(ProductEpoxyModel2 model) {
		injectProductItemModel(model);
	}

	@Override
	public void injectBindingModel(ProductCartModel bindingModel) {
		injectProductCartModel(bindingModel);
	}

	@Override
	public void injectFooterModel(StoreListItemModel2 footerModel) {
		injectStoreFooterModel(footerModel);
	}

	@Override
	public void injectCartModel(CartRewardModel cartRewardModel) {
		injectCartRewardModel(cartRewardModel);
	}

	/**
	 * Not cached here: each call goes back to SchedulersFactory, unlike repository(), which keeps
	 * returning the one Session.
	 */
	@Override
	public DispatcherProvider preferenceHelper() {
		return SchedulersFactory.provideFromModule(applicationModule);
	}

	@Override
	public void injectBannerModel(BannerEpoxyStoreModel bannerModel) {
		injectBannerEpoxyStoreModel(bannerModel);
	}

	@Override
	public void injectStoreModel(SearchProductModel searchProductModel) {
		injectSearchProductModel(searchProductModel);
	}

	@Override
	public void injectCartItem(DeliveryOptionModel cartItem) {
		injectDeliveryOptionModel(cartItem);
	}

	/**
	 * Private, so callers see it only as AppComponent.Builder through builder().
	 */
	private static final class AppBuilder implements Builder {
		private AppModule appModule;

		private Application application;

		@Override
		public AppComponent build() {
			// This class has no setter for appModule, so this branch supplies a fresh AppModule on
			// every build.
			if (appModule == null) {
				this.appModule = new AppModule();
			}
			// Application has no default; leaving it unset fails here with IllegalStateException
			// naming android.app.Application.
			if (application == null) {
				throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
			}
			return new DaggerAppComponent(this);
		}

		@Override
		public Builder application(Application application) {
			setApplication(application);
			return this;
		}

		/**
		 * Rejects null immediately, so a bad argument fails here rather than in build().
		 */
		public AppBuilder setApplication(Application application) {
			this.application = checkNotNull(application);
			return this;
		}
	}
}
