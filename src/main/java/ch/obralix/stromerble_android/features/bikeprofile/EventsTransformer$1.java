package ch.obralix.stromerble_android.features.bikeprofile;

import io.reactivex.ab;
import io.reactivex.e.h;

import kotlin.aa;
import kotlin.b.u;
import kotlin.k.b.ai;

@aa(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", e = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "shared",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;", "apply"})
final class EventsTransformer$1<T, R> implements h {
    final EventsTransformer transformer;

    EventsTransformer$1(EventsTransformer eventsTransformer) {
        this.transformer = eventsTransformer;
    }

    @Override // io.reactivex.e.h
    public final Object a(Object o) {
        ab shared = (ab) o;
        ai.b(shared, "shared");
        return ab.c((Iterable) u.b(new ab[]{shared.b(BikeProfileViewEvent.FetchBikeDataEvent.class).a(BikeProfileViewModel.fetchBikeDataTransformer(this.transformer.viewModel)), shared.b(BikeProfileViewEvent.BLEConnectionChangedEvent.class).a(BikeProfileViewModel.bleConnectionChangedTransformerOf(this.transformer.viewModel)), shared.b(BikeProfileViewEvent.SaveBikeDataEvent.class).a(BikeProfileViewModel.saveBikeDataTransformer(this.transformer.viewModel))}));
    }
}
