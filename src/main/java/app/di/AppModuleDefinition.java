package app.di;

import app.applist.AppListPresenter;
import app.applist.AppListSource;
import app.bookmark.BookmarkUseCase;
import app.cart.AddToCartUseCase;
import app.cart.CartItemsUseCase;
import app.category.CategoryListItemSource;
import app.category.CategorySource;
import app.category.ProfileEditRepository;
import app.comment.ActionCommentApi;
import app.comment.RecentPresenter;
import app.comment.AddCommentApi;
import app.comment.CommentsApi;
import app.di.support.DefinitionRegistrar;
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

/**
 * This is the body handed to ca.g_2.t in AppModule. invoke receives the module being built and
 * adds one definition per interface to it.
 */
public final class AppModuleDefinition extends xa.g_2 implements wa.l_2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    // Registers every factory binding of the module under the root qualifier.
    @Override
    public Object invoke(Object argument) {
        kc.a_2 module = (kc.a_2) argument;
        xa.f_2.e(module, "$this$module");
        mc.b_2 rootQualifier = nc.a_2.e;
        // Factory kind means each lookup runs the factory again, so none of these bindings hands
        // out a shared instance. A caller that needs the same object twice must keep its own
        // reference.
        gc.c_2 kind = gc.c_2.Factory;
        // The same secondaryTypes value is passed to every definition below, so no binding here
        // differs from the others in this respect.
        oa.n_2 secondaryTypes = oa.n_2.c;
        // Each binding is keyed by its interface class with a null qualifier. Callers must
        // therefore resolve it by that class alone, the way the factories above look up their
        // dependencies. The factories read their own dependencies only when invoked, not here, so
        // the order of these calls does not matter to them. Each of those dependencies must be
        // bound somewhere in the module graph loaded at runtime.
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(SendMobileUseCase.class), null, SendMobileUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(VideoListSource.class), null, VideoListSourceFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(VideoDetailSource.class), null, VideoDetailSourceFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ResendCodeUseCase.class), null, ResendCodeUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(LocalUserAppUseCase.class), null, LocalUserAppUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(AppListSource.class), null, AppListSourceFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ActionCommentApi.class), null, ActionCommentApiFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(AppListPresenter.class), null, AppListPresenterFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(RecentPresenter.class), null, RecentPresenterFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(AddToCartUseCase.class), null, AddToCartUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(CartItemsUseCase.class), null, CartItemsUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(FavoriteCategoryUseCase.class), null, FavoriteCategoryUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(SaveUserAppUseCase.class), null, SaveUserAppUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(AddCommentApi.class), null, AddCommentApiFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(BookmarkUseCase.class), null, BookmarkUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ItemUseCase.class), null, ItemUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(CategorySource.class), null, CategorySourceFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ProfileInfoRepository.class), null, ProfileInfoRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(VerificationUseCase.class), null, VerificationUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ProfileRepository.class), null, ProfileRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(CategoryListItemSource.class), null, CategoryListItemSourceFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ProfileEditRepository.class), null, ProfileEditRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ConfirmCodeUseCase.class), null, ConfirmCodeUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(ChildrenAdder.class), null, ChildrenAdderFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(DeleteChildrenUseCase.class), null, DeleteChildrenUseCaseFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(EditChildRepository.class), null, EditChildRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(GetChildRepository.class), null, GetChildRepositoryFactory.INSTANCE, kind, secondaryTypes), module);
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(VideoRowSource.class), null, VideoRowSourceFactory.INSTANCE, kind, secondaryTypes), module);
        // A new binding needs its own factory INSTANCE and a line in this list; a factory not
        // listed here is never reachable through this module.
        DefinitionRegistrar.register(new gc.a_2<>(rootQualifier, xa.q_2.a(CommentsApi.class), null, CommentsApiFactory.INSTANCE, kind, secondaryTypes), module);
        return na.m_2.a;
    }
}
