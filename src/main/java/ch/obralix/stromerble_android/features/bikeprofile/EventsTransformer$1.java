package ch.obralix.stromerble_android.features.bikeprofile;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "shared",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;", "apply"})
final class EventsTransformer$1<T, R> implements Function {
    final EventsTransformer transformer;

    EventsTransformer$1(EventsTransformer eventsTransformer) {
        this.transformer = eventsTransformer;
    }

    @Override
    public final Object apply(Object o) {
        Observable shared = (Observable) o;
        Intrinsics.checkParameterIsNotNull(shared, "shared");
        return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{shared.ofType(BikeProfileViewEvent.FetchBikeDataEvent.class).compose(BikeProfileViewModel.fetchBikeDataTransformer(this.transformer.viewModel)), shared.ofType(BikeProfileViewEvent.BLEConnectionChangedEvent.class).compose(BikeProfileViewModel.bleConnectionChangedTransformerOf(this.transformer.viewModel)), shared.ofType(BikeProfileViewEvent.SaveBikeDataEvent.class).compose(BikeProfileViewModel.saveBikeDataTransformer(this.transformer.viewModel))}));
    }
}
