package ch.obralix.stromerble_android.features.home;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transformes a list of [HomeViewEvent]s to their respective [HomeViewState]s
 */
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/home/HomeViewState;", "kotlin.jvm.PlatformType", "shared", "Lch/obralix/stromerble_android/features/home/HomeViewEvent;", "apply"})
final class SharedStreamsMapper<T, R> implements Function {

    final ShareEventsTransformer parent;

    @Override
    public final Object apply(Object shared) {

        Observable events = (Observable) shared;
        Intrinsics.checkParameterIsNotNull(events, "shared");
        return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                events.ofType(HomeViewEvent.FetchBikeDataEvent.class).compose(HomeViewModel.access$fetchBikeDataEventTransformer(parent.viewModel)),
                events.ofType(HomeViewEvent.LockBikeEvent.class).compose(HomeViewModel.access$lockBikeEventTransformer(parent.viewModel)),
                events.ofType(HomeViewEvent.BLEConnectionChangedEvent.class).compose(HomeViewModel.access$bleConnectionChangedTransformer(parent.viewModel)),
                events.ofType(HomeViewEvent.DisableFwUpdateBannerEvent.class).compose(HomeViewModel.access$disableFwUpdateBannerEventTransformer(parent.viewModel)),
                events.ofType(HomeViewEvent.DisableTheftModeEvent.class).compose(HomeViewModel.access$disableTheftModeTransformer(parent.viewModel))}));
    }

    SharedStreamsMapper(ShareEventsTransformer parent) {
        this.parent = parent;
    }
}
