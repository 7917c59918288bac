package ch.obralix.stromerble_android.base;

import android.arch.lifecycle.x;

import kotlin.aa;
import kotlin.bp;
import kotlin.k.b.ai;

@aa(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0V\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0014\u001a\u00020\u0015H\u0014J\u0013\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0018J)\u0010\u0019\u001a\u00020\u001a2!\u0010\u001b\u001a\u001d\u0012\u0013\u0012\u00118\u0001\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u00150\u001cJ\u001a\u0010\u0019\u001a\b\u0012\u0004\u0012\u00028\u00010 2\f\u0010!\u001a\b\u0012\u0004\u0012\u00028\u00010 J\u0014\u0010\u0019\u001a\u00020\u001a2\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00028\u00010\"R\u0014\u0010\u0007\u001a\u00020\bX\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\"\u0010\u000b\u001a\u0010\u0012\f\u0012\n \r*\u0004\u0018\u00018\08\u00000\fX\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\b\u0012\u0004\u0012\u00028\u00010\u0011X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006#", e = {"Lch/obralix/stromerble_android/base/BaseEventViewModel;", "E", "Lch/obralix/stromerble_android/base/BaseViewEvent;", "S", "Lch/obralix/stromerble_android/base/BaseViewState;", "Landroid/arch/lifecycle/ViewModel;", "()V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "events", "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "getEvents", "()Lio/reactivex/subjects/PublishSubject;", "state", "Lio/reactivex/subjects/BehaviorSubject;", "getState", "()Lio/reactivex/subjects/BehaviorSubject;", "onCleared", "", "performAction", "event", "(Lch/obralix/stromerble_android/base/BaseViewEvent;)V", "subscribeForViewStateUpdates", "Lio/reactivex/disposables/Disposable;", "consumer", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "t", "Lio/reactivex/Observer;", "observer", "Lio/reactivex/functions/Consumer;", "app_prodRelease"})
public abstract class BaseEventViewModel<E extends BaseViewEvent, S extends BaseViewState> extends x {
    @org.b.a.e
    protected final io.reactivex.m.e<E> events;
    @org.b.a.e
    public final io.reactivex.m.b_2<S> state;
    @org.b.a.e
    protected final io.reactivex.c.b_2 compositeDisposable;

    public BaseEventViewModel() {
        io.reactivex.m.e eventsSubject = io.reactivex.m.e.o();
        ai.a(eventsSubject, "PublishSubject.create<E>()");
        this.events = eventsSubject;
        io.reactivex.m.b_2 stateSubject = io.reactivex.m.b_2.o();
        ai.a(stateSubject, "BehaviorSubject.create()");
        this.state = stateSubject;
        this.compositeDisposable = new io.reactivex.c.b_2();
    }

    @org.b.a.e
    private io.reactivex.m.e<E> getEvents() {
        return this.events;
    }

    @org.b.a.e
    private io.reactivex.m.b_2<S> getState() {
        return this.state;
    }

    @org.b.a.e
    private io.reactivex.c.b_2 getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final void performAction(@org.b.a.e E event) {
        ai.b(event, "event");
        this.events.a(event);
    }

    @org.b.a.e
    private io.reactivex.ai<S> subscribeForViewStateUpdates(@org.b.a.e io.reactivex.ai<S> observer) {
        ai.b(observer, "observer");
        io.reactivex.ai subscribedObserver = this.state.c(observer);
        ai.a(subscribedObserver, "this.state.subscribeWith(observer)");
        return subscribedObserver;
    }

    @org.b.a.e
    private io.reactivex.c.c_2 subscribeForViewStateUpdates(@org.b.a.e io.reactivex.e.g<S> consumer) {
        ai.b(consumer, "consumer");
        io.reactivex.c.c_2 subscription = this.state.b(consumer);
        ai.a(subscription, "this.state.subscribe(consumer)");
        return subscription;
    }

    @org.b.a.e
    public final io.reactivex.c.c_2 subscribeForViewStateUpdates(@org.b.a.e kotlin.k.a.b_2<? super S, bp> consumer) {
        ai.b(consumer, "consumer");
        io.reactivex.c.c_2 subscription = this.state.b((io.reactivex.e.g) new ViewStateConsumer(consumer));
        ai.a(subscription, "this.state.subscribe(consumer)");
        return subscription;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.compositeDisposable.c();
    }
}
