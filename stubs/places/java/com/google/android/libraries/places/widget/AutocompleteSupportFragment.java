// Stand-in for the Google Places SDK that lets the maps screen run: no Google service is reached
// (typing a text and confirming gives a Place with that name and no location, or nothing).
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.ligup.ligup.R;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box: a LinearLayout holding a search icon first and then the text field
 * (R.id.places_autocomplete_search_input). Confirming a non-empty text hands the listener a Place
 * named after it, with no id and no location; an empty text gives nothing.
 */
public class AutocompleteSupportFragment extends Fragment {

    @Nullable
    private PlaceSelectionListener listener;
    private List<Place.Field> placeFields = new ArrayList<>();
    @Nullable
    private String country;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        ImageView searchIcon = new ImageView(inflater.getContext());
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        layout.addView(searchIcon, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText input = new EditText(inflater.getContext());
        input.setId(R.id.places_autocomplete_search_input);
        input.setHint("Buscar");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((view, actionId, event) -> {
            String text = view.getText().toString().trim();
            if (!text.isEmpty() && listener != null) {
                // Unlike the Places widget, the Place holds only the typed name, and onError is
                // never called.
                listener.onPlaceSelected(new Place(null, text, null));
            }
            // Every editor action is consumed, even when the text is empty.
            return true;
        });
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return layout;
    }

    /** Kept for the caller; the stand-in has no predictions to narrow. */
    public void setCountry(@Nullable String country) {
        this.country = country;
    }

    /** Kept for the caller; a returned Place only ever carries the typed name. */
    public void setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
