/*
 * Fills the app's Koin module with thirty factory bindings, one per interface, each pairing a type
 * with the lambda that builds its implementation. Koin calls invoke with the module under
 * construction; each line builds a BeanDefinition from the same root scope qualifier, Factory kind
 * and empty secondary-type list, and passes it with the module to ModuleRegistrationKt.register.
 * No object is created here: the factory lambdas run only when something asks Koin for one of
 * these types, so the order of the lines does not set the order in which dependencies are built.
 */
package app.di;

import app.applist.AppListPresenter;
import app.applist.AppListSource;
import app.bookmark.BookmarkUseCase;
import app.cart.AddToCartUseCase;
import app.cart.CartItemsUseCase;
import app.category.CategoryListItemSource;
import app.category.DynamicItemRowsSource;
import app.category.ProfileEditRepository;
import app.comment.ActionCommentApi;
import app.comment.RecentPresenter;
import app.comment.AddCommentApi;
import app.comment.CommentsApi;
import app.data.child.ChildRepository;
import app.di3.ModuleRegistrationKt;
import app.domain.usecase.LocalUserAppUseCase;
import favorite.category.FavoriteCategoryUseCase;
import app.item.ItemUseCase;
import app.profile.ProfileInfoRepository;
import app.profile.ProfileRepository;
import app.domain.usecase.SaveUserAppUseCase;
import app.videosource.VideoDetailSource;
import app.videosource.VideoListSource;
import app.videosource.VideoRowSource;
import data.children.ChildrenAdder;
import domain.deletechildren.DeleteChildrenUseCase;
import domain.editchild.EditChildRepository;
import domain.getchild.GetChildRepository;
import verification.ResendCodeUseCase;
import verification.SendMobileUseCase;
import verification.VerificationUseCase;
import verification.ConfirmCodeUseCase;
import kotlin.Unit;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * This is the body handed to ModuleDSLKt.module in AppModule. invoke receives the module being built and
 * adds one definition per interface to it.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Stateless singleton passed to the module builder in AppModule.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1: the lambda's only argument is the Module receiver.
        super(1);
    }

    // Registers every factory binding of the module under the root qualifier.
    @Override
    public Object invoke(Object argument) {
        // Koin passes the module as an untyped argument; the cast fails at once if anything else
        // is given.
        Module module = (Module) argument;
        // The receiver is named as in the DSL block; a null module throws before any binding is
        // added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition belongs to the root scope; this qualifier names that scope, not the
        // binding, whose own qualifier is the null passed in each line below.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means Koin calls the lambda on every lookup and keeps no instance; with
        // Singleton instead, every binding below would be built once and cached.
        Kind kind = Kind.Factory;
        // One empty list is shared by all definitions, so each type is bound only under its own
        // class, never under extra types.
        List secondaryTypes = CollectionsKt.emptyList();
        // Each line has the same shape: root scope, the interface class as primary type, no
        // qualifier, its factory INSTANCE, Factory kind, no secondary types. Each of the thirty
        // types appears once, so no line replaces another.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SendMobileUseCase.class), null, SendMobileUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VideoListSource.class), null, VideoListSourceFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VideoDetailSource.class), null, VideoDetailSourceFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ResendCodeUseCase.class), null, ResendCodeUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocalUserAppUseCase.class), null, LocalUserAppUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppListSource.class), null, AppListSourceFactory.INSTANCE, kind, secondaryTypes), module);
        // The factories in this package look up types such as ActionCommentRepository, CartUseCase
        // or AppRepository that this module does not bind; another module loaded into the same
        // Koin must supply them, or the lookup fails when the binding is first requested.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ActionCommentApi.class), null, ActionCommentApiFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppListPresenter.class), null, AppListPresenterFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RecentPresenter.class), null, RecentPresenterFactory.INSTANCE, kind, secondaryTypes), module);
        // AddToCartUseCaseFactory and CategoryListItemSourceFactory both ask for CartUseCase;
        // whether they then share one object depends on how CartUseCase is bound elsewhere.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AddToCartUseCase.class), null, AddToCartUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CartItemsUseCase.class), null, CartItemsUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        // FavoriteCategoryUseCaseFactory builds a FavoriteCategoryUseCase itself, so the bound
        // type and the built class are the same.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteCategoryUseCase.class), null, FavoriteCategoryUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SaveUserAppUseCase.class), null, SaveUserAppUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AddCommentApi.class), null, AddCommentApiFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BookmarkUseCase.class), null, BookmarkUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ItemUseCase.class), null, ItemUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        // DynamicItemRowsSource is built by CategorySourceFactory, whose name differs from the
        // type; it returns a DynamicItemRowsSourceImpl.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DynamicItemRowsSource.class), null, CategorySourceFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileInfoRepository.class), null, ProfileInfoRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VerificationUseCase.class), null, VerificationUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, ProfileRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CategoryListItemSource.class), null, CategoryListItemSourceFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileEditRepository.class), null, ProfileEditRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        // ConfirmCodeUseCaseFactory asks the scope for a CategoryUseCase, so that type must be
        // bound in a loaded module before a ConfirmCodeUseCase can be made.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConfirmCodeUseCase.class), null, ConfirmCodeUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChildrenAdder.class), null, ChildrenAdderFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeleteChildrenUseCase.class), null, DeleteChildrenUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EditChildRepository.class), null, EditChildRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetChildRepository.class), null, GetChildRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VideoRowSource.class), null, VideoRowSourceFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommentsApi.class), null, CommentsApiFactory.INSTANCE, kind, secondaryTypes), module);
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChildRepository.class), null, ChildRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        // Unit is the lambda's result; the work is done by the register calls above.
        return Unit.INSTANCE;
    }
}
