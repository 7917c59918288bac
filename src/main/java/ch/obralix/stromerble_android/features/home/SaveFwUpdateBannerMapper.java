/*
 * Records that the firmware update banner was dismissed for a bike's target version, then builds
 * the new home state. It reads the bike id and version from the loaded BikeRequest and adds the
 * version to a per-bike string set in the service's preferences. It then asks the view model for
 * fresh banner data from the same request. The result is the current state object with only its
 * banner part replaced.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.BikeRequest;
import ch.obralix.stromerble_android.features.home.model.HomeData;

import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class SaveFwUpdateBannerMapper<T, R> implements Function<T, R> {
	@Override
	public final Object apply(Object o) {
		BikeRequest bikeRequest = (BikeRequest) o;
		Intrinsics.checkParameterIsNotNull(bikeRequest, "bikeRequest");
		BikeService bikeService = HomeViewModel.access$getBikeService$p(this.mapper.transformer.viewModel);
		// A null id throws a NullPointerException inside map. The stream's onErrorReturn then
		// emits the unchanged current state, and nothing is saved.
		Long id = bikeRequest.getBike().getId();
		if (id == null) {
			Intrinsics.throwNpe();
		}
		long longValue = id;
		// A null target version follows the same rule: no preference write happens.
		String suiTargetVersion = bikeRequest.getBike().getSuiTargetVersion();
		if (suiTargetVersion == null) {
			Intrinsics.throwNpe();
		}
		Intrinsics.checkParameterIsNotNull(suiTargetVersion, "targetVersion");
		// remember per bike which target firmware versions had their banner dismissed
		String key = String.format("firmware.update.banner-%d", Arrays.copyOf(new Object[]{Long.valueOf(longValue)}, 1));
		// With id 42 the key is firmware.update.banner-42, so each bike keeps its own set.
		Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(format, *args)");
		// A missing key gives the empty default set, so the first dismissal for a bike starts from
		// nothing.
		Set<String> stringSet = bikeService.preferences.getStringSet(key, (Set) new LinkedHashSet<>());
		if (stringSet == null) {
			Intrinsics.throwNpe();
		}
		// the set returned by SharedPreferences must not be modified in place
		stringSet = new LinkedHashSet<>(stringSet);
		// Adding a version that is already present leaves the set unchanged, so dismissing twice
		// for the same version still stores one entry.
		stringSet.add(suiTargetVersion);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		bikeService.preferences.edit().putStringSet(key, stringSet).apply();
		HomeData newPartialState = HomeViewModel.access$createHomeDataFromBikeRequest(this.mapper.transformer.viewModel, bikeRequest);
		HomeViewState homeState = HomeViewModel.access$getNullSafeCurrentState(this.mapper.transformer.viewModel);
		// The banner state is set on the object returned by getNullSafeCurrentState, and that same
		// object is emitted.
		homeState.setBannerState(newPartialState);
		return homeState;
	}

	@org.jetbrains.annotations.NotNull
	private HomeViewState persistBannerAndUpdate(@org.jetbrains.annotations.NotNull BikeRequest bikeRequest) {

		Intrinsics.checkParameterIsNotNull(bikeRequest, "bikeRequest");
		BikeService bikeService = HomeViewModel.access$getBikeService$p(this.mapper.transformer.viewModel);
		Long id = bikeRequest.getBike().getId();
		if (id == null) {
			Intrinsics.throwNpe();
		}
		long longValue = id;
		String suiTargetVersion = bikeRequest.getBike().getSuiTargetVersion();
		if (suiTargetVersion == null) {
			Intrinsics.throwNpe();
		}
		Intrinsics.checkParameterIsNotNull(suiTargetVersion, "targetVersion");
		String key = String.format("firmware.update.banner-%d", Arrays.copyOf(new Object[]{Long.valueOf(longValue)}, 1));
		Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(format, *args)");
		Set<String> stringSet = bikeService.preferences.getStringSet(key, (Set) new LinkedHashSet<>());
		if (stringSet == null) {
			Intrinsics.throwNpe();
		}
		stringSet = new LinkedHashSet<>(stringSet);
		stringSet.add(suiTargetVersion);
		bikeService.preferences.edit().putStringSet(key, stringSet).apply();
		HomeData newPartialState = HomeViewModel.access$createHomeDataFromBikeRequest(this.mapper.transformer.viewModel, bikeRequest);
		HomeViewState homeState = HomeViewModel.access$getNullSafeCurrentState(this.mapper.transformer.viewModel);
		homeState.setBannerState(newPartialState);
		return homeState;
	}

	SaveFwUpdateBannerMapper(DisableFwUpdateBannerMapper mapper) {
		this.mapper = mapper;
	}

	final DisableFwUpdateBannerMapper mapper;
}
