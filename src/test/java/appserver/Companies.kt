package appserver

import android.content.Context
import app.config.CacheDao
import app.dispatch2.SigningInfoRepository
import app.documents3.DocumentsApi
import app.presentation2.PromoApi
import auth.presentation.ReplenishmentMappingKt
import auth.prefs.AuthPrefs
import companies.impl.CompanyRepositoryImpl
import company.CompanyRepository
import companycache.CompanyCacheFactory
import companymapping.CompanyDetailsMapper
import companymapping.CompanyFieldMapper
import companymapping.CompanyListMapper
import companymapping.CompanyMapper
import companystore.CompanyStore
import contracts.ContractsFileStore
import contracts.ContractsRepository
import contractsapi.ContractsApi
import contractscache.ContractsCache
import feature.cache.FeatureStore
import mappers.ActsInfoMapper
import mappingcases.MappingUseCase
import prefs.store.AppPrefs
import profiledomain.ProfileRepository
import requisites.RequisitesRepository
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule
import wallet2.WalletApi
import java.lang.reflect.Proxy

/** The company storage as AppComponent.createPhotoRepository builds it. */
fun companyStorage(context: Context, wallet: WalletApi) = CompanyRepository(wallet, CompanyCacheFactory(FeatureStore(), FeatureStore()), statestore.CollectionStore(),
    CompanyListMapper(CompanyFieldMapper()), CompanyMapper(Any(), CompanyDetailsMapper(Any(), Any())), AppPrefs(context), CompanyStore(context))

/** An interface whose calls return nothing: the APIs and analytics the companies interactor holds but a test does not reach. */
internal inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), java.lang.reflect.InvocationHandler { _, _, _ -> null }) as T

/**
 * The companies interactor as AppComponent.createVrRepository builds it over [storage]; the caches it clears on a change of
 * company are the app's own repositories with stand-alone caches.
 */
fun companiesInteractor(context: Context, storage: CompanyRepository): CompanyRepositoryImpl {
    AndroidKeyStoreStandIn.install()
    val session = SigningInfoRepository(none<DocumentsApi>(), MappingUseCase(CacheDao<Any>()), ReplenishmentMappingKt(), context,
        StringPrefWrapper(AuthPrefs(context)), AppPrefs(context), ApiModule(19), SigningCache())
    val contracts = ContractsRepository(none<ContractsApi>(), ApiModule(27), ActsInfoMapper(0), ContractsFileStore(context), ContractsCache())
    return CompanyRepositoryImpl(storage, none<RequisitesRepository>(), none<ProfileRepository>(), session, none<PromoApi>(), contracts)
}
