package ch.obralix.stromerble_android.base;

import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0V\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0014\u001a\u00020\u0015H\u0014J\u0013\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0018J)\u0010\u0019\u001a\u00020\u001a2!\u0010\u001b\u001a\u001d\u0012\u0013\u0012\u00118\u0001\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u00150\u001cJ\u001a\u0010\u0019\u001a\b\u0012\u0004\u0012\u00028\u00010 2\f\u0010!\u001a\b\u0012\u0004\u0012\u00028\u00010 J\u0014\u0010\u0019\u001a\u00020\u001a2\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00028\u00010\"R\u0014\u0010\u0007\u001a\u00020\bX\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\"\u0010\u000b\u001a\u0010\u0012\f\u0012\n \r*\u0004\u0018\u00018\08\u00000\fX\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\b\u0012\u0004\u0012\u00028\u00010\u0011X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006#", d2 = {"Lch/obralix/stromerble_android/base/BaseEventViewModel;", "E", "Lch/obralix/stromerble_android/base/BaseViewEvent;", "S", "Lch/obralix/stromerble_android/base/BaseViewState;", "Landroid/arch/lifecycle/ViewModel;", "()V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "events", "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "getEvents", "()Lio/reactivex/subjects/PublishSubject;", "state", "Lio/reactivex/subjects/BehaviorSubject;", "getState", "()Lio/reactivex/subjects/BehaviorSubject;", "onCleared", "", "performAction", "event", "(Lch/obralix/stromerble_android/base/BaseViewEvent;)V", "subscribeForViewStateUpdates", "Lio/reactivex/disposables/Disposable;", "consumer", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "t", "Lio/reactivex/Observer;", "observer", "Lio/reactivex/functions/Consumer;", "app_prodRelease"})
public abstract class BaseEventViewModel<E extends BaseViewEvent, S extends BaseViewState> extends ViewModel {
    @org.jetbrains.annotations.NotNull
    protected final PublishSubject<E> events;
    @org.jetbrains.annotations.NotNull
    public final BehaviorSubject<S> state;
    @org.jetbrains.annotations.NotNull
    protected final CompositeDisposable compositeDisposable;

    public BaseEventViewModel() {
        PublishSubject eventsSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(eventsSubject, "PublishSubject.create<E>()");
        this.events = eventsSubject;
        BehaviorSubject stateSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(stateSubject, "BehaviorSubject.create()");
        this.state = stateSubject;
        this.compositeDisposable = new CompositeDisposable();
    }

    @org.jetbrains.annotations.NotNull
    private PublishSubject<E> getEvents() {
        return this.events;
    }

    @org.jetbrains.annotations.NotNull
    private BehaviorSubject<S> getState() {
        return this.state;
    }

    @org.jetbrains.annotations.NotNull
    private CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final void performAction(@org.jetbrains.annotations.NotNull E event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.events.onNext(event);
    }

    @org.jetbrains.annotations.NotNull
    private io.reactivex.Observer<S> subscribeForViewStateUpdates(@org.jetbrains.annotations.NotNull io.reactivex.Observer<S> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        io.reactivex.Observer subscribedObserver = this.state.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(subscribedObserver, "this.state.subscribeWith(observer)");
        return subscribedObserver;
    }

    @org.jetbrains.annotations.NotNull
    private Disposable subscribeForViewStateUpdates(@org.jetbrains.annotations.NotNull io.reactivex.functions.Consumer<S> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Disposable subscription = this.state.subscribe(consumer);
        Intrinsics.checkExpressionValueIsNotNull(subscription, "this.state.subscribe(consumer)");
        return subscription;
    }

    @org.jetbrains.annotations.NotNull
    public final Disposable subscribeForViewStateUpdates(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super S, Unit> consumer) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Disposable subscription = this.state.subscribe((io.reactivex.functions.Consumer) new ViewStateConsumer(consumer));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "this.state.subscribe(consumer)");
        return subscription;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
