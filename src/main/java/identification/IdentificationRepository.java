package identification;

import contractorcache.ContractorCache;
import dictionary.DictionaryMapper;
import errors.ErrorMapper;
import feature.cache.FeatureStore;

import kotlin.jvm.internal.Reflection;

import profile.legalform.LegalFormApi;

import profilemapping.ErrorParser;

import ratemanager.state.RateManagerCache;
import ratemanager.state.RateManagerCacheFactory;

import supportapi.TechSupportApi;

/**
 * A holder of a repository's dependencies: the DI graph creates it empty and sets the slots each
 * repository uses (API, mappers, cache, store ...); the users read back the ones they set.
 */
public final class IdentificationRepository {
    public Object api;
    public Object mapper;
    public Object helper;
    public Object store;
    public Object cache;
    public Object requestMapper;
    public Object responseMapper;
    public Object dateMapper;
    public Object acquiringMapper;
    public Object stateFactory;
    public Object requestKey;
    public Object retryPolicy;

    public IdentificationRepository() {
    }

    /**
     * The support repository: the tech support API, its mapper and loader, and the rate manager's
     * cache, kept in the shared feature store.
     */
    public IdentificationRepository(FeatureStore featureStore, Object api, Object mapper, Object helper) {
        this.cache = featureStore.getOrCreate(Reflection.getOrCreateKotlinClass(RateManagerCache.class),
                RateManagerCacheFactory.instance);
        this.api = api;
        this.mapper = mapper;
        this.helper = helper;
    }

    public TechSupportApi getTechSupportApi() {
        return (TechSupportApi) api;
    }

    public RateManagerCache getRateManagerCache() {
        return (RateManagerCache) cache;
    }

    /** The contractor's repository holds the legal form API (AppComponent.contractorRepository). */
    public LegalFormApi getLegalFormApi() {
        return (LegalFormApi) api;
    }

    /** The contractor's repository keeps the legal forms' dictionary here (AppComponent.createContactsService). */
    public ContractorCache getModuleState() {
        return (ContractorCache) store;
    }

    public DictionaryMapper getDictionaryMapper() {
        return (DictionaryMapper) helper;
    }

    /** The contractor's repository maps profiles with its error mapper's parser (AppComponent.createContactsService). */
    public ErrorParser getProfileMapper() {
        return ((ErrorMapper) mapper).parser;
    }
}
