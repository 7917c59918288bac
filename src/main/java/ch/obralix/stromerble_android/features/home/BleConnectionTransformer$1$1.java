/*
 * Pushes a home view state into the view model's state subject so it becomes the current state.
 * ConnectionEventMapper runs it as a doOnNext step, before the connected state is turned into a
 * bike-data fetch.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Consumer;

final class BleConnectionTransformer$1$1<T> implements Consumer {
    final /* synthetic */ ConnectionEventMapper parent;

    @Override
    public final void accept(Object o) {
        HomeViewState connectedState = (HomeViewState) o;
        // Reaches the view model through the mapper's enclosing transformer. Because this runs
        // inside doOnNext, the state passes downstream unchanged after it is stored.
        HomeViewModel.access$getStateSubject$p(this.parent.parent.viewModel).onNext(connectedState);
    }

    private void accept(HomeViewState connectedState) {
        HomeViewModel.access$getStateSubject$p(this.parent.parent.viewModel).onNext(connectedState);
    }

    BleConnectionTransformer$1$1(ConnectionEventMapper parent) {
        this.parent = parent;
    }
}
