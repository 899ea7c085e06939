package app.startup4;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.b0_2;

import annotated.Annotations;

import annotationimpl.AnnotationLambdas;

import actions.ActSignViewModel;
import app.acts.state.ActsViewModel;
import documents.DocumentGroupViewModel;
import documents.copysigns.CopySignsViewModel;
import app.documents.rejection.DocumentRejectionViewModel;
import app.resources.CommonUtils;

import base.Lazy;
import base.ReflectionError;
import kotlin.Unit;

import builtins.KotlinBuiltIns;

import cache.CacheHolder;

import checker.KotlinTypeRefiner;
import checker.NewCapturedTypeConstructor;
import checker.TypeRefinement;

import classfinding.ReflectJavaClassFinder;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import descriptorimpl.ClassDescriptorImpl;
import descriptorimpl.ModuleDescriptorImpl;

import descriptors.Annotated;
import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.ModuleDescriptor;

import deserialization.AnnotationAndConstantLoader;
import deserialization.AnnotationAndConstantLoaderImpl;
import deserialization.DeserializationComponents;
import deserialization.MemberDeserializer;

import deserialized.DeserializedClassDescriptor;

import factories.LazyFactory;

import files.DocumentFilesInteractor;

import kotlin.jvm.functions.Function0;

import http2.Http2Connection;
import http2.Http2Stream;
import http2.Settings;

import identification.IdentificationRepository;

import injection.ActDetailsViewModelFactory;
import app.di.ActivityComponentImpl;
import injection.ActsViewModelFactory;
import app.di.AppComponent;
import injection.CopySignsViewModelFactory;
import injection.DocumentDetailsViewModelFactory;
import injection.DocumentRejectionViewModelFactory;
import injection.DocumentsViewModelFactory;
import app.di.ProviderRouter;

import inputs.FactoryInput;

import interactors.DocumentsInteractor;
import interactors.SigningInteractor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javaannotations.JavaAnnotationDescriptor;

import javacontext.LazyJavaResolverContext;

import jvmbuiltins.CloneableClassScope;
import jvmbuiltins.JvmBuiltIns;
import jvmbuiltins.JvmBuiltInClassDescriptorFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.KProperty;
import kreflect.KTypeProjection;

import lambdas.TaggedLambda;

import lazydescriptors.LazyJavaClassDescriptor;
import lazydescriptors.LazyJavaPackageFragment;
import lazydescriptors.LazyJavaPackageScope;

import lazyjava.JavaResolverComponents;
import lazyjava.LazyJavaPackageFragmentProvider;
import lazyjava.TypeParameterResolver;

import auth.presentation.ReplenishmentMappingKt;

import metadata.EnumEntryProto;
import metadata.TypeParameterProto;

import model.KotlinTypeMarker;

import nameresolution.NameResolver;

import names.FqName;
import names.Name;

import navigation.ActivityRouter;

import okhttp3.internal.http2.ErrorCode;

import app.permission.PermissionActivity;

import platform.Platform;

import qualifiers.JavaTypeQualifiersByElementType;

import reflectstructure.ReflectJavaPackage;

import reflection.ArgumentJavaTypeLambda;
import reflection.DescriptorRenderLambda;
import reflection.KDeclarationContainerImpl;
import reflection.KTypeImpl;
import reflection.ResolveContext;
import reflection.RuntimeTypeMapper;
import reflection.TypeArgumentsLambda;

import ru.selvotec.core.data.security.SignKeyStorage;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.copy.CopySignsDialogFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;

import kotlin.jvm.internal.Lambda;
import runtime.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

import app.document.SignDocumentViewModel;

import storage.StorageManager;

import support.DeserializationContext;
import support.ModuleCapability;

import types.KotlinType;
import types.LazyWrappedType;
import types.RefinedTypeConstructor;
import types.SimpleType;
import types.SupertypeSource;
import types.TypeProjection;
import types.UnwrappedType;

