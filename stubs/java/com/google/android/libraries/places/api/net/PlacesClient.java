// Stand-in for Google Places' PlacesClient (not served here): autocomplete and place details over the place list in stubs/places.json.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * places.json (on the class path) is a list of {id, name, address, country, lat, lng}.
 * A prediction is a place whose name or address holds the typed text, in a requested country;
 * at most five come back, in the file's order.
 */
public final class PlacesClient {
    private static final String PLACES_FILE = "places.json";
    private static final int MAX_PREDICTIONS = 5;
    private static List<JSONObject> places;

    /**
     * A public constructor stands in here; the real PlacesClient is an interface, obtained from
     * Places.createClient.
     */
    public PlacesClient() {
    }

    /**
     * The returned task is already complete, and predictions come from a case-insensitive
     * substring test on name or address, in file order; the real client asks Google's servers,
     * ranks the results itself and completes later.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        String needle = query.toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (JSONObject place : places()) {
                if (predictions.size() == MAX_PREDICTIONS) break;
                String name = place.optString("name");
                String address = place.optString("address");
                boolean inCountry = request.getCountries().isEmpty();
                for (String country : request.getCountries()) {
                    inCountry |= country.trim().equalsIgnoreCase(place.optString("country"));
                }
                boolean matches = name.toLowerCase(Locale.ROOT).contains(needle)
                        || address.toLowerCase(Locale.ROOT).contains(needle);
                if (inCountry && matches) {
                    predictions.add(new AutocompletePrediction(place.optString("id"), name, address));
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** Fills only the fields asked for; an unknown id fails with an ApiException, as the real one does. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (JSONObject place : places()) {
            if (place.optString("id").equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                Place found = new Place(
                        fields.contains(Place.Field.ID) ? place.optString("id") : null,
                        fields.contains(Place.Field.NAME) ? place.optString("name") : null,
                        fields.contains(Place.Field.LAT_LNG) ? new LatLng(place.optDouble("lat"), place.optDouble("lng")) : null);
                return Tasks.forResult(new FetchPlaceResponse(found));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
    }

    /**
     * Reading places.json once from the class path has no counterpart in the real client. A
     * missing or malformed file throws IllegalStateException on the first call.
     */
    private static synchronized List<JSONObject> places() {
        if (places == null) {
            List<JSONObject> loaded = new ArrayList<>();
            try (InputStream in = PlacesClient.class.getClassLoader().getResourceAsStream(PLACES_FILE)) {
                if (in == null) throw new IllegalStateException(PLACES_FILE + " is not on the class path");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
                for (int i = 0; i < array.length(); i++) {
                    loaded.add(array.getJSONObject(i));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + PLACES_FILE, e);
            }
            places = loaded;
        }
        return places;
    }
}