// One class for several lambdas; classId picks the body that runs.
public final class DispatchTask extends Lambda implements Function0 {
    /**
     * Chooses the body that runs. Ids with no case of their own fall to the last branch of the
     * switch: the document rejection view model in invoke, the stream callback in runAction.
     */
    public final int classId;
    /**
     * receiver and argument are cast only when the task runs. A value that does not match classId
     * throws ClassCastException then, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchTask(Object receiver, int classId, Object argument) {
        // Arity 0: the task takes no call arguments, and every input comes from the three fields.
        super(0);
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Serves ids 4, 16, 17, 18 and 20, with 20 taking the default branch.
     */
    public final List buildList() {
        // The shared empty list is the id 4 result for a type without arguments. It is also the
        // fallback when the default branch finds no supertype list.
        List result = EmptyList.INSTANCE;
        int id = this.classId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 4: {
                KTypeImpl kType = (KTypeImpl) receiver;
                List typeArguments = kType.a.H0();
                if (!typeArguments.isEmpty()) {
                    // One Lazy is built per type and handed to every argument's lambda, rather
                    // than one per argument.
                    Lazy parameterizedTypeArguments = com.google.gson.internal.d_2.z(LazyThreadSafetyMode.PUBLICATION,
                            new TypeArgumentsLambda(kType, 0));
                    Iterable iterable = (Iterable) typeArguments;
                    Function0 computeJavaType = (Function0) argument;
                    // Presized to the argument count, because exactly one projection is added per
                    // argument.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        // index can only be negative after int overflow. The guard throws before a
                        // wrapped index reaches an argument lambda.
                        if (index < 0) {
                            CommonUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection typeProjection = (TypeProjection) item;
                        KTypeProjection projection;
                        // When b() holds, the shared constant KTypeProjection.c is used and no
                        // KTypeImpl is built for that argument.
                        if (typeProjection.b()) {
                            projection = KTypeProjection.c;
                        } else {
                            Object properties = KTypeImpl.e;
                            KotlinType type = typeProjection.getType();
                            Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                            // If the outer type was built without a java-type supplier, its
                            // argument types get none either.
                            ArgumentJavaTypeLambda javaTypeLambda = computeJavaType == null ? null
                                    : new ArgumentJavaTypeLambda(kType, index, parameterizedTypeArguments, 0);
                            KTypeImpl argumentType = new KTypeImpl(type, javaTypeLambda);
                            Variance variance = typeProjection.a();
                            // Maps each compiler Variance to the KVariance of the same name. Any
                            // other value throws, so a new variance must be added here.
                            switch (variance) {
                                case INVARIANT: {
                                    KTypeProjection star = KTypeProjection.c;
                                    projection = new KTypeProjection(KVariance.INVARIANT, argumentType);
                                    break;
                                }
                                case IN_VARIANCE: {
                                    KTypeProjection star = KTypeProjection.c;
                                    projection = new KTypeProjection(KVariance.IN, argumentType);
                                    break;
                                }
                                case OUT_VARIANCE: {
                                    KTypeProjection star = KTypeProjection.c;
                                    projection = new KTypeProjection(KVariance.OUT, argumentType);
                                    break;
                                }
                                default:
                                    throw new b0_2(14, 0);
                            }
                        }
                        arrayList.add(projection);
                        index = nextIndex;
                    }
                    // Replaced only when arguments exist. Otherwise the shared empty list is
                    // returned.
                    result = arrayList;
                }
                return result;
            }
            case 16: {
                DeserializationContext context = ((MemberDeserializer) receiver).a;
                // argument must be a TypeParameterProto. Names are resolved with the
                // deserialization context's NameResolver.
                return ((AnnotationAndConstantLoaderImpl) ((DeserializationComponents) context.a).e)
                        .c((TypeParameterProto) argument, (NameResolver) context.c);
            }
            case 17: {
                DeserializedClassDescriptor classDescriptor = (DeserializedClassDescriptor) receiver;
                AnnotationAndConstantLoader loader =
                        (AnnotationAndConstantLoaderImpl) ((DeserializationComponents) classDescriptor.l.a).e;
                // argument must be an EnumEntryProto belonging to the receiving class descriptor.
                EnumEntryProto entry = (EnumEntryProto) argument;
                return CollectionsKt.toList((Iterable) loader.i(classDescriptor.w, entry));
            }
            case 18: {
                ((RefinedTypeConstructor) receiver).getClass();
                Iterable types = (Iterable) ((SupertypeSource) argument).supertypes();
                ModuleCapability capability = TypeRefinement.refinerCapability;
                Intrinsics.checkNotNullParameter(null, "<this>");
                Intrinsics.checkNotNullParameter(types, "types");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
                Iterator it = types.iterator();
                if (it.hasNext()) {
                    KotlinType type = (KotlinType) it.next();
                    throw null;
                }
                return arrayList;
            }
            default: {
                // Id 20 lands here. A null supertype list is treated as empty, and each supertype
                // is refined with the refiner passed as argument.
                List supertypes = (List) ((NewCapturedTypeConstructor) receiver).e.getValue();
                Iterable iterable = (Iterable) (supertypes != null ? supertypes : result);
                KotlinTypeRefiner refiner = (KotlinTypeRefiner) argument;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((UnwrappedType) it.next()).O0(refiner));
                }
                return arrayList;
            }
        }
    }

    /**
     * Side-effect bodies for ids 1, 2 and 21. Id 22 and any other id reaching this method take the
     * stream branch.
     */
    public final void runAction() {
        switch (this.classId) {
            case 1: {
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                androidx.fragment.app.m_2 effect = (androidx.fragment.app.m_2) this.receiver;
                androidx.fragment.app.p1_2 operation = effect.f;
                Intrinsics.checkNotNull(effect.p);
                operation.getClass();
                return;
            }
            case 2: {
                PermissionActivity activity = (PermissionActivity) this.receiver;
                // argument must be a String array of permission names.
                String[] permissions = (String[]) this.argument;
                String tag = PermissionActivity.TAG;
                activity.requestPermissionsFor(permissions);
                return;
            }
            case 21: {
                Http2Connection connection = (Http2Connection) this.receiver;
                // argument is an ObjectRef, and its Settings are read when the task runs. A value
                // stored into the ref after construction is therefore the one delivered.
                connection.b.a(connection, (Settings) ((ObjectRef) this.argument).a);
                return;
            }
            default: {
                Http2Connection connection = (Http2Connection) this.receiver;
                Http2Stream stream = (Http2Stream) this.argument;
                // A listener IOException is logged and the stream is closed with PROTOCOL_ERROR. A
                // second IOException while closing is dropped, so this branch never throws.
                try {
                    connection.b.b(stream);
                    return;
                } catch (IOException e2) {
                    Platform platform = Platform.a;
                    Platform.a.getClass();
                    Platform.i(4, e2, "Http2Connection.Listener failure for " + connection.d);
                    try {
                        stream.c(ErrorCode.PROTOCOL_ERROR, e2);
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Serves id 8 and id 11, with 11 taking the default branch.
     */
    public final SimpleType resolveDefaultType() {
        int id = this.classId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 8: {
                kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2 customizer =
                        (kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2) receiver;
                KProperty[] properties = kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2.h;
                ModuleDescriptor moduleDescriptor = customizer.g().a;
                JvmBuiltInClassDescriptorFactory.d.getClass();
                // argument must be a StorageManager. The class named by
                // JvmBuiltInClassDescriptorFactory.h is searched in the module and its
                // dependencies, and its default type is returned.
                return CommonUtils.findNonGenericClassAcrossDependencies(moduleDescriptor,
                        JvmBuiltInClassDescriptorFactory.h,
                        new IdentificationRepository((StorageManager) argument, customizer.g().a)).m();
            }
            default: {
                SimpleType defaultType = ((LazyJavaResolverContext) receiver).g().q()
                        .i(((JavaAnnotationDescriptor) argument).a).m();
                // The message names the expression whose result is checked for null. It is only a
                // label for that check.
                Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returned by the ids that run only for their side effects.
        Unit unit = Unit.INSTANCE;
        int id = this.classId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0: {
                Context context = (Context) receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((PreferenceDataStoreDelegate) argument).name;
                Intrinsics.checkNotNullParameter(name, "name");
                String fileName = name + ".preferences_pb";
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The application context's files directory is used, so the path is the same
                // whichever context was passed in.
                File filesDir = context.getApplicationContext().getFilesDir();
                return new File(filesDir, "datastore/" + fileName);
            }
            // Side-effect ids run their action and report Unit.
            case 1:
            case 2:
            case 21:
            case 22:
                runAction();
                return unit;
            case 3: {
                ResolveContext resolveContext = (ResolveContext) receiver;
                KDeclarationContainerImpl container = resolveContext.container;
                String name = (String) argument;
                container.getClass();
                Intrinsics.checkNotNullParameter(name, "name");
                String signature = resolveContext.signature;
                Intrinsics.checkNotNullParameter(signature, "signature");
                // The name "<init>" selects the container's constructors. Any other name selects
                // functions with that name.
                Iterable candidates = (Iterable) (Intrinsics.areEqual(name, "<init>")
                        ? (Collection) CollectionsKt.toList((Iterable) container.o())
                        : container.q(Name.e(name)));
                ArrayList matches = new ArrayList();
                for (Object candidate : candidates) {
                    // A candidate is kept only if its mapped JVM signature equals the requested
                    // one exactly.
                    if (Intrinsics.areEqual(RuntimeTypeMapper.c((FunctionDescriptor) candidate).a(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Zero matches and several matches both fail. The error lists every candidate with
                // its signature, or says no members were found when there were none.
                if (matches.size() != 1) {
                    String members = CollectionsKt.joinToString$default(candidates, "\n", null, null,
                            DescriptorRenderLambda.renderWithSignature, 30);
                    StringBuilder sb2 = new StringBuilder("Function '");
                    sb2.append(name);
                    sb2.append("' (JVM signature: ");
                    sb2.append(signature);
                    sb2.append(") not resolved in ");
                    sb2.append(container);
                    sb2.append(':');
                    sb2.append(members.length() == 0 ? " no members found" : "\n".concat(members));
                    throw new ReflectionError(sb2.toString(), 2);
                }
                // Reached only with exactly one match.
                return (FunctionDescriptor) CollectionsKt.singleOrNull(matches);
            }
            case 4:
                return buildList();
            case 5: {
                Class annotationClass = (Class) receiver;
                Map values = (Map) argument;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                // Entries are joined with ", " and wrapped in parentheses after '@' and the
                // annotation's canonical name.
                CollectionsKt.joinTo$default(values.entrySet(), builder, ", ", "(", ")", AnnotationLambdas.entryToString, 48);
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            case 6: {
                JvmBuiltInClassDescriptorFactory factory = (JvmBuiltInClassDescriptorFactory) receiver;
                ModuleDescriptor moduleDescriptor = factory.a;
                DeclarationDescriptor containingDeclaration = (DeclarationDescriptor) factory.b.invoke(moduleDescriptor);
                Name cloneableName = JvmBuiltInClassDescriptorFactory.g;
                Modality modality = Modality.ABSTRACT;
                ClassKind classKind = ClassKind.INTERFACE;
                Collection supertypes = (Collection) CommonUtils.listOf(moduleDescriptor.q().e());
                StorageManager storageManager = (StorageManager) argument;
                // Abstract interface descriptor named JvmBuiltInClassDescriptorFactory.g, with one
                // supertype taken from the module's built-ins.
                ClassDescriptorImpl classDescriptor = new ClassDescriptorImpl(containingDeclaration, cloneableName,
                        modality, classKind, supertypes, storageManager);
                // The scope is attached after construction because it needs the finished
                // descriptor as input.
                classDescriptor.H0(new CloneableClassScope(storageManager, classDescriptor), EmptySet.INSTANCE, null);
                return classDescriptor;
            }
            case 7: {
                Object properties = kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2.h;
                KotlinBuiltIns builtIns = (JvmBuiltIns) receiver;
                ModuleDescriptorImpl builtInsModule = builtIns.k();
                Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                StorageManager storageManager = (StorageManager) argument;
                return new kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2(builtInsModule, storageManager,
                        new TaggedLambda(15, builtIns));
            }
            case 8:
                return resolveDefaultType();
            case 9: {
                LazyJavaClassDescriptor classDescriptor = (LazyJavaClassDescriptor) receiver;
                ClassDescriptor additionalSupertype = (ClassDescriptor) argument;
                classDescriptor.getClass();
                LazyJavaResolverContext context = classDescriptor.k;
                JavaResolverComponents components = (JavaResolverComponents) context.a;
                components.getClass();
                // The components are rebuilt into a new instance, so the new context does not
                // share this object with the receiver's context.
                JavaResolverComponents copiedComponents = new JavaResolverComponents(components.a, components.b,
                        components.c, components.d, components.e, components.f, components.h, components.i,
                        components.j, components.k, components.l, components.m, components.n, components.o,
                        components.p, components.q, components.r, components.s, components.t, components.u,
                        components.v, components.w);
                LazyJavaResolverContext copiedContext = new LazyJavaResolverContext(copiedComponents,
                        (TypeParameterResolver) context.b, (Lazy) context.c);
                DeclarationDescriptor containingDeclaration = classDescriptor.s_4();
                Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                // The new descriptor keeps the receiver's containing declaration and i, and adds
                // argument as its extra supertype.
                return new LazyJavaClassDescriptor(copiedContext, containingDeclaration, classDescriptor.i,
                        additionalSupertype);
            }
            case 11:
                return resolveDefaultType();
            // Same as id 13, except that the annotations come from an Annotated argument instead
            // of being passed directly.
            case 12: {
                LazyJavaResolverContext context = (LazyJavaResolverContext) receiver;
                Annotations additionalAnnotations = ((Annotated) argument).d();
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                // Combines the context's lazily computed default qualifiers with the extra
                // annotations. The first call forces that Lazy.
                return ((JavaResolverComponents) context.a).q.b(
                        (JavaTypeQualifiersByElementType) ((Lazy) context.d).getValue(), additionalAnnotations);
            }
            case 13: {
                LazyJavaResolverContext context = (LazyJavaResolverContext) receiver;
                // argument must already be an Annotations value.
                Annotations additionalAnnotations = (Annotations) argument;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return ((JavaResolverComponents) context.a).q.b(
                        (JavaTypeQualifiersByElementType) ((Lazy) context.d).getValue(), additionalAnnotations);
            }
            case 14: {
                Object properties = LazyJavaPackageFragment.m;
                return new LazyJavaPackageFragment(((LazyJavaPackageFragmentProvider) receiver).a,
                        (ReflectJavaPackage) argument);
            }
            case 15: {
                ReflectJavaClassFinder finder =
                        ((JavaResolverComponents) ((LazyJavaResolverContext) receiver).a).b;
                FqName packageFqName = ((LazyJavaPackageScope) argument).o.e;
                finder.getClass();
                Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                return null;
            }
            // Ids 16, 17, 18 and 20 build their lists in buildList.
            case 16:
                return buildList();
            case 17:
                return buildList();
            case 18:
                return buildList();
            case 19:
                return ((KotlinTypeRefiner) receiver).a((KotlinTypeMarker) ((LazyWrappedType) argument).c.invoke());
            case 20:
                return buildList();
            case 23:
                return ((LazyFactory) receiver).create((FactoryInput) argument);
            // Ids 24 to 28 and the default build view models. Each needs the fragment's
            // viewModelAssistedFactory injected first. While it is null, the j0 call with the
            // property name runs and the branch ends in a throw, so no view model is built.
            case 24: {
                ActDetailsViewModelFactory factory = ((ActDetailsFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    ActModel model = (ActModel) argument;
                    // A null act is rejected with IllegalArgumentException before any dependency
                    // is fetched from the component.
                    if (model == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    ProviderRouter component = factory.component;
                    // The last argument is a new CacheHolder over the identification repository,
                    // separate from the shared cacheHolder passed just before it.
                    return new ActSignViewModel(model, ActivityComponentImpl.router(component.activityComponent),
                            AppComponent.documentsInteractor(component.appComponent),
                            AppComponent.signingInteractor(component.appComponent),
                            AppComponent.cacheHolder(component.appComponent),
                            new CacheHolder(component.appComponent.identificationRepository()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            case 25: {
                ActsViewModelFactory factory = ((ActsFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    // argument is cast to ActGroup without a null check.
                    return new ActsViewModel((ActGroup) argument, AppComponent.cacheHolder(factory.component.appComponent),
                            AppComponent.listCacheHolder(factory.component.appComponent));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            case 26: {
                CopySignsViewModelFactory factory = ((CopySignsDialogFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    // argument must be a SignKeyInfo array. The view model receives it as a list.
                    List keys = ArraysKt.toList((SignKeyInfo[]) argument);
                    return new CopySignsViewModel(
                            (SignKeyStorage) factory.component.appComponent.signKeyStorageProvider.get(), keys,
                            AppComponent.signingInteractor(factory.component.appComponent));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            case 27: {
                DocumentDetailsViewModelFactory factory = ((DocumentDetailsFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    SignDocument document = (SignDocument) argument;
                    // A null document is rejected with IllegalArgumentException before any
                    // dependency is fetched.
                    if (document == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    ProviderRouter component = factory.component;
                    return new SignDocumentViewModel(document, ActivityComponentImpl.router(component.activityComponent),
                            AppComponent.documentsInteractor(component.appComponent),
                            AppComponent.signingInteractor(component.appComponent),
                            AppComponent.documentFilesInteractor(component.appComponent),
                            new CacheHolder(component.appComponent.identificationRepository()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            case 28: {
                DocumentsViewModelFactory factory = ((DocumentsFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    // Each view model gets its own ReplenishmentMappingKt instance.
                    return new DocumentGroupViewModel((DocumentGroup) argument,
                            AppComponent.documentsInteractor(factory.component.appComponent),
                            new ReplenishmentMappingKt(),
                            AppComponent.listCacheHolder(factory.component.appComponent));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            // Document rejection branch. Id 10 and any id outside the listed cases also land here
            // and fail the cast unless the receiver is a DocumentRejectionFragment.
            default: {
                DocumentRejectionViewModelFactory factory =
                        ((DocumentRejectionFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    SignDocument document = (SignDocument) argument;
                    // A null document is rejected with IllegalArgumentException before the signing
                    // interactor is fetched.
                    if (document == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    return new DocumentRejectionViewModel(document,
                            AppComponent.signingInteractor(factory.component.appComponent));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
        }
    }
}
